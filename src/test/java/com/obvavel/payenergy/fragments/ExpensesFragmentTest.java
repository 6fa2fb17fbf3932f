package com.obvavel.payenergy.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.activities.MainDashboardActivity;
import com.obvavel.payenergy.activities.MonthBreakdownActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;

public class ExpensesFragmentTest extends BackendTest {

    @After
    public void restoreClock() {
        backend.setClock(Clock.systemDefaultZone());
    }

    /** A bill paid by M-Pesa and confirmed, dated at the given time (ISO local date-time). */
    private static void pay(String token, String phone, int biller, String account, int amount, String when) throws IOException {
        backend.setClock(Clock.fixed(LocalDateTime.parse(when).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        post("/pay", "{\"billers_id\":\"" + biller + "\",\"account_number\":\"" + account + "\",\"amount\":" + amount
                + ",\"payment_method\":\"mpesa\"}", token);
        backend.confirmPayment(phone);
    }

    /** The dashboard as the app opens it, on the track page; returns the page's view. */
    static View page(MainDashboardActivity dashboard, Class<? extends Fragment> type, int tab) {
        dashboard.findViewById(tab).performClick();
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void monthlyTotalsOpenTheMonthsBreakdownByBiller() throws Exception {
        String token = signIn("254714000030");
        pay(token, "254714000030", 1, "37190000001", 250, "2026-03-05T10:00:00");
        pay(token, "254714000030", 3, "10021", 100, "2026-03-20T10:00:00");
        pay(token, "254714000030", 1, "37190000001", 50, "2026-03-28T10:00:00");
        pay(token, "254714000030", 2, "2345678", 450, "2026-04-02T10:00:00");

        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        View track = page(dashboard, ExpensesFragment.class, R.id.track);
        RecyclerView months = track.findViewById(R.id.listMonthlyAnalysis);
        waitFor(() -> months.isShown() && months.getChildCount() == 2);
        assertEquals("KES 850", text(track, R.id.txtTotalExpenses));
        assertEquals("April", text(months.getChildAt(0), R.id.txtAnalysisMonth));
        assertEquals("KES 450", text(months.getChildAt(0), R.id.txtAnalysisAmount));
        assertEquals("March", text(months.getChildAt(1), R.id.txtAnalysisMonth));
        assertEquals("2026", text(months.getChildAt(1), R.id.txtAnalysisYear));
        assertEquals("KES 400", text(months.getChildAt(1), R.id.txtAnalysisAmount));

        months.getChildAt(1).performClick();
        MonthBreakdownActivity breakdown = follow(dashboard, MonthBreakdownActivity.class);
        View screen = breakdown.getWindow().getDecorView();
        assertEquals("KES 400", text(screen, R.id.labelTotalMonthExpense));
        assertEquals("Spent on Bills and utilities in March 2026", text(screen, R.id.labelBreakdownDescription));
        RecyclerView billers = breakdown.findViewById(R.id.listBreakdown);
        waitFor(() -> billers.getChildCount() == 2);
        assertEquals("KPLC Prepaid", text(billers.getChildAt(0), R.id.txtBillerName));
        assertEquals("KES 300", text(billers.getChildAt(0), R.id.txtBillAmount));
        assertEquals("Nairobi Water", text(billers.getChildAt(1), R.id.txtBillerName));
        assertEquals("KES 100", text(billers.getChildAt(1), R.id.txtBillAmount));
    }

    @Test
    public void emptyStateUntilAPaymentThenTryAgainShowsIt() throws Exception {
        String token = signIn("254714000031");
        MainDashboardActivity dashboard = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        View track = page(dashboard, ExpensesFragment.class, R.id.track);
        View empty = track.findViewById(R.id.layoutEmptyState);
        waitFor(() -> empty.isShown() && track.findViewById(R.id.progressAnalysis).getVisibility() == View.GONE);
        assertEquals("You haven't made any transactions yet", text(empty, R.id.txtEmptyStateMessage));
        assertEquals(View.GONE, track.findViewById(R.id.listMonthlyAnalysis).getVisibility());
        assertEquals(View.GONE, track.findViewById(R.id.expensesCard).getVisibility());

        pay(token, "254714000031", 3, "10021", 120, "2026-05-15T10:00:00");
        empty.findViewById(R.id.btnEmptyStateTransact).performClick();
        RecyclerView months = track.findViewById(R.id.listMonthlyAnalysis);
        waitFor(() -> months.isShown() && months.getChildCount() == 1);
        assertEquals("KES 120", text(track, R.id.txtTotalExpenses));
        assertEquals(View.GONE, empty.getVisibility());
    }
}
