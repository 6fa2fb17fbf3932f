/*
 * Displays a month's spending total, a line naming the month and year, and a per-item breakdown
 * list. All of it comes from a MonthAnalysis delivered as a sticky event on the default EventBus.
 * Because the subscription is sticky, an analysis posted before this screen registers is still
 * delivered the moment it registers.
 */
package com.obvavel.payenergy.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.adapters.AdapterMonthlyBreakdown;
import com.obvavel.payenergy.models.MonthAnalysis;
import com.obvavel.payenergy.utils.Utils;
import com.obvavel.payenergy.views.TextViewRegular;
import com.obvavel.payenergy.views.TextViewSemiBold;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MonthBreakdownActivity extends AppCompatActivity {

    private TextViewSemiBold labelTotalMonthExpense;
    private TextViewRegular labelBreakdownDescription;
    private RecyclerView listBreakdown;
    private LinearLayout layoutExpensesCard;
    private EventBus eventBus = EventBus.getDefault();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_breakdown);


        labelTotalMonthExpense = findViewById(R.id.labelTotalMonthExpense);
        labelBreakdownDescription = findViewById(R.id.labelBreakdownDescription);
        layoutExpensesCard = findViewById(R.id.expensesCard);
        listBreakdown = findViewById(R.id.listBreakdown);

        initToolbar();

    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbarBreakdown);
        toolbar.setTitle("Breakdown");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, so both onStart and
        // onResume check first. Registration lasts until onDestroy, so events posted while the
        // screen is stopped still update its views.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * No thread mode is given, so this runs on the thread that posts the event.
     */
    @Subscribe(sticky = true)
    public void onEvent(MonthAnalysis result) {

        // The expenses card is revealed by the first event to arrive.
        if (layoutExpensesCard.getVisibility() == View.GONE) {
            layoutExpensesCard.setVisibility(View.VISIBLE);
        }

        // intValue drops any fraction before Utils.parseNumber formats the total; for example
        // 2499.75 is formatted from 2499.
        labelTotalMonthExpense.setText(String.format("KES %s", Utils.parseNumber(result.getTotalExpense().intValue())));
        labelBreakdownDescription.setText(String.format("Spent on Bills and utilities in %s %s", result.getMonth(), result.getYear()));

        // Every event builds a new adapter, replacing the previous breakdown list rather than
        // adding to it.
        AdapterMonthlyBreakdown adapter = new AdapterMonthlyBreakdown(MonthBreakdownActivity.this, result.getBreakdown());
        listBreakdown.setHasFixedSize(false);
        listBreakdown.setAdapter(adapter);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
