/*
 * Lists billers in a RecyclerView that also offers swipe-to-refresh and an empty-state retry
 * button. Loading needs an access token: a stored non-empty token leads straight to getBillers,
 * and otherwise authenticateApi runs first and its token is saved. A non-empty list gets a new
 * adapter through initializeActiveBillers. A null or empty list, an auth error or a failed call
 * ends in the empty state. The inflated view is captured by the listeners and passed down through
 * initBillers, getBillers and initializeActiveBillers, which look up the list and the spinner
 * again from it.
 */
package com.obvavel.payenergy.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.activities.AddAccountActivity;
import com.obvavel.payenergy.adapters.BillersAdapter;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.Auth;
import com.obvavel.payenergy.models.Biller;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.TextViewRegular;

import java.util.List;

import retrofit2.Response;

public class BillersFragment extends Fragment
{
    private Utils utils;
    private PreferenceHelper preferenceHelper;
    private Api api;

    private RecyclerView listBillers;
    private ProgressBar progressBarBillers;
    private LinearLayout layoutEmptyState;
    private SwipeRefreshLayout refreshLayout;
    private ButtonBold btnRefreshBillers;
    private TextViewRegular txtMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Captured by the retry and refresh listeners below, so every reload looks up its views in
        // this same layout.
        View view = inflater.inflate(R.layout.billers_fragment, container, false);

        preferenceHelper = new PreferenceHelper(getContext());
        api = new Api(getContext());

        utils = new Utils(getActivity());
        refreshLayout = view.findViewById(R.id.refreshBillers);

        // The retry listener reads listBillers, which is assigned only in initBillers. The
        // initBillers call at the end of this method sets it before any click can arrive.
        layoutEmptyState = view.findViewById(R.id.layoutEmptyNotifications);
        progressBarBillers = view.findViewById(R.id.progressBillerImage);
        btnRefreshBillers = view.findViewById(R.id.btnEmptyStateTransact);
        txtMessage = view.findViewById(R.id.txtDetails);

        // The same text covers an empty list, being offline and every failure path.
        txtMessage.setText("No billers found");
        btnRefreshBillers.setText("Try Again");

        btnRefreshBillers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry switches to the loading state (empty state and list hidden, spinner
                // shown) before reloading. A swipe refresh skips this and relies on the refresh
                // indicator instead.
                if (layoutEmptyState.getVisibility() == View.VISIBLE)
                {
                    layoutEmptyState.setVisibility(View.GONE);
                }

                if (listBillers.getVisibility() == View.VISIBLE)
                {
                    listBillers.setVisibility(View.GONE);
                }

                if (progressBarBillers.getVisibility() == View.GONE)
                {
                    progressBarBillers.setVisibility(View.VISIBLE);
                }

                initBillers(view);
            }
        });

        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh()
            {
                // The refresh indicator is turned off either in getBillers' response handler or in
                // showRetry.
                initBillers(view);
            }
        });

        initBillers(view);

        return view;
    }

    private void initBillers(View view)
    {
        // Looked up again on each call; the ids are the same ones used elsewhere in this fragment.
        listBillers = view.findViewById(R.id.listBreakdown);
        progressBarBillers = view.findViewById(R.id.progressBillerImage);

        if (Utils.isInternetConnected(getActivity()))
        {
            // Only whether a token is stored is checked, not whether it is still valid. A
            // non-empty stored token is used without contacting the auth endpoint.
            if (preferenceHelper.getAccessToken() != null && !preferenceHelper.getAccessToken().isEmpty())
            {
                getBillers(view);
            }
            else
                {
                api.authenticateApi(new Interfaces.ApiAuthApiResponse() {
                    @Override
                    public void OnResponse(Response<Auth> response)
                    {
                        // If authentication returns an error status or fails, the spinner and any
                        // refresh indicator stop and the empty state offers a retry.
                        if (response.isSuccessful())
                        {
                            Auth auth = response.body();
                            // Saving the token before listing means later loads, including
                            // refreshes, skip authentication.
                            preferenceHelper.saveAccessToken(auth.getAccess_token());
                            getBillers(view);
                        }
                        else
                            {
                            showRetry();
                        }
                    }
                }, new Interfaces.onRetrofitError() {
                    @Override
                    public void OnError(Throwable throwable)
                    {
                        showRetry();
                    }
                });
            }
        }
        else
            {
            utils.showToast("Please connect to internet and try again");
            progressBarBillers.setVisibility(View.GONE);
            layoutEmptyState.setVisibility(View.VISIBLE);
            listBillers.setVisibility(View.GONE);
        }

    }

    private void getBillers(View view)
    {
        api.listBillers(new Interfaces.BillersListApiResponse() {
            @Override
            public void OnResponse(Response<List<Biller>> response)
            {
                // The indicator is stopped first, so every response, successful or not, ends the
                // swipe refresh.
                if (refreshLayout.isRefreshing())
                {
                    refreshLayout.setRefreshing(false);
                }
                // An error status has no body; like an empty list it shows the empty state.
                List<Biller> billers = response.body();

                if (billers == null || billers.isEmpty())
                {
                    progressBarBillers.setVisibility(View.GONE);
                    layoutEmptyState.setVisibility(View.VISIBLE);
                    listBillers.setVisibility(View.GONE);
                }
                else
                    {
                    // The adapter is attached before the list is made visible, so the list never
                    // appears empty between the two steps.
                    initializeActiveBillers(billers, view);
                    progressBarBillers.setVisibility(View.GONE);
                    layoutEmptyState.setVisibility(View.GONE);
                    listBillers.setVisibility(View.VISIBLE);
                }
            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable throwable)
            {
                showRetry();
            }
        });
    }

    /**
     * Stops the spinner and any refresh indicator and shows the empty state with its retry button.
     */
    private void showRetry()
    {
        if (refreshLayout.isRefreshing())
        {
            refreshLayout.setRefreshing(false);
        }
        progressBarBillers.setVisibility(View.GONE);
        layoutEmptyState.setVisibility(View.VISIBLE);
        listBillers.setVisibility(View.GONE);
    }

    /**
     * Builds a new adapter for each successful load, replacing the previous one. A tap on a biller
     * opens AddAccountActivity with that biller's logo, id and name.
     */
    private void initializeActiveBillers(List<Biller> billers, View view)
    {
        listBillers = view.findViewById(R.id.listBreakdown);
        progressBarBillers = view.findViewById(R.id.progressBillerImage);

        BillersAdapter adapter = new BillersAdapter(getActivity(), billers, new BillersAdapter.OnBillerClicked() {
            @Override
            public void OnBillerClick(Biller biller, int position, ImageView imageView, TextView txtBillerName)
            {
                Intent intent = new Intent(getActivity(), AddAccountActivity.class);
                intent.putExtra(AddAccountActivity.BILLER_LOGO, biller.getLogo());
                // The numeric id is sent as a String, so the receiver must read it with
                // getStringExtra under the same key.
                intent.putExtra(AddAccountActivity.BILLER_ID, String.valueOf(biller.getId()));
                intent.putExtra(AddAccountActivity.BILLER_NAME, biller.getName());
                startActivity(intent);
            }
        });
        listBillers.setHasFixedSize(false);
        listBillers.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window pans instead of resizing when the keyboard opens. The setting is applied to
        // the host activity's window on every resume, so it stays in effect for that activity
        // after this fragment is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
