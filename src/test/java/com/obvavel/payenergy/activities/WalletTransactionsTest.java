/*
 * Tests the wallet screen: deposits, transfers between two signed-in accounts, and picking a
 * transfer recipient from contacts. Every step that talks to the test backend completes
 * asynchronously. open waits for a balance to show, answer waits for a MaterialDialog with the
 * given title to be on top and showing, and toast waits for an exact toast text. transferFrom
 * signs the sender in after the recipient, so the screen acts for the sender; saving the
 * recipient's token afterwards lets their balance be read.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTransactionsTest extends BackendTest {

    private WalletTransactions open() {
        WalletTransactions activity = Robolectric.buildActivity(WalletTransactions.class).setup().get();
        // An empty balance text means the balance request has not returned yet.
        waitFor(() -> balance(activity).length() > 0);
        return activity;
    }

    private static String balance(Activity activity) {
        return ((TextView) activity.findViewById(R.id.text_view_total_amount)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the positive button of the MaterialDialog on top once it shows the given title. */
    private static MaterialDialog answer(String title, DialogAction action) {
        // Matching on the title keeps the wait from accepting an earlier dialog in the same flow,
        // such as the transfer confirmation when the verify dialog is expected.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString().equals(title));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // With a null action, the dialog is returned untouched so the caller can fill in its
        // custom view first.
        if (action != null) dialog.getActionButton(action).performClick();
        return dialog;
    }

    private static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void depositStaysPendingUntilThePaymentIsConfirmed() throws Exception {
        signIn("254714000010");
        WalletTransactions activity = open();
        assertEquals("Kes 0.00", balance(activity));

        type(activity, R.id.edtDepositAmount, "500");
        activity.findViewById(R.id.btnDeposit).performClick();
        answer("Deposit Funds", DialogAction.POSITIVE);
        toast("Enter your M-Pesa PIN on 254714000010 to deposit KES 500");
        // settle(300) gives any reply time to arrive. The balance must still be 0 because the
        // deposit is not yet confirmed.
        settle(300);
        assertEquals("Kes 0.00", balance(activity));

        backend.confirmPayment("254714000010");
        // Once the backend confirms, a freshly opened screen shows 500.
        assertEquals("Kes 500.00", balance(open()));
    }

    @Test
    public void depositAmountChecks() throws Exception {
        signIn("254714000011");
        WalletTransactions activity = open();
        activity.findViewById(R.id.btnDeposit).performClick();
        // Depositing with an empty field sets a field error and leaves no dialog showing.
        assertEquals("Please enter an amount", ((EditText) activity.findViewById(R.id.edtDepositAmount)).getError());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The code only checks for text; the server refuses a zero amount and its message is shown.
        type(activity, R.id.edtDepositAmount, "0");
        activity.findViewById(R.id.btnDeposit).performClick();
        answer("Deposit Funds", DialogAction.POSITIVE);
        toast("Please enter a valid amount");

        // An amount past the int range is refused on the field instead of crashing the screen.
        type(activity, R.id.edtDepositAmount, "99999999999");
        activity.findViewById(R.id.btnDeposit).performClick();
        answer("Deposit Funds", DialogAction.POSITIVE);
        // The error appears only after the dialog is accepted, so this check runs at submit time
        // rather than on the first press.
        assertEquals("Please enter a valid amount", ((EditText) activity.findViewById(R.id.edtDepositAmount)).getError());
    }

    /**
     * Set by transferFrom so a test can switch to the recipient's session later.
     */
    private String recipientToken;

    /** Signs in the recipient, then the sender with KES 500 in the wallet, and opens the sender's transfer. */
    private WalletTransactions transferFrom(String sender, String recipient) throws Exception {
        recipientToken = signIn(recipient);
        String token = signIn(sender);
        // Here the amount is sent as a JSON number; the other tests send it as a string.
        post("/deposit", "{\"amount\":500}", token);
        backend.confirmPayment(sender);
        WalletTransactions activity = open();
        assertEquals("Kes 500.00", balance(activity));
        // Dropping the first three characters and adding 0 gives the local form: 254714000013
        // becomes 0714000013.
        type(activity, R.id.edtPayKitTrxNumber, "0" + recipient.substring(3));
        type(activity, R.id.edtPayKitTrxAmount, "200");
        return activity;
    }

    @Test
    public void transferOfTheChosenTypeMovesFundsOnceTheCodeIsVerified() throws Exception {
        WalletTransactions activity = transferFrom("254714000012", "254714000013");
        Spinner types = activity.findViewById(R.id.spinnerTransactionType);
        // The transaction types load asynchronously, and two entries are expected.
        waitFor(() -> types.getCount() == 2);
        types.setSelection(1); // Express Transfer, charge KES 10
        // settle lets the selection take effect before the transfer is started.
        settle(100);

        activity.findViewById(R.id.btnPayKitTrx).performClick();
        answer("Transfer Funds", DialogAction.POSITIVE);
        // Passing null leaves the verify dialog open so the code can be typed into its OTP field.
        MaterialDialog verify = answer("Verify Transaction", null);
        ((EditText) verify.getCustomView().findViewById(R.id.edtOTP)).setText(backend.lastSmsCode("254714000012"));
        verify.getActionButton(DialogAction.POSITIVE).performClick();

        toast("You have sent KES 200 to 254714000013");
        // 500 minus the 200 sent and the 10 charge leaves 290. The amount field is cleared after
        // success.
        waitFor(() -> balance(activity).equals("Kes 290.00"));
        assertEquals("", ((EditText) activity.findViewById(R.id.edtPayKitTrxAmount)).getText().toString());
        // Switching the saved token to the recipient shows they received the full 200; the charge
        // came from the sender only.
        new PreferenceHelper(app).saveAccessToken(recipientToken);
        assertEquals("Kes 200.00", balance(open()));
    }

    @Test
    public void verificationDialogRefusesEmptyAndWrongCodes() throws Exception {
        WalletTransactions activity = transferFrom("254714000014", "254714000015");
        activity.findViewById(R.id.btnPayKitTrx).performClick();
        answer("Transfer Funds", DialogAction.POSITIVE);
        // Accepting with no code keeps the dialog open and shows an inline error.
        MaterialDialog verify = answer("Verify Transaction", DialogAction.POSITIVE);
        TextView error = verify.getCustomView().findViewById(R.id.txtErrorMessage);
        assertEquals("Please enter verification code", error.getText().toString());
        assertTrue(verify.isShowing());

        String code = backend.lastSmsCode("254714000014");
        ((EditText) verify.getCustomView().findViewById(R.id.edtOTP)).setText(code.equals("0000") ? "1111" : "0000");
        verify.getActionButton(DialogAction.POSITIVE).performClick();
        toast("The confirmation code is incorrect");
        settle(300);
        // A refused code moves no money, so the balance stays at 500.
        assertEquals("Kes 500.00", balance(activity));
    }

    /** The next activity started for a result with this action, passing over others (the permission screen). */
    static ShadowActivity.IntentForResult startedForResult(Activity activity, String action) {
        ShadowActivity.IntentForResult next;
        // Each getNextStartedActivityForResult call removes one entry, so skipped entries are gone
        // for any later lookup. If none match, the AssertionError is thrown.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (action.equals(next.intent.getAction())) return next;
        }
        throw new AssertionError("nothing started with " + action);
    }

    @Test
    public void recipientPickedFromContactsAfterThePermissionIsGranted() throws Exception {
        // Reuses the single-contact provider from PayBillActivityTest. READ_CONTACTS is not
        // granted beforehand, so the tap requests it.
        Robolectric.setupContentProvider(PayBillActivityTest.Contacts.class, ContactsContract.AUTHORITY);
        signIn("254714000017");
        WalletTransactions activity = open();
        activity.findViewById(R.id.iconPayKitTrxContacts).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, request.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The permission result is delivered by calling onRequestPermissionsResult directly after
        // granting, which leads the activity to start the contact pick.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult pick = startedForResult(activity, Intent.ACTION_PICK);
        // The pick targets the contacts content URI. The returned id 7 resolves to the provider's
        // one number, which is kept with its spaces.
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.intent.getData());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("0713 000 131", ((EditText) activity.findViewById(R.id.edtPayKitTrxNumber)).getText().toString());
    }
}
