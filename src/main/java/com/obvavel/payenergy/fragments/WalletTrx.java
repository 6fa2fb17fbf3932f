/*
 * Lists the user's wallet transactions, or an empty-state panel when there are none or they can't
 * be loaded. onViewCreated passes the inflated view to initTransactions, which finds the views,
 * sets up the empty-state text and button, and then either calls getTransactions or shows the
 * empty state at once when there is no connection. getTransactions fills the RecyclerView when the
 * API returns a non-empty list and switches the card, empty state and progress bar to match the
 * outcome.
 */
package com.obvavel.payenergy.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.activities.MainDashboardActivity;
import com.obvavel.payenergy.adapters.AdapterWalletTransactions;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.WalletTransaction;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.TextViewRegular;

import java.util.List;

import retrofit2.Response;

public class WalletTrx extends Fragment {

    private RecyclerView listTransactions;
    private Api api;
    private PreferenceHelper preferenceHelper;
    private ProgressBar progressBar;
    private LinearLayout layoutEmptyState;
    private ButtonBold btnTransact;
    private MaterialCardView listTransactionsCard;
    private TextViewRegular txtMessage;
    private Utils utils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the views are looked up in onViewCreated once the view exists.
        return inflater.inflate(R.layout.fragment_wallet_transactions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        initTransactions(v);
    }

    private void initTransactions(final View v) {
        // The helpers are built here, before getTransactions can use api.
        preferenceHelper = new PreferenceHelper(getActivity());
        utils = new Utils(getActivity());
        api = new Api(getActivity());
        listTransactionsCard = v.findViewById(R.id.wallet_transactions_card);
        listTransactions = v.findViewById(R.id.wallet_transactions_list);
        progressBar = v.findViewById(R.id.progressLoadWalletTransactions);
        layoutEmptyState = v.findViewById(R.id.layoutEmptyWalletTransactions);
        btnTransact = v.findViewById(R.id.btnEmptyStateTransact);
        txtMessage = v.findViewById(R.id.txtEmptyStateMessage);
        // The layout's generic empty-state message is replaced with one for transactions.
        txtMessage.setText("You haven't made any transactions yet");

        btnTransact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current activity is finished after the dashboard starts, so Back doesn't
                // return to this screen.
                startActivity(new Intent(getActivity(), MainDashboardActivity.class));
                getActivity().finish();
            }
        });

        // When offline, no request is sent and the spinner is hidden, because no callback will
        // arrive to hide it.
        if (Utils.isInternetConnected(getActivity())) {
            getTransactions();
        } else {
            utils.showToast("Please connect to internet and try again");
            layoutEmptyState.setVisibility(View.VISIBLE);
            listTransactions.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the list and swaps between the transaction card and the empty state according to the
     * result.
     */
    private void getTransactions() {
        api.listWalletTransactions(new Interfaces.WalletTransactionsListApiResponse() {
            @Override
            public void OnResponse(Response<List<WalletTransaction>> result) {
                // A reply that arrives after the fragment has left its activity is dropped.
                if (!isAdded()) return;
                // Only a 200 reply with a non-empty body brings up the list; an empty body and any
                // other status both lead to the empty state.
                if (result.code() == 200) {
                    List<WalletTransaction> transactions = result.body();

                    if (transactions.isEmpty()) {
                        if (listTransactionsCard.getVisibility() == View.VISIBLE) {
                            listTransactionsCard.setVisibility(View.GONE);
                        }
                        if (layoutEmptyState.getVisibility() == View.GONE) {
                            layoutEmptyState.setVisibility(View.VISIBLE);
                        }
                    } else {

                        // The adapter, divider and vertical layout manager are set up only once
                        // there is data to show.
                        AdapterWalletTransactions adapterWalletTransactions = new AdapterWalletTransactions(getActivity(), transactions);
                        DividerItemDecoration dividerItemDecorationForTransactions = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                        listTransactions.addItemDecoration(dividerItemDecorationForTransactions);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        listTransactions.setLayoutManager(layoutManager);
                        listTransactions.setAdapter(adapterWalletTransactions);

                        if (listTransactionsCard.getVisibility() == View.GONE) {
                            listTransactionsCard.setVisibility(View.VISIBLE);
                        }
                        if (layoutEmptyState.getVisibility() == View.VISIBLE) {
                            layoutEmptyState.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (listTransactionsCard.getVisibility() == View.VISIBLE) {
                        listTransactionsCard.setVisibility(View.GONE);
                    }
                    if (layoutEmptyState.getVisibility() == View.GONE) {
                        layoutEmptyState.setVisibility(View.VISIBLE);
                    }
                }
                // The spinner is hidden after any reply that reaches this point, whether it holds
                // data or not.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable t) {
                // A failed request (no connection, a timeout) shows the empty state with no toast
                // and clears the spinner.
                layoutEmptyState.setVisibility(View.VISIBLE);
                listTransactionsCard.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
