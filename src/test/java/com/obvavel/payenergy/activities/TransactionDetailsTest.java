/*
 * Follows a bill payment from the history list into TransactionDetails and checks its fields, its
 * share intent and its done button. The payment and a deposit are created by
 * HistoryActivityTest.payAndDeposit, which returns the payment code that must appear in the
 * details text. The page and text helpers are reused from that test and read views from the
 * activity's decor view.
 */
package com.obvavel.payenergy.activities;

import static com.obvavel.payenergy.activities.HistoryActivityTest.page;
import static com.obvavel.payenergy.activities.HistoryActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.fragments.BillPayments;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TransactionDetailsTest extends BackendTest {

    @Test
    public void showsTheBillPaymentTappedInHistoryAndSharesIt() throws Exception {
        String mpesaCode = HistoryActivityTest.payAndDeposit(signIn("254714000022"), "254714000022");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView bills = page(history, BillPayments.class).findViewById(R.id.recent_transactions_list);
        // The list fills after an asynchronous load, so the first row is clicked only once a child
        // view exists.
        waitFor(() -> bills.getChildCount() > 0);
        bills.getChildAt(0).performClick();

        TransactionDetails details = follow(history, TransactionDetails.class);
        assertEquals("SUCCESS", text(details.getWindow().getDecorView(), R.id.payment_status));
        assertEquals("KES 250", text(details.getWindow().getDecorView(), R.id.txtAmount));
        assertEquals("254714000022", text(details.getWindow().getDecorView(), R.id.txtPaidBy));
        assertEquals("37190000001", text(details.getWindow().getDecorView(), R.id.txtAccount));
        String reference = text(details.getWindow().getDecorView(), R.id.txtRefNumber);
        // The reference is PK followed by eight uppercase letters or digits. It is passed as the
        // failure message so a mismatch shows the actual value.
        assertTrue(reference, reference.matches("PK[A-Z0-9]{8}"));
        String body = text(details.getWindow().getDecorView(), R.id.txtDetails);
        // The details body has one item per line: the biller name, a 24-character token of digits
        // and dashes, units with two decimals, and the payment code returned by payAndDeposit.
        assertTrue(body, body.matches("KPLC Prepaid\nToken: [0-9-]{24}\nUnits: 10\\.00\nM-PESA: " + mpesaCode));

        details.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must include the same reference shown on screen, after "Ref: ".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Ref: " + reference));

        details.findViewById(R.id.btnDone).performClick();
        assertTrue(details.isFinishing());
    }
}
