/*
 * Covers MainDashboardActivity's home page against seeded backend data: billers, upcoming bills,
 * recent payments, the wallet total, the month-on-month spending change, and the screens its taps
 * start. Data is seeded through post with the token from signIn. Payments meant for last month are
 * made while lastMonth pins the backend clock to the previous month, and resetClock restores the
 * clock after each test. Views are always looked up through home(), which finds the
 * DashboardFragment among the activity's fragments and throws if there is none.
 */
package com.obvavel.payenergy.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.activities.AddAccountActivity;
import com.obvavel.payenergy.activities.AddNewBillActivity;
import com.obvavel.payenergy.activities.HistoryActivity;
import com.obvavel.payenergy.activities.MainDashboardActivity;
import com.obvavel.payenergy.activities.MyBillsActivity;
import com.obvavel.payenergy.activities.TransactionDetails;
import com.obvavel.payenergy.activities.WalletTransactions;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Clock;
import java.time.YearMonth;
import java.time.ZoneId;

public class DashboardFragmentTest extends BackendTest {

    /**
     * Set by openDashboard; every view helper reads it, so openDashboard must run first.
     */
    private MainDashboardActivity activity;

    @After
    public void resetClock() {
        // Restores the clock even when a test fails between lastMonth and its own reset, so the
        // next test does not run in the past.
        backend.setClock(Clock.systemDefaultZone());
    }

