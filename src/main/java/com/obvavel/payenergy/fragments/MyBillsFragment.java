/*
 * Lists the user's saved bills: initBillers checks connectivity, then getMyBills asks Api for the
 * bill list and either fills the RecyclerView with an AdapterUserBills or shows the empty state.
 * All fields are set in onCreateView before the first load, which runs there and again on each
 * pull to refresh. Tapping pay on a bill opens AddAccountActivity with the biller's name, id, logo
 * and account number and stores the biller id in preferences; the add button opens
 * AddNewBillActivity and closes the host activity.
 */
package com.obvavel.payenergy.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.activities.AddAccountActivity;
import com.obvavel.payenergy.activities.AddNewBillActivity;
import com.obvavel.payenergy.adapters.AdapterUserBills;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.MyBill;
import com.obvavel.payenergy.preference.PreferenceHelper;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.TextViewRegular;

import java.util.List;

import retrofit2.Response;

public class MyBillsFragment extends Fragment {

    private ProgressBar progressBarBillers;
    private ButtonBold btnAddBill;
    private RecyclerView listBillers;
    private LinearLayout layoutEmptyState;
    private PreferenceHelper preferenceHelper;
    private TextViewRegular txtMessage;
    private Utils utils;

    private Api api;

    public MyBillsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.billers_fragment, container, false);
        // Helpers and views are all set up before initBillers runs at the end of this method,
        // because it and its callbacks use them.
        preferenceHelper = new PreferenceHelper(getContext());
        api = new Api(getContext());
        utils = new Utils(getActivity());

        layoutEmptyState = view.findViewById(R.id.no_upcoming_bills);
        progressBarBillers = view.findViewById(R.id.progressMyBills);
        btnAddBill = view.findViewById(R.id.btn_add_bill);
        txtMessage = view.findViewById(R.id.txtEmptyStateMessage);
        listBillers = view.findViewById(R.id.listMyBills);
        btnAddBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the host activity after starting AddNewBillActivity removes it from
                // the back stack, so Back from the new screen does not return here.
                startActivity(new Intent(getActivity(), AddNewBillActivity.class));
                getActivity().finish();
            }
        });

        // A pull on the layout's refresh container reloads the bills, as BillersFragment does.
        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.refreshBillers);
        refreshLayout.setOnRefreshListener(() -> {
            // The swipe indicator is stopped at once rather than when the reload finishes.
            refreshLayout.setRefreshing(false);
            initBillers(view);
        });

        initBillers(view);
        return view;
    }

    private void initBillers(View v) {
        // Without a connection no request is made: a toast is shown and the empty state replaces
        // the list, the same views a failed load leaves.
        if (Utils.isInternetConnected(getActivity())) {
            getMyBills(v);
        } else {
            utils.showToast("Please connect to internet and try again");
            progressBarBillers.setVisibility(View.GONE);
            layoutEmptyState.setVisibility(View.VISIBLE);
            listBillers.setVisibility(View.GONE);
        }
    }

    private void getMyBills(final View v) {

        Interfaces.UserBillsListApiResponse callback = new Interfaces.UserBillsListApiResponse() {
            @Override
            public void OnResponse(Response<List<MyBill>> response) {
                // Retrofit gives a null body for non-2xx responses, so an error status lands in
                // the same empty state as an empty list.
                List<MyBill> billList = response.body();
                if (billList == null || billList.isEmpty()){
                    progressBarBillers.setVisibility(View.GONE);
                    layoutEmptyState.setVisibility(View.VISIBLE);
                    listBillers.setVisibility(View.GONE);
                }else {
                    // A new adapter is set on every load or refresh, replacing the previous list
                    // contents.
                    AdapterUserBills userBills = new AdapterUserBills(getActivity(), billList, new AdapterUserBills.OnPayClickedListener() {
                        @Override
                        public void OnPayClicked(int position, MyBill myBill) {
                            Intent intent = new Intent(getActivity(), AddAccountActivity.class);
                            intent.putExtra(AddAccountActivity.BILLER_NAME, myBill.getBiller_name());
                            intent.putExtra(AddAccountActivity.BILLER_ID, myBill.getBiller_id());
                            intent.putExtra(AddAccountActivity.BILLER_LOGO, myBill.getLogo());
                            intent.putExtra(AddAccountActivity.BILLER_ACCOUNT, myBill.getAccount_number());
                            startActivity(intent);
                            // Also records the chosen biller id in preferences, beside the
                            // BILLER_ID extra.
                            preferenceHelper.setBillerId(myBill.getBiller_id());
                        }
                    });
                    listBillers.setAdapter(userBills);
                    progressBarBillers.setVisibility(View.GONE);
                    layoutEmptyState.setVisibility(View.GONE);
                    listBillers.setVisibility(View.VISIBLE);
                }
            }
        };

        Interfaces.onRetrofitError error = new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable throwable) {
                // Any failure, whatever its type or status, ends in the empty state with the list
                // hidden, and no message is shown.
                progressBarBillers.setVisibility(View.GONE);
                layoutEmptyState.setVisibility(View.VISIBLE);
                listBillers.setVisibility(View.GONE);
            }
        };

        api.listUserBills(callback, error);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume to the host activity's window, so the window pans to keep the
        // focused field visible when the keyboard opens instead of resizing the layout.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
