/*
 * Covers the track page of MainDashboardActivity, reached by tapping its bottom bar. It checks
 * monthly spending totals from wallet payments and the per-biller breakdown screen that one month
 * opens. It also checks the empty state and its try-again button, a refused token, and an
 * unreachable server. Seeding is a confirmed deposit followed by payments, some made while the
 * backend clock is pinned to the middle of last month; resetClock restores the clock after each
 * test.
 */
package com.obvavel.payenergy.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.activities.MainDashboardActivity;
import com.obvavel.payenergy.activities.MonthBreakdownActivity;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Clock;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Locale;

public class ExpensesFragmentTest extends BackendTest {

    private MainDashboardActivity activity;

    @After
    public void resetClock() {
        backend.setClock(Clock.systemDefaultZone());
    }

    /** Opens the dashboard and taps the track page in its bottom bar. */
    private void openTrack() {
        activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        // Tapping the bottom bar's track item swaps in ExpensesFragment, which track() then finds.
        activity.findViewById(R.id.bottomBarMain).findViewById(R.id.track).performClick();
    }

    private View track() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExpensesFragment) return fragment.requireView();
        }
        throw new AssertionError("no track page");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void pay(String token, String billerId, String account, int amount) throws IOException {
        post("/pay", "{\"billers_id\":\"" + billerId + "\",\"account_number\":\"" + account + "\",\"amount\":\"" + amount
                + "\",\"payment_method\":\"wallet\"}", token);
    }

    private static void deposit(String phone, String token, int amount) throws IOException {
        post("/deposit", "{\"amount\":\"" + amount + "\"}", token);
        // The deposit is confirmed so that the wallet payments that follow can draw on it.
        backend.confirmPayment(phone);
    }

    @Test
    public void monthlyTotalsAndAMonthsBreakdownByBiller() throws Exception {
        String phone = "254715000001";
        String token = signIn(phone);
        deposit(phone, token, 2000);
        ZoneId zone = ZoneId.systemDefault();
        YearMonth lastMonth = YearMonth.now(zone).minusMonths(1);
        // Noon on the 15th of last month, so the 150 payment falls in the previous month and the
        // other two in this one.
        backend.setClock(Clock.fixed(lastMonth.atDay(15).atTime(12, 0).atZone(zone).toInstant(), zone));
        pay(token, "2", "2345678", 150);
        backend.setClock(Clock.systemDefaultZone());
        pay(token, "3", "10021", 100);
        pay(token, "1", "37190000001", 1250);

        openTrack();
        waitFor(() -> track().findViewById(R.id.listMonthlyAnalysis).isShown());
        // The total covers all months, 150 + 100 + 1250 = 1500, shown with a thousands separator
        // and no decimals.
        assertEquals("KES 1,500", text(track(), R.id.txtTotalExpenses));
        assertFalse(track().findViewById(R.id.layoutEmptyState).isShown());
        RecyclerView months = track().findViewById(R.id.listMonthlyAnalysis);
        // Two months have payments; row 0 is this month and row 1 is last month.
        assertEquals(2, months.getAdapter().getItemCount());
        View older = months.getLayoutManager().findViewByPosition(1);
        assertEquals(lastMonth.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH), text(older, R.id.txtAnalysisMonth));
        assertEquals(String.valueOf(lastMonth.getYear()), text(older, R.id.txtAnalysisYear));
        assertEquals("KES 150", text(older, R.id.txtAnalysisAmount));

        YearMonth thisMonth = lastMonth.plusMonths(1);
        months.getLayoutManager().findViewByPosition(0).performClick();
        // Robolectric only records the intent the row click started, so the test builds
        // MonthBreakdownActivity from that intent itself.
        ActivityController<MonthBreakdownActivity> controller =
                Robolectric.buildActivity(MonthBreakdownActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        MonthBreakdownActivity breakdown = controller.get();
        View screen = breakdown.getWindow().getDecorView();
        assertEquals("Breakdown", ((Toolbar) breakdown.findViewById(R.id.toolbarBreakdown)).getTitle());
        // This month alone: 100 + 1250 = 1350.
        assertEquals("KES 1,350", text(screen, R.id.labelTotalMonthExpense));
        assertEquals("Spent on Bills and utilities in " + thisMonth.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                + " " + thisMonth.getYear(), text(screen, R.id.labelBreakdownDescription));
        RecyclerView billers = breakdown.findViewById(R.id.listBreakdown);
        // Two billers were paid this month; KPLC Prepaid is at row 0 and Nairobi Water at row 1.
        assertEquals(2, billers.getAdapter().getItemCount());
        // The second row may not be laid out yet, so the test waits for it.
        waitFor(() -> billers.getLayoutManager().findViewByPosition(1) != null);
        View row = billers.getLayoutManager().findViewByPosition(1);
        assertEquals("Nairobi Water", text(row, R.id.txtBillerName));
        assertEquals("KES 100", text(row, R.id.txtBillAmount));
        assertEquals("KPLC Prepaid", text(billers.getLayoutManager().findViewByPosition(0), R.id.txtBillerName));

        // Back destroys the screen, and the bus lets go of it.
        controller.pause().stop().destroy();
        // After destroy, the screen is no longer registered on the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(breakdown));
    }

    @Test
    public void noPaymentsShowTheEmptyStateAndTryAgainReloads() throws Exception {
        String phone = "254715000002";
        String token = signIn(phone);
        openTrack();
        View empty = track().findViewById(R.id.layoutEmptyState);
        waitFor(empty::isShown);
        assertEquals("You haven't made any transactions yet", text(empty, R.id.txtEmptyStateMessage));
        // With no payments the total reads "KES 0", with no decimals.
        assertEquals("KES 0", text(track(), R.id.txtTotalExpenses));
        assertFalse(track().findViewById(R.id.listMonthlyAnalysis).isShown());

        deposit(phone, token, 100);
        // A payment of 80 from the 100 deposit, so the reload has something to show.
        pay(token, "3", "10022", 80);
        // Try again reloads from the backend without reopening the page.
        empty.findViewById(R.id.btnEmptyStateTransact).performClick();
        waitFor(() -> track().findViewById(R.id.listMonthlyAnalysis).isShown());
        assertEquals("KES 80", text(track(), R.id.txtTotalExpenses));
        assertFalse(empty.isShown());
    }

    @Test
    public void aRefusedRequestShowsNothingSpent() throws Exception {
        signIn("254715000003");
        new PreferenceHelper(app).saveAccessToken("expired");
        openTrack();
        waitFor(() -> track().findViewById(R.id.layoutEmptyState).isShown());
        // A refused request leaves the total as "KES 0.00", with decimals, unlike the "KES 0"
        // shown when the reply has no payments.
        assertEquals("KES 0.00", text(track(), R.id.txtTotalExpenses));
        assertFalse(track().findViewById(R.id.listMonthlyAnalysis).isShown());
        assertFalse(track().findViewById(R.id.progressAnalysis).isShown());
    }

    @Test
    public void noConnectionStopsTheSpinnerAndOffersTryAgainEachTime() throws Exception {
        signIn("254715000004");
        // The base URL points at a port where nothing listens before the page opens, so the first
        // load fails at the connection.
        new PreferenceHelper(app).saveUrl("http://127.0.0.1:1");
        openTrack();
        View empty = track().findViewById(R.id.layoutEmptyState);
        waitFor(empty::isShown);
        assertFalse(track().findViewById(R.id.progressAnalysis).isShown());
        // A connection failure also shows the app's general error toast.
        assertEquals(app.getString(R.string.error_msg), ShadowToast.getTextOfLatestToast());

        empty.findViewById(R.id.btnEmptyStateTransact).performClick();
        // Tapping try again hides the empty state at once, then it returns when the reload fails.
        assertFalse(empty.isShown());
        waitFor(empty::isShown);
        assertFalse(track().findViewById(R.id.progressAnalysis).isShown());
    }
}