    private View home() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DashboardFragment) return fragment.requireView();
        }
        throw new AssertionError("no home page");
    }

    private <T extends View> T find(int id) {
        return home().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    private RecyclerView list(int id) {
        return find(id);
    }

    private Intent next() {
        // Pops the next intent Robolectric recorded, so successive calls return started activities
        // in the order the taps started them.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private void openDashboard() {
        activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
    }

    /** Pays from the wallet on the backend's clock (the month of the payment). */
    private static void payFromWallet(String token, String billerId, String account, int amount) throws IOException {
        post("/pay", "{\"billers_id\":\"" + billerId + "\",\"account_number\":\"" + account + "\",\"amount\":\"" + amount
                + "\",\"payment_method\":\"wallet\"}", token);
    }

    private static void lastMonth() {
        ZoneId zone = ZoneId.systemDefault();
        // Pins the backend to noon on the 15th of the previous month, well inside that month. For
        // example, during March it returns 15 February 12:00 in the default zone.
        backend.setClock(Clock.fixed(YearMonth.now(zone).minusMonths(1).atDay(15).atTime(12, 0).atZone(zone).toInstant(), zone));
    }

    @Test
    public void homeShowsWalletBillersBillsPaymentsAndSpendingChange() throws Exception {
        String phone = "254712000101";
        String token = signIn(phone);
        // The deposit is confirmed through backend.confirmPayment before the wallet payments draw
        // on it.
        post("/deposit", "{\"amount\":\"1000\"}", token);
        backend.confirmPayment(phone);
        lastMonth();
        payFromWallet(token, "2", "2345678", 150);
        backend.setClock(Clock.systemDefaultZone());
        payFromWallet(token, "3", "10021", 100);
        payFromWallet(token, "3", "10021", 200);
        // Five bills as biller-id and account pairs, added in this order.
        String[][] bills = {{"1", "37190000001"}, {"1", "37190000002"}, {"2", "2345678"}, {"3", "10021"}, {"3", "10022"}};
        for (String[] bill : bills) {
            post("/addNewBill", "{\"biller_id\":\"" + bill[0] + "\",\"account_number\":\"" + bill[1] + "\",\"description\":\"Bill "
                    + bill[1] + "\"}", token);
        }

        openDashboard();
        // The page fills from separate replies, so the test waits for all of them. Kes 550.00 is
        // the wallet after the deposit: 1000 − 150 − 100 − 200.
        waitFor(() -> find(R.id.listMyBills).isShown() && find(R.id.recent_transactions_list).isShown()
                && text(R.id.text_view_total_amount).equals("Kes 550.00") && find(R.id.text_view_bill_analysis).isShown()
                && list(R.id.billers_list).getAdapter() != null);

        // Three billers are listed.
        assertEquals(3, list(R.id.billers_list).getAdapter().getItemCount());
        // Five bills were added, but the page lists at most four.
        assertEquals("at most four upcoming bills", 4, list(R.id.listMyBills).getAdapter().getItemCount());
        // The two latest payments, newest first.
        assertEquals(2, list(R.id.recent_transactions_list).getAdapter().getItemCount());
        View latest = list(R.id.recent_transactions_list).getLayoutManager().findViewByPosition(0);
        // The newest payment is the 200 one made last.
        assertEquals("Kes 200.00", ((TextView) latest.findViewById(R.id.transaction_amount)).getText().toString());
        // 300 this month against 150 last month.
        assertEquals("Up 100% from last month", text(R.id.text_view_bill_analysis));

        // A payment opens its receipt with the reference number the history sends too.
        latest.performClick();
        Intent details = next();
        assertStarts(TransactionDetails.class, details);
        assertEquals(200, details.getIntExtra("amount", 0));
        // The receipt extra starts with "PK".
        assertTrue(details.getStringExtra("receipt").startsWith("PK"));

        // The third row holds the third bill added, biller 2 with account 2345678, and its pay
        // button passes that biller and account on.
        list(R.id.listMyBills).getLayoutManager().findViewByPosition(2).findViewById(R.id.btnPayBill).performClick();
        Intent pay = next();
        assertStarts(AddAccountActivity.class, pay);
        assertEquals("KPLC Postpaid", pay.getStringExtra("biller_name"));
        assertEquals("2", pay.getStringExtra("biller_id"));
        assertEquals("2345678", pay.getStringExtra(AddAccountActivity.BILLER_ACCOUNT));

        // The third biller row is Nairobi Water.
        list(R.id.billers_list).getLayoutManager().findViewByPosition(2).performClick();
        Intent biller = next();
        assertStarts(AddAccountActivity.class, biller);
        assertEquals("Nairobi Water", biller.getStringExtra("biller_name"));

        find(R.id.text_view_see_all).performClick();
        assertStarts(HistoryActivity.class, next());
        find(R.id.text_view_all_billers).performClick();
        assertStarts(MyBillsActivity.class, next());
        find(R.id.btn_wallet_transaction).performClick();
        assertStarts(WalletTransactions.class, next());
    }

    @Test
    public void newUserSeesEmptyStatesAndCanSync() throws Exception {
        signIn("254712000102");
        openDashboard();
        // A new account has no bills or payments, so both empty states show.
        waitFor(() -> find(R.id.no_upcoming_bills).isShown() && find(R.id.layoutEmptyStateRecentTransactions).isShown());
        assertEquals("You haven't made any transactions yet",
                ((TextView) find(R.id.layoutEmptyStateRecentTransactions).findViewById(R.id.txtEmptyStateMessage)).getText().toString());
        // With no payments there is nothing to compare, so the spending-change line is hidden.
        assertEquals(View.GONE, find(R.id.text_view_bill_analysis).getVisibility());

        find(R.id.btn_add_bill).performClick();
        assertStarts(AddNewBillActivity.class, next());

        find(R.id.text_view_sync).performClick();
        // Tapping sync resets the last-sync label to "Moments ago".
        assertEquals("Last synced Moments ago", text(R.id.text_view_last_sync_time));
    }

    @Test
    public void spendingDownIsMeasuredAgainstLastMonth() throws Exception {
        String phone = "254712000103";
        String token = signIn(phone);
        post("/deposit", "{\"amount\":\"500\"}", token);
        backend.confirmPayment(phone);
        lastMonth();
        payFromWallet(token, "3", "10021", 400);
        backend.setClock(Clock.systemDefaultZone());
        payFromWallet(token, "3", "10021", 100);

        openDashboard();
        waitFor(() -> find(R.id.text_view_bill_analysis).isShown());
        // The change is (100 − 400) / 400 = −75%, shown as "Down 75%".
        assertEquals("Down 75% from last month", text(R.id.text_view_bill_analysis));
        // The trend arrow is turned 180 degrees when spending went down.
        assertEquals(180f, find(R.id.analysis_icon).getRotation(), 0f);
    }

    @Test
    public void repliesThatArriveAfterTheUserLeftHomeAreDropped() throws Exception {
        signIn("254712000104");
        // The backend answers only once this block ends, after the dashboard and its views are gone.
        synchronized (backend) {
            Robolectric.buildActivity(MainDashboardActivity.class).setup().pause().stop().destroy();
        }
        // Gives the held-back replies a second to reach the destroyed dashboard; the test passes
        // if nothing throws while they are handled.
        settle(1000);
    }

}
