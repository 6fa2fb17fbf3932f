/*
 * Exercises the add-bill form against the test backend. open builds the screen and waits until the
 * biller spinner is filled and laid out. fill types the name and account number, and save presses
 * Save, confirms the dialog and waits for the answering toast. fill and save act on the activity
 * field, so open, or a test's own build, must assign it first. The tests cover a successful add
 * and its duplicate, an error from the billers request, and the form's validation and an unknown
 * account.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddNewBillActivityTest extends BackendTest {

    private AddNewBillActivity activity;

    private AddNewBillActivity open() {
        activity = Robolectric.buildActivity(AddNewBillActivity.class).setup().get();
        Spinner billers = activity.findViewById(R.id.spinnerBillers);
        // The adapter appears once the billers arrive. A child count above zero also means the
        // selected row has been laid out.
        waitFor(() -> billers.getAdapter() != null && billers.getChildCount() > 0);
        return activity;
    }

    private void fill(String name, String accountNumber) {
        ((EditText) activity.findViewById(R.id.edtNewBillName)).setText(name);
        ((EditText) activity.findViewById(R.id.edtNewBillAccountNumber)).setText(accountNumber);
    }

    /** Presses Save, confirms and waits for the toast that answers. */
    private void save() {
        // Clearing first means the wait below only ends on the toast this save produces, not one
        // left over from an earlier step.
        ShadowToast.reset();
        activity.findViewById(R.id.btnSaveBill).performClick();
        // Save only opens a confirmation dialog; the add request is sent only after its positive
        // button is pressed.
        AddAccountActivityTest.clickPositive();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void addsTheBillOfTheChosenBillerAndClearsTheFields() throws Exception {
        signIn("254713000041");
        open();
        Spinner billers = activity.findViewById(R.id.spinnerBillers);
        // Three billers are listed, and position 2 selects the one whose name then appears in the
        // confirmation text.
        assertEquals(3, billers.getAdapter().getCount());
        billers.setSelection(2);
        // Gives the new selection time to apply before the form is filled.
        settle(200);
        fill("Home water", "10021");
        activity.findViewById(R.id.btnSaveBill).performClick();
        // The confirmation text combines the chosen biller's name and the typed account number.
        // Dismissing the dialog leaves the form filled, and save then presses Save again to get a
        // fresh dialog.
        assertEquals("Are you sure you want to add Nairobi Water account number 10021?",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        save();
        assertEquals("Home water has been added to your bills", ShadowToast.getTextOfLatestToast());
        // A successful add empties both fields.
        assertEquals("", ((EditText) activity.findViewById(R.id.edtNewBillName)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.edtNewBillAccountNumber)).getText().toString());

        // The bill was kept under the chosen biller.
        fill("Water again", "10021");
        // The same biller and account number under a different name is refused as a duplicate.
        save();
        assertEquals("You have already added this bill", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorStatusForTheBillersShowsTheErrorMessage() {
        // Saving an unusable access token makes the billers request come back with an error
        // status, which the screen reports as a generic toast.
        new PreferenceHelper(app).saveAccessToken("bad");
        // The toast is cleared before building, because the billers request starts during setup.
        ShadowToast.reset();
        activity = Robolectric.buildActivity(AddNewBillActivity.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingNameOrAccountOrAnUnknownAccountIsRefused() throws Exception {
        signIn("254713000042");
        open();
        // Validation runs in order. With both fields empty, only the name message shows. With a
        // name but no number, the account message shows, and no confirmation dialog opens.
        activity.findViewById(R.id.btnSaveBill).performClick();
        assertEquals("Please enter bill name", ShadowToast.getTextOfLatestToast());
        fill("Home power", "");
        activity.findViewById(R.id.btnSaveBill).performClick();
        assertEquals("Please enter account number", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        fill("Home power", "10021");
        // With the spinner left on its first biller, this number is unknown there. The refusal
        // toast names that biller, and the typed fields are kept.
        save();
        assertEquals("Account number 10021 was not found at KPLC Prepaid", ShadowToast.getTextOfLatestToast());
        assertFalse(((EditText) activity.findViewById(R.id.edtNewBillName)).getText().toString().isEmpty());
        AddBillActivityTest.pressToolbarBack(activity.findViewById(R.id.toolbarAddNewBill));
        assertTrue(activity.isFinishing());
    }
}
