/*
 * Checks the saved-bills screen against bills posted straight to the test backend. A listed bill
 * shows its nickname and biller, and its Pay button opens account verification prefilled with the
 * bill's number and biller name. With no bills, the screen offers an add button that starts the
 * add-bill screen and finishes itself. A refresh lists a bill added after the first load.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

public class MyBillsActivityTest extends BackendTest {

    @Test
    public void listsTheUsersBillsAndPayOpensTheBillsAccount() throws Exception {
        String token = signIn("254713000051");
        // The bill is added through the API before the screen is built, so the first load already
        // includes it.
        post("/addNewBill", "{\"biller_id\":\"3\",\"account_number\":\"10021\",\"biller_name\":\"Nairobi Water\",\"description\":\"Home water\"}", token);
        MyBillsActivity activity = Robolectric.buildActivity(MyBillsActivity.class).setup().get();
        // btnPayBill lives in a list row, so findViewById returns null until that row is bound.
        waitFor(() -> activity.findViewById(R.id.btnPayBill) != null);
        assertEquals("Home water", ((TextView) activity.findViewById(R.id.txtBillNickname)).getText().toString());
        assertEquals("Nairobi Water", ((TextView) activity.findViewById(R.id.txtBillerName)).getText().toString());

        // follow builds the verification screen from the queued intent. Its nickname field gets
        // the biller name, not the bill's own description.
        activity.findViewById(R.id.btnPayBill).performClick();
        AddAccountActivity addAccount = follow(activity, AddAccountActivity.class);
        assertEquals("10021", ((EditText) addAccount.findViewById(R.id.edtACNumber)).getText().toString());
        assertEquals("Nairobi Water", ((EditText) addAccount.findViewById(R.id.edtACNickname)).getText().toString());
        // The back check runs on the bills screen, which is still present after it started
        // verification.
        AddBillActivityTest.pressToolbarBack(activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoBillsItOffersToAddOne() throws Exception {
        signIn("254713000052");
        MyBillsActivity activity = Robolectric.buildActivity(MyBillsActivity.class).setup().get();
        View addBill = activity.findViewById(R.id.btn_add_bill);
        // The add button only shows once the empty response has been handled.
        waitUntilShown(addBill);
        assertEquals("You have no bills yet", ((TextView) activity.findViewById(R.id.txtEmptyStateMessage)).getText().toString());
        // Starting the add-bill screen also finishes this one.
        addBill.performClick();
        assertEquals(AddNewBillActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullToRefreshListsABillAddedSince() throws Exception {
        String token = signIn("254713000053");
        MyBillsActivity activity = Robolectric.buildActivity(MyBillsActivity.class).setup().get();
        // Waiting for the empty state first makes sure the bill posted below was missing from the
        // first load.
        waitUntilShown(activity.findViewById(R.id.btn_add_bill));
        post("/addNewBill", "{\"biller_id\":\"2\",\"account_number\":\"2345678\",\"biller_name\":\"KPLC Postpaid\",\"description\":\"Office\"}", token);

        SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshBillers);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling onRefresh
        // on it directly reruns the load without simulating a drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitFor(() -> activity.findViewById(R.id.btnPayBill) != null);
        assertEquals("Office", ((TextView) activity.findViewById(R.id.txtBillNickname)).getText().toString());
        // Once the reload has listed the new bill, the refresh indicator has been stopped.
        assertFalse(refresh.isRefreshing());
    }
}
