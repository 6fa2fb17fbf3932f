package com.obvavel.payenergy.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obvavel.payenergy.fragments.DashboardFragment;
import com.obvavel.payenergy.fragments.ExpensesFragment;
import com.obvavel.payenergy.fragments.ProfileFragment;

/**
 * The dashboard's three pages, in the order of the bottom bar: 0 home, 1 track, 2 profile.
 * MainDashboardActivity maps positions to menu items with the same numbers.
 */
public class AdapterMainNavigation extends FragmentPagerAdapter {

    public AdapterMainNavigation(@NonNull FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the pages kept beside it stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new ExpensesFragment();
            case 2:
                return new ProfileFragment();
            default:
                return new DashboardFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
