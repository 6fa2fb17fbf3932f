/*
 * Shows the user's transactions in a list inside a card, with an empty-state layout as the
 * fallback. Once the view exists, initTransactions builds the helpers, finds the views and wires
 * the empty-state button, then starts getTransactions only when the device is online. The response
 * callback switches between the card and the empty state and always hides the spinner. Tapping a
 * row opens TransactionDetails with that transaction's fields passed as intent extras.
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
import com.obvavel.payenergy.activities.TransactionDetails;
import com.obvavel.payenergy.adapters.TransactionsAdapter;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.Transaction;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.TextViewRegular;

import java.util.List;

import retrofit2.Response;

public class BillPayments extends Fragment {

    private PreferenceHelper preferenceHelper;
    private Api api;
    private Utils utils;

    private MaterialCardView listTransactionsCard;
    private RecyclerView listTransactions;
    private ProgressBar progressBar;
    private LinearLayout layoutEmptyState;
    private ButtonBold btnTransact;
    private TextViewRegular txtMessage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_bill_payments, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up here rather than in onCreate because they only exist after
        // onCreateView has inflated the layout.
        initTransactions(view);
    }


    private void initTransactions(View view)
    {
        preferenceHelper = new PreferenceHelper(getActivity());
        utils = new Utils(getActivity());
        api = new Api(getActivity());

        listTransactionsCard = view.findViewById(R.id.recent_transactions_card);
        listTransactions = view.findViewById(R.id.recent_transactions_list);
        progressBar = view.findViewById(R.id.progressLoadWalletTransactions);
        layoutEmptyState = view.findViewById(R.id.layoutEmptyWalletTransactions);
        btnTransact = view.findViewById(R.id.btnEmptyStateTransact);
        txtMessage = view.findViewById(R.id.txtEmptyStateMessage);

        // One message serves every empty-state case: offline, an empty list and an error response.
        txtMessage.setText("You haven't made any transactions yet");

        btnTransact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Starts a new MainDashboardActivity and then finishes the activity hosting this
                // fragment, so pressing Back does not return here.
                startActivity(new Intent(getActivity(), MainDashboardActivity.class));
                getActivity().finish();
            }
        });

        // When offline, no request is made; the empty state is shown right away and the spinner is
        // hidden.
        if (Utils.isInternetConnected(getActivity()))
        {
            getTransactions();
        }
        else
            {
            utils.showToast("Please connect to internet and try again");
            layoutEmptyState.setVisibility(View.VISIBLE);
            listTransactions.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

    }

    private void getTransactions()
    {
        // Only the response callback checks isAdded; the error callback changes the views
        // directly.
        api.listTransactions(new Interfaces.TransactionsListApiResponse() {
            @Override
            public void OnResponse(Response<List<Transaction>> response)
            {
                // A reply that arrives after the fragment has left its activity is dropped.
                if (!isAdded())
                {
                    return;
                }
                // Only a status of exactly 200 counts as success. Any other code, including other
                // 2xx codes such as 201, falls into the else branch and shows the empty state.
                if (response.code() == 200)
                {
                    List<Transaction> transactions = response.body();
                    if (transactions.isEmpty())
                    {
                        // Each setVisibility call is guarded so that it runs only when the
                        // visibility actually changes. The end state is the same as setting it
                        // every time.
                        if (listTransactionsCard.getVisibility() == View.VISIBLE)
                        {
                            listTransactionsCard.setVisibility(View.GONE);
                        }

                        if (layoutEmptyState.getVisibility() == View.GONE)
                        {
                            layoutEmptyState.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                        {
                        // A new adapter is built on each successful, non-empty load, and it
                        // replaces any earlier adapter on the list.
                        TransactionsAdapter adapter = new TransactionsAdapter(getActivity(), transactions, new TransactionsAdapter.OnClickTransactionsListener() {
                            @Override
                            public void OnClick(int position, Transaction transaction)
                            {
                                // These extra keys must match the keys TransactionDetails reads; a
                                // renamed key there would silently receive nothing.
                                Intent intent = new Intent(getActivity(), TransactionDetails.class);
                                intent.putExtra("phone_number", transaction.getPhone_number());
                                intent.putExtra("name", transaction.getName());
                                intent.putExtra("amount", transaction.getAmount());
                                intent.putExtra("mpesa_code", transaction.getMpesa_code());
                                intent.putExtra("status", transaction.getStatus());
                                intent.putExtra("token", transaction.getToken());
                                intent.putExtra("kplc_units", transaction.getKplc_units());
                                intent.putExtra("transaction_time", transaction.getDate());
                                intent.putExtra("account_number", transaction.getAccount_number());
                                intent.putExtra("receipt", transaction.getReceipt());
                                startActivity(intent);
                            }
                        });
                        // This branch runs at most once per view, because getTransactions is
                        // called only from initTransactions. The list therefore gets exactly one
                        // divider.
                        listTransactions.addItemDecoration(new DividerItemDecoration(getActivity(),
                                DividerItemDecoration.VERTICAL));
                        listTransactions.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        listTransactions.setAdapter(adapter);

                        if (listTransactionsCard.getVisibility() == View.GONE)
                        {
                            listTransactionsCard.setVisibility(View.VISIBLE);
                        }

                        if (layoutEmptyState.getVisibility() == View.VISIBLE)
                        {
                            layoutEmptyState.setVisibility(View.GONE);
                        }

                    }
                }
                else
                    {
                    if (listTransactionsCard.getVisibility() == View.VISIBLE)
                    {
                        listTransactionsCard.setVisibility(View.GONE);
                    }

                    if (layoutEmptyState.getVisibility() == View.GONE)
                    {
                        layoutEmptyState.setVisibility(View.VISIBLE);
                    }
                }
                // Reached for every outcome that passes the isAdded check (success, empty or error
                // status), so the spinner always stops.
                if (progressBar.getVisibility() == View.VISIBLE)
                {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable throwable)
            {
                // A network or conversion failure forces the empty state on and hides the card and
                // the spinner, without any visibility guards.
                layoutEmptyState.setVisibility(View.VISIBLE);
                listTransactionsCard.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

}
