/*
 * Shows a spending summary: it requests an analysis from Api, writes the aggregate total, and
 * lists the months in a RecyclerView or, when there are none or the request fails, swaps in an
 * empty state with a Try Again button. Two anonymous callbacks passed to api.getAnalysis drive
 * every view change, toggling the list, description label, expenses card, empty state and progress
 * bar. Api and Utils are built in onCreateView and the views are bound in onViewCreated, so the
 * first request can only start once both have run. A tapped month is handed to
 * MonthBreakdownActivity through a sticky EventBus event.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.activities.MonthBreakdownActivity;
import com.obvavel.payenergy.adapters.AdapterMonthlyAnalysis;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.AnalysisResponse;
import com.obvavel.payenergy.models.MonthAnalysis;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class ExpensesFragment extends Fragment {

    /**
     * View references bound in onViewCreated; they stay null until then, and the analysis
     * callbacks write to all of them.
     */
    private TextViewRegular txtTotalExpenses, txtErrorMessage;
    private ProgressBar progressMonthlyAnalysis;
    private ButtonBold btnRefresh;
    private LinearLayout layoutEmptyState, layoutExpensesCard;
    private TextViewBold labelDescription;
    /**
     * Created in onViewCreated and returned by getPreferenceHelper, so a caller gets null before
     * the view exists.
     */
    private PreferenceHelper preferenceHelper;
    private Api api;
    private Utils utils;
    private RecyclerView listMonthlyAnalysis;

    public ExpensesFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built here, before onViewCreated, because initAnalysis there calls api.getAnalysis and
        // the error callback uses utils.
        api = new Api(getContext());
        utils = new Utils(getActivity());
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_expenses, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceHelper = new PreferenceHelper(getActivity());
        txtTotalExpenses = view.findViewById(R.id.txtTotalExpenses);
        layoutEmptyState = view.findViewById(R.id.layoutEmptyState);
        listMonthlyAnalysis = view.findViewById(R.id.listMonthlyAnalysis);
        progressMonthlyAnalysis = view.findViewById(R.id.progressAnalysis);
        btnRefresh = view.findViewById(R.id.btnEmptyStateTransact);
        labelDescription = view.findViewById(R.id.labelDescription);
        layoutExpensesCard = view.findViewById(R.id.expensesCard);
        txtErrorMessage = view.findViewById(R.id.txtEmptyStateMessage);
        // Starts the first request only after every view field above is bound, since its callbacks
        // update those views.
        initAnalysis();
        // The empty state doubles as the retry prompt: the same message and Try Again button serve
        // both an empty history and a failed load.
        txtErrorMessage.setText("You haven't made any transactions yet");
        btnRefresh.setText("Try Again");
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the spinner and hides the empty state before re-requesting, so the user
                // sees loading until a callback replaces it.
                if (progressMonthlyAnalysis.getVisibility() == View.GONE) {
                    progressMonthlyAnalysis.setVisibility(View.VISIBLE);
                }
                if (layoutEmptyState.getVisibility() == View.VISIBLE) {
                    layoutEmptyState.setVisibility(View.GONE);
                }
                initAnalysis();
            }
        });
    }

    private void getAnalysis() {
        Interfaces.ApiAnalysisResponse callback = new Interfaces.ApiAnalysisResponse() {
            @Override
            public void OnResponse(Response<AnalysisResponse> response) {
                // A body is required here; an unsuccessful status or a missing body goes to the
                // else branch below. The aggregate is cut to an int before formatting, so a sum of
                // 1234.75 is formatted from 1234.
                if (response.isSuccessful() && response.body() != null) {
                    txtTotalExpenses.setText("KES " + Utils.parseNumber(response.body().getAggregateSum().intValue()));
                    // An empty data list is a successful result with no months: the total is still
                    // written, but the list, label and card are hidden and the empty state is
                    // shown.
                    if (response.body().getData().size() == 0) {
                        if (listMonthlyAnalysis.getVisibility() == View.VISIBLE) {
                            listMonthlyAnalysis.setVisibility(View.GONE);
                        }
                        if (labelDescription.getVisibility() == View.VISIBLE) {
                            labelDescription.setVisibility(View.GONE);
                        }
                        if (layoutExpensesCard.getVisibility() == View.VISIBLE) {
                            layoutExpensesCard.setVisibility(View.GONE);
                        }
                        if (layoutEmptyState.getVisibility() == View.GONE) {
                            layoutEmptyState.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Each successful response builds a fresh adapter and layout manager,
                        // replacing whatever a previous load or retry put in the list.
                        AdapterMonthlyAnalysis analysis = new AdapterMonthlyAnalysis(response.body().getData(), new AdapterMonthlyAnalysis.OnMonthClickedListener() {
                            @Override
                            public void OnMonthClicked(int position, MonthAnalysis month) {
                                // Posted as sticky, so EventBus keeps this month and delivers it
                                // even to subscribers that register after the post; it is posted
                                // before the activity is started.
                                EventBus.getDefault().postSticky(month);
                                Intent intent = new Intent(getActivity(), MonthBreakdownActivity.class);
                                startActivity(intent);
                            }
                        });
                        listMonthlyAnalysis.setHasFixedSize(false);
                        listMonthlyAnalysis.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                        listMonthlyAnalysis.setAdapter(analysis);

                        // Each visibility is changed only when it differs, so the net effect is
                        // list, label and card shown and empty state hidden, whatever state a
                        // retry left.
                        if (listMonthlyAnalysis.getVisibility() == View.GONE) {
                            listMonthlyAnalysis.setVisibility(View.VISIBLE);
                        }
                        if (labelDescription.getVisibility() == View.GONE) {
                            labelDescription.setVisibility(View.VISIBLE);
                        }
                        if (layoutExpensesCard.getVisibility() == View.GONE) {
                            layoutExpensesCard.setVisibility(View.VISIBLE);
                        }
                        if (layoutEmptyState.getVisibility() == View.VISIBLE) {
                            layoutEmptyState.setVisibility(View.GONE);
                        }
                    }
                    // The spinner is hidden on both the empty and the populated path, once the
                    // other views are settled.
                    if (progressMonthlyAnalysis.getVisibility() == View.VISIBLE) {
                        progressMonthlyAnalysis.setVisibility(View.GONE);
                    }
                } else {
                    // If the response is not successful or has no body, the total is reset to "KES
                    // 0.00", the progress bar is hidden and the empty state is shown.
                    txtTotalExpenses.setText("KES 0.00");
                    progressMonthlyAnalysis.setVisibility(View.GONE);
                    if (listMonthlyAnalysis.getVisibility() == View.VISIBLE) {
                        listMonthlyAnalysis.setVisibility(View.GONE);
                    }
                    if (labelDescription.getVisibility() == View.VISIBLE) {
                        labelDescription.setVisibility(View.GONE);
                    }
                    if (layoutExpensesCard.getVisibility() == View.VISIBLE) {
                        layoutExpensesCard.setVisibility(View.GONE);
                    }
                    if (layoutEmptyState.getVisibility() == View.GONE) {
                        layoutEmptyState.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        // HTTP 404 and 500 reset the total and show the empty state. A failure that is not an
        // HttpException (no connection, a timeout) shows the error message and the empty state, so
        // Try Again is offered again. Other status codes leave the views as they are.
        Interfaces.onRetrofitError error = new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable throwable) {

                // getString needs the fragment attached to a context; if the failure arrives after
                // it is detached, the thrown exception is caught and only logged, as is any other
                // exception from the view updates.
                try {
                    if (throwable instanceof HttpException) {
                        HttpException httpError = (HttpException) throwable;
                        int statusCode = httpError.code();
                        switch (statusCode) {
                            case 404:
                            case 500:
                                txtTotalExpenses.setText("KES 0.00");
                                progressMonthlyAnalysis.setVisibility(View.GONE);
                                if (listMonthlyAnalysis.getVisibility() == View.VISIBLE) {
                                    listMonthlyAnalysis.setVisibility(View.GONE);
                                }
                                if (labelDescription.getVisibility() == View.VISIBLE) {
                                    labelDescription.setVisibility(View.GONE);
                                }
                                if (layoutExpensesCard.getVisibility() == View.VISIBLE) {
                                    layoutExpensesCard.setVisibility(View.GONE);
                                }
                                if (layoutEmptyState.getVisibility() == View.GONE) {
                                    layoutEmptyState.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                    } else {
                        // This branch sets only the progress bar and empty state, leaving the
                        // list, label, card and total as the previous load left them.
                        utils.showToast(getString(R.string.error_msg));
                        progressMonthlyAnalysis.setVisibility(View.GONE);
                        layoutEmptyState.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        };
        api.getAnalysis(callback, error);
    }


    /**
     * Entry point for the initial load and Try Again; like reloadAnalysis it only calls
     * getAnalysis, so each call issues a new request whose callbacks update the same views.
     */
    private void initAnalysis() {
        getAnalysis();
    }

    // Package access for the auth response listener
    PreferenceHelper getPreferenceHelper() {
        return preferenceHelper;
    }

    /**
     * Called by the auth response listener once it has saved a new access token, so the analysis
     * is requested again after the save.
     */
    void reloadAnalysis() {
        getAnalysis();
    }

}
