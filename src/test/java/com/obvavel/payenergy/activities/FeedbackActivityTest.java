/*
 * Builds the receipt screen from the extras a finished payment carries. It checks the shown date,
 * amount and reference, the placeholder toast behind Share, and that Done restarts the dashboard
 * with clear-top and finishes the receipt.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackActivityTest extends BackendTest {

    @Test
    public void showsTheReceiptThenDoneReturnsToTheDashboard() {
        // The extras PayBillActivity sends with a completed payment.
        Intent intent = new Intent(app, FeedbackActivity.class)
                .putExtra("date_created", "2019-09-14 10:30:00")
                .putExtra("reference_number", "PK12AB34CD")
                .putExtra("amount", 1200)
                .putExtra("details", "You have paid KES 1200 to Nairobi Water")
                .putExtra("phone_number", "254713000031")
                .putExtra("account_number", "10021");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        // The date-time extra is shown as day, short month name and year with the time dropped,
        // and the integer amount is prefixed with the currency code.
        assertEquals("14 Sep, 2019", ((TextView) activity.findViewById(R.id.txtDate)).getText().toString());
        assertEquals("KES 1200", ((TextView) activity.findViewById(R.id.top_amount)).getText().toString());
        assertEquals("PK12AB34CD", ((TextView) activity.findViewById(R.id.txtRefNumber)).getText().toString());

        activity.findViewById(R.id.btnShare).performClick();
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());

        // FLAG_ACTIVITY_CLEAR_TOP brings an existing dashboard in the task forward and removes the
        // screens above it. Together with the receipt finishing itself, this leaves no trail of
        // payment screens behind.
        activity.findViewById(R.id.btnDone).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }
}
