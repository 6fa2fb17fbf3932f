/*
 * Checks the two history tabs, bill payments and wallet transactions, against data placed on the
 * test backend. payAndDeposit posts one bill payment and one deposit and confirms each. page finds
 * a tab's fragment view by its class, and text reads a TextView by id. The tests cover filled
 * lists, the empty state of both tabs, and list responses that arrive only after the screen is
 * destroyed.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.fragments.BillPayments;
import com.obvavel.payenergy.fragments.WalletTrx;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.List;

public class HistoryActivityTest extends BackendTest {

    /** A bill paid by M-Pesa (KPLC Prepaid, KES 250) and a deposit of KES 500, both confirmed; returns the M-Pesa code of the bill. */
    static String payAndDeposit(String token, String phone) throws IOException {
        // Each request is followed by confirmPayment for the same phone, so each transaction is
        // confirmed before the next is posted. The code returned for the bill is kept; the
        // deposit's is discarded.
        post("/pay", "{\"billers_id\":\"1\",\"account_number\":\"37190000001\",\"amount\":250,\"payment_method\":\"mpesa\"}", token);
        String mpesaCode = backend.confirmPayment(phone);
        post("/deposit", "{\"amount\":500}", token);
        backend.confirmPayment(phone);
        return mpesaCode;
    }

    static View page(HistoryActivity activity, Class<? extends Fragment> type) {
        // Only fragments the manager has added are searched, so asking for a tab whose page was
        // never created throws the AssertionError below. The first fragment of the matching class
        // wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsListTheUsersBillPaymentsAndWalletTransactions() throws Exception {
        payAndDeposit(signIn("254714000020"), "254714000020");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("Bill Payments", tabs.getTabAt(0).getText().toString());

        RecyclerView bills = page(activity, BillPayments.class).findViewById(R.id.recent_transactions_list);
        // The list fills asynchronously. An adapter count of 1 shows that the deposit is kept out
        // of the bill list.
        waitFor(() -> bills.getChildCount() > 0);
        assertEquals(1, bills.getAdapter().getItemCount());
        assertEquals("KPLC Prepaid", text(bills.getChildAt(0), R.id.transaction_payer));
        // Bill amounts show two decimals, while the wallet amount below shows none.
        assertEquals("Kes 250.00", text(bills.getChildAt(0), R.id.transaction_amount));

        tabs.getTabAt(1).select();
        RecyclerView wallet = page(activity, WalletTrx.class).findViewById(R.id.wallet_transactions_list);
        // isShown is checked as well, because the page can exist before the newly selected tab
        // puts it on screen.
        waitFor(() -> wallet.isShown() && wallet.getChildCount() > 0);
        assertEquals(1, wallet.getAdapter().getItemCount());
        assertEquals("Deposit", text(wallet.getChildAt(0), R.id.txtWalletTrxType));
        assertEquals("Kes 500", text(wallet.getChildAt(0), R.id.txtWalletTrxCharge));
    }

    @Test
    public void bothTabsShowTheirEmptyStateWithoutTransactions() throws Exception {
        signIn("254714000021");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // Both pages share the ids of the empty-state and progress views, and only their list
        // cards differ, so one loop checks both.
        for (Class<? extends Fragment> type : List.of(BillPayments.class, WalletTrx.class)) {
            View page = page(activity, type);
            View empty = page.findViewById(R.id.layoutEmptyWalletTransactions);
            // Once the empty response is handled, the empty layout shows, the progress view is
            // gone and the list card is hidden.
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals("You haven't made any transactions yet", text(page, R.id.txtEmptyStateMessage));
            assertEquals(View.GONE, page.findViewById(R.id.progressLoadWalletTransactions).getVisibility());
            View card = page.findViewById(type == BillPayments.class ? R.id.recent_transactions_card : R.id.wallet_transactions_card);
            assertEquals(View.GONE, card.getVisibility());
        }
    }

    @Test
    public void listsArrivingAfterTheScreenIsClosedAreDropped() throws Exception {
        payAndDeposit(signIn("254714000023"), "254714000023");
        // The whole lifecycle runs while the lock is held. After release, settle gives the delayed
        // responses time to reach the destroyed screen, and the test passes as long as nothing
        // throws.
        synchronized (backend) { // the backend answers the tabs' requests only once the screen is gone
            Robolectric.buildActivity(HistoryActivity.class).setup().pause().stop().destroy();
        }
        settle(500);
    }
}
