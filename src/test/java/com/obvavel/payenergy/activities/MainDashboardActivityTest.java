/*
 * Tests the main dashboard's paging, back handling, menu, update prompt and logout against the
 * test backend. open builds a fully set-up dashboard. withText searches the view tree for a
 * TextView with exactly the given text, and page reports which fragment class the pager currently
 * shows. One test raises the app version the backend reports, and the @After method restores it so
 * later tests see the current version again.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import backend.Backend;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.fragments.DashboardFragment;
import com.obvavel.payenergy.fragments.ExpensesFragment;
import com.obvavel.payenergy.fragments.ProfileFragment;
import com.obvavel.payenergy.preference.PreferenceHelper;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainDashboardActivityTest extends BackendTest {

    @After
    public void resetVersion() {
        // JUnit runs @After even when the test fails, so a raised version cannot leak into another
        // test.
        backend.setAppVersion(Backend.CURRENT_VERSION_CODE);
    }

    private static MainDashboardActivity open() {
        return Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
    }

    /**
     * Searches depth first, checking each view before its children, and returns the first match.
     * It returns null when nothing matches, which tests use to assert that a text is absent.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static Class<?> page(MainDashboardActivity activity, ViewPager pager) {
        // Rebuilds the android:switcher:<pager id>:<position> tag, the form FragmentPagerAdapter
        // gives its pages. If no fragment carries that tag, getClass throws NullPointerException.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem()).getClass();
    }

    @Test
    public void pagesFollowTheBottomBarBothWaysWithTheAppBarOnHomeOnly() throws Exception {
        signIn("254712000301");
        MainDashboardActivity activity = open();
        BottomNavigationView bar = activity.findViewById(R.id.bottomBarMain);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        View appBar = activity.findViewById(R.id.app_bar);
        assertEquals(DashboardFragment.class, page(activity, pager));

        // Tapping a bottom-bar item moves the pager, and away from the home page the app bar is
        // hidden.
        bar.findViewById(R.id.track).performClick();
        assertEquals(ExpensesFragment.class, page(activity, pager));
        assertEquals(View.GONE, appBar.getVisibility());

        // A swipe moves the bar.
        pager.setCurrentItem(2);
        // Position 2 selects the profile item and position 1 the track item, so pages and bar
        // items pair up by index.
        assertEquals(R.id.profile, bar.getSelectedItemId());
        assertEquals(ProfileFragment.class, page(activity, pager));
        assertEquals(View.GONE, appBar.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(R.id.track, bar.getSelectedItemId());

        // Home returns the pager to position 0 and shows the app bar again.
        bar.findViewById(R.id.home).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, appBar.getVisibility());
    }

    @Test
    public void backAsksBeforeLeavingOnlyWhenSignedIn() throws Exception {
        signIn("254712000302");
        MainDashboardActivity activity = open();
        // While signed in, back opens an exit dialog instead of finishing, and only confirming it
        // finishes the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit PayKit", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(activity.isFinishing());

        // With the stored auth status set to the string "false", back finishes at once.
        // ShadowDialog is reset so that the null check below only sees dialogs from the new
        // screen.
        new PreferenceHelper(app).setAuthStatus("false");
        ShadowDialog.reset();
        MainDashboardActivity signedOut = open();
        signedOut.onBackPressed();
        assertTrue(signedOut.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void menuOpensItsScreensAndShares() throws Exception {
        signIn("254712000303");
        MainDashboardActivity activity = open();
        int[] items = {R.id.action_add_bill, R.id.action_notifications, R.id.action_history};
        Class<?>[] screens = {AddNewBillActivity.class, NotificationsActivity.class, HistoryActivity.class};
        // The items and screens arrays pair up by index. getNextStartedActivity removes each
        // queued intent, so every click is checked against the one intent it started.
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Share queues an ACTION_SEND intent whose text includes the store-listing prefix asserted
        // below.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        shadowOf(activity).clickMenuItem(R.id.action_about);
        // follow builds the About screen from the queued intent. It must show a visible TextView
        // holding the app's name.
        AboutActivity about = follow(activity, AboutActivity.class);
        assertTrue(withText(about.getWindow().getDecorView(), "PayEnergy").isShown());
    }

    @Test
    public void newerVersionOnTheBackendOffersTheStoreAndTheSameOneNothing() throws Exception {
        signIn("254712000304");
        // Reporting a version one above Backend.CURRENT_VERSION_CODE makes the dashboard show an
        // update prompt. Its button starts an ACTION_VIEW intent for the store page.
        backend.setAppVersion(Backend.CURRENT_VERSION_CODE + 1);
        MainDashboardActivity activity = open();
        View screen = activity.getWindow().getDecorView();
        // The prompt only appears after the version check answers, so the test waits for its
        // button.
        waitFor(() -> withText(screen, "UPDATE NOW") != null);
        withText(screen, "UPDATE NOW").performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.obvavel.emalipayapp"), store.getData());

        // With equal versions no prompt should appear. settle allows time for the check to answer
        // before absence is asserted.
        backend.setAppVersion(Backend.CURRENT_VERSION_CODE);
        MainDashboardActivity current = open();
        settle(1500);
        assertNull(withText(current.getWindow().getDecorView(), "New Update"));
    }

    @Test
    public void logOutFromTheMenu() throws Exception {
        // The token is kept so the test can show afterwards that the backend no longer accepts it.
        String token = signIn("254711000030");
        MainDashboardActivity activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_logout);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Logout", dialog.getTitleView().getText().toString());
        // Confirming finishes the screen asynchronously, so the test waits on isFinishing.
        // Afterwards the stored auth status is "false", the stored mobile number is empty and
        // onboarding has been started.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(activity::isFinishing);
        PreferenceHelper preferenceHelper = new PreferenceHelper(app);
        assertEquals("false", preferenceHelper.getAuthStatus());
        assertEquals("", preferenceHelper.getMobileNumber());
        follow(activity, OnBoardingActivity.class);
        // A request with the old token gets the session-expired message, which shows that logout
        // also ended the session on the backend.
        assertEquals("Your session has expired. Please sign in again", post("/logout", "{}", token).get("message").getAsString());
    }
}
