package com.obvavel.payenergy.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.databinding.ActivityHistoryBinding;
import com.obvavel.payenergy.fragments.BillPayments;
import com.obvavel.payenergy.fragments.WalletTrx;

/**
 * Transaction history: two tabs, bill payments then wallet transactions, over a pager with the
 * same two pages. A swipe selects the tab and a tab selects the page.
 */
public class HistoryActivity extends AppCompatActivity {

    private ActivityHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        initTabs();
    }

    private void initToolbar() {
        binding.toolbarHistory.setNavigationIcon(R.drawable.baseline_arrow_back_24);
        binding.toolbarHistory.setTitle("History");
        setSupportActionBar(binding.toolbarHistory);
        binding.toolbarHistory.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * setupWithViewPager makes one tab per page, titled from the layout's TabItems, and keeps tabs
     * and pages in step both ways.
     */
    private void initTabs() {
        binding.viewPagerTrx.setAdapter(new HistoryPagerAdapter(getSupportFragmentManager(),
                new CharSequence[]{binding.tabBillsTrx.text, binding.tabWalletTrx.text}));
        binding.tabLayout.setupWithViewPager(binding.viewPagerTrx);
    }

    /**
     * Page 0 is bill payments and page 1 wallet transactions, the order of the layout's TabItems.
     */
    static class HistoryPagerAdapter extends FragmentPagerAdapter {

        private final CharSequence[] titles;

        HistoryPagerAdapter(@NonNull FragmentManager fragmentManager, CharSequence[] titles) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new BillPayments() : new WalletTrx();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
