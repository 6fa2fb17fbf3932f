/*
 * Exercises BillersFragment's failure path and its retry button. The fragment is attached to a
 * bare FragmentActivity while a rejected token is saved, and the load ends in the empty state. It
 * is then retried with no token, once against an auth URL that refuses and once against one where
 * nothing listens, and each retry returns to the empty state. A last retry against the backend's
 * real auth URL must fill the biller list with at least one row.
 */
package com.obvavel.payenergy.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BillersFragmentTest extends BackendTest {

    /**
     * The fragment's root view, set once the fragment is committed; waitForEmptyState reads it.
     */
    private View view;

    /** Waits until the load ends in the empty state with its retry button, the spinner stopped. */
    private void waitForEmptyState() {
        waitUntilShown(view.findViewById(R.id.btnEmptyStateTransact));
        assertFalse(view.findViewById(R.id.progressBillerImage).isShown());
    }

    @Test
    public void failedLoadsShowTheEmptyStateAndRetryLoadsTheBillers() {
        PreferenceHelper preferenceHelper = new PreferenceHelper(app);
        preferenceHelper.saveAccessToken("bad");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BillersFragment fragment = new BillersFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        view = fragment.requireView();
        waitForEmptyState();

        // With no token the fragment authenticates first: a refused and a failed authentication.
        preferenceHelper.saveAccessToken("");
        preferenceHelper.saveAuthUrl(backend.url() + "/none");
        view.findViewById(R.id.btnEmptyStateTransact).performClick();
        waitForEmptyState();
        // Port 1 on localhost, where nothing listens, so authentication fails at the connection
        // instead of getting a reply.
        preferenceHelper.saveAuthUrl("http://127.0.0.1:1");
        view.findViewById(R.id.btnEmptyStateTransact).performClick();
        waitForEmptyState();

        // The backend's real auth URL restored, so this retry can authenticate and load.
        preferenceHelper.saveAuthUrl(backend.authUrl());
        view.findViewById(R.id.btnEmptyStateTransact).performClick();
        waitUntilShown(view.findViewById(R.id.listBreakdown));
        // The list is shown and has at least one biller row.
        assertTrue(((RecyclerView) view.findViewById(R.id.listBreakdown)).getAdapter().getItemCount() > 0);
    }
}
