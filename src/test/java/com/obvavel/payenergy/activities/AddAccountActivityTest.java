/*
 * Drives the account-verification screen with Robolectric against the test backend. open builds
 * the screen from the three extras a biller pick carries. verify types a number, sets the save
 * switch and presses Continue, and each test then checks the field error, toast or started screen
 * that follows. Each test calls signIn with its own number first. clickPositive is package-static,
 * and AddNewBillActivityTest reuses it to confirm its own dialog.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddAccountActivityTest extends BackendTest {

    /** Opens the screen with the extras the dashboard's billers list sends. */
    private AddAccountActivity open(String billerName, String billerId, String logo) {
        // The logo extra is an absolute URL on the test backend; for example, logo "x" gives
        // backend.url() + "/logos/x.png".
        Intent intent = new Intent(app, AddAccountActivity.class)
                .putExtra("biller_name", billerName)
                .putExtra("biller_id", billerId)
                .putExtra("biller_logo", backend.url() + "/logos/" + logo + ".png");
        // setup() runs the lifecycle through resume, so the views and their prefilled text exist
        // when the test reads them.
        return Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
    }

    /** Types the number, sets the save switch and presses Continue; waits for the next screen or a toast. */
    static void verify(AddAccountActivity activity, String number, boolean save) {
        ((EditText) activity.findViewById(R.id.edtACNumber)).setText(number);
        ((SwitchCompat) activity.findViewById(R.id.switchSaveAccount)).setChecked(save);
        // Continue starts the request asynchronously. The wait below ends on either outcome,
        // another screen started or a toast shown, so callers must assert which one happened.
        activity.findViewById(R.id.btnContinue).performClick();
        // peekNextStartedActivity leaves the intent queued, so follow or getNextStartedActivity
        // can still take it afterwards.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Presses the positive button of the most recent dialog. That dialog must be a MaterialDialog
     * or the cast throws, so callers open the confirmation first.
     */
    static void clickPositive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void verifiesTheAccountOfTheChosenBillerAndGoesOnToPayIt() throws Exception {
        signIn("254713000011");
        AddAccountActivity activity = open("KPLC Postpaid", "2", "kplc-postpaid");
        assertEquals("Verify Account Number", ((Toolbar) activity.findViewById(R.id.toolbarAddAccount)).getTitle());
        // The nickname field starts out holding the biller name from the extras.
        assertEquals("KPLC Postpaid", ((EditText) activity.findViewById(R.id.edtACNickname)).getText().toString());

        // With save off, the number is only verified. follow takes the queued intent and builds
        // the pay screen, which must carry the owner name returned by verification and the typed
        // number.
        verify(activity, "2345678", false);
        PayBillActivity payBill = follow(activity, PayBillActivity.class);
        assertEquals("MARY WANJIRU", ((EditText) payBill.findViewById(R.id.edtACName)).getText().toString());
        assertEquals("2345678", ((EditText) payBill.findViewById(R.id.edtACNumber)).getText().toString());
    }

    @Test
    public void anEmptyOrUnknownNumberDoesNotGoOn() throws Exception {
        signIn("254713000012");
        AddAccountActivity activity = open("Nairobi Water", "3", "nairobi-water");
        EditText number = activity.findViewById(R.id.edtACNumber);
        // Continue with an empty field sets an error on it and raises no toast, even after
        // settling.
        activity.findViewById(R.id.btnContinue).performClick();
        settle(300);
        assertEquals("Please enter your account number", number.getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A number of another biller is unknown at this one.
        verify(activity, "2345678", false);
        // The refusal toast names both the typed number and the biller from the extras, and no
        // screen is queued.
        assertEquals("Account number 2345678 was not found at Nairobi Water", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        AddBillActivityTest.pressToolbarBack(activity.findViewById(R.id.toolbarAddAccount));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedNumbersBelongToTheirBillerAndCanBePickedOrRemoved() throws Exception {
        signIn("254713000013");
        AddAccountActivity prepaid = open("KPLC Prepaid", "1", "kplc-prepaid");
        // The picker icon stays hidden while this biller has no saved number.
        assertFalse(prepaid.findViewById(R.id.iconSelectAC).isShown());
        // With save on, the number is kept for biller "1". getNextStartedActivity takes the pay
        // intent off the queue without building that screen.
        verify(prepaid, "37190000002", true);
        assertTrue(shadowOf(prepaid).getNextStartedActivity().getComponent().getClassName().endsWith("PayBillActivity"));

        // Another biller has no saved numbers.
        assertFalse(open("Nairobi Water", "3", "nairobi-water").findViewById(R.id.iconSelectAC).isShown());

        // A fresh screen for the same biller now shows the picker, and its dialog lists the saved
        // number together with its owner.
        AddAccountActivity again = open("KPLC Prepaid", "1", "kplc-prepaid");
        View picker = again.findViewById(R.id.iconSelectAC);
        assertTrue(picker.isShown());
        picker.performClick();
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The rows fill in asynchronously inside the dialog window, so the test waits before
        // reading them.
        waitFor(() -> list.findViewById(R.id.radioAccountNumber) != null);
        assertEquals("AMINA HASSAN", ((TextView) list.findViewById(R.id.txtAccountNumberOwner)).getText().toString());
        // Picking the row's radio button fills the number field on the screen behind the dialog.
        list.findViewById(R.id.radioAccountNumber).performClick();
        assertEquals("37190000002", ((EditText) again.findViewById(R.id.edtACNumber)).getText().toString());

        // Removing asks for confirmation. After the positive press, a toast confirms the removal,
        // the picker hides on this screen, and a new screen for biller "1" shows no picker either.
        list.findViewById(R.id.iconRemoveAccount).performClick();
        clickPositive();
        settle(200);
        assertEquals("You have successfully removed KPLC Prepaid account number", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isShown());
        assertFalse(open("KPLC Prepaid", "1", "kplc-prepaid").findViewById(R.id.iconSelectAC).isShown());
    }
}
