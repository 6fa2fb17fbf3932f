/*
 * Checks bill payment from PayBillActivity. The screen is reached only by verifying an account on
 * AddAccountActivity and following the activity it starts. A minimal ContentProvider registered
 * under the contacts authority answers both the contact query and the phone query. The tests cover
 * paying from the wallet with the switch on, paying by mobile money to a picked contact, and field
 * validation. pay() presses the pay button, confirms the dialog, and waits until either an
 * activity has started or a toast has appeared.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PayBillActivityTest extends BackendTest {

    /** The phone's contacts: one contact, id 7, with one number. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Queries whose path starts with /contacts get the single contact row (id 7, has a
            // phone number); every other query is answered as the phone lookup.
            if (uri.getPath().startsWith("/contacts")) {
                MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                contact.addRow(new Object[]{"7", "1"});
                return contact;
            }
            MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            // Only a first selection argument of 7 returns the number; any other id gets an empty
            // cursor. args[0] is read, so args must be non-null here.
            if ("7".equals(args[0])) phones.addRow(new Object[]{"0713 000 131"});
            return phones;
        }

        /**
         * onCreate returns true so the provider counts as loaded; the write methods change
         * nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Verifies the account on AddAccountActivity, as a user does, and follows it to this screen. */
    private PayBillActivity open(String billerName, String billerId, String accountNumber) {
        Intent intent = new Intent(app, AddAccountActivity.class).putExtra("biller_name", billerName)
                .putExtra("biller_id", billerId).putExtra("biller_logo", "");
        AddAccountActivity addAccount = Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
        // The account is verified through the UI, so the PayBillActivity reached is set up the
        // same way as in real use.
        AddAccountActivityTest.verify(addAccount, accountNumber, false);
        return follow(addAccount, PayBillActivity.class);
    }

    private static void pay(Activity activity) {
        activity.findViewById(R.id.btnPayViaMpesa).performClick();
        AddAccountActivityTest.clickPositive();
        // peekNextStartedActivity leaves the intent in place, so follow can still take it
        // afterwards. A toast ends the wait for both refusals and prompts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aWalletPaymentOpensItsReceipt() throws Exception {
        String token = signIn("254713000021");
        // Deposits 5000 and confirms it on the test backend, so the wallet holds enough for the
        // 1000 bill.
        post("/deposit", "{\"amount\":\"5000\"}", token);
        assertNotNull(backend.confirmPayment("254713000021"));

        PayBillActivity activity = open("KPLC Postpaid", "2", "2345678");
        ((EditText) activity.findViewById(R.id.edtBillAmount)).setText("1000");
        ((SwitchCompat) activity.findViewById(R.id.switchPay)).setChecked(true);
        // With the wallet switch on, the phone number field is hidden.
        assertFalse(activity.findViewById(R.id.layoutPhoneNumber).isShown());
        pay(activity);

        FeedbackActivity receipt = follow(activity, FeedbackActivity.class);
        assertTrue(activity.isFinishing());
        // Receipt references begin with PK. The amount appears as the whole number prefixed with
        // KES, the same format used in the details line.
        assertTrue(text(receipt, R.id.txtRefNumber).startsWith("PK"));
        assertEquals("KES 1000", text(receipt, R.id.txtAmount));
        assertEquals("2345678", text(receipt, R.id.txtAccount));
        assertEquals("254713000021", text(receipt, R.id.txtPaidBy));
        assertEquals("You have paid KES 1000 to KPLC Postpaid", text(receipt, R.id.txtDetails));
    }

    @Test
    public void aMobileMoneyPaymentGoesToThePickedContactAndWaitsForTheirConsent() throws Exception {
        signIn("254713000022");
        // Registers Contacts under the contacts authority and grants READ_CONTACTS, so the pick
        // can be resolved without a permission prompt.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        PayBillActivity activity = open("KPLC Prepaid", "1", "37190000001");
        ((EditText) activity.findViewById(R.id.edtBillAmount)).setText("500");

        activity.findViewById(R.id.iconContactList).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns the contact URI ending in 7 as the pick result. The activity then looks up the
        // phones for id 7 and fills in the single number as stored, spaces included.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("0713 000 131", text(activity, R.id.edtBillMobileNumber));

        pay(activity);
        // The spaced local number 0713 000 131 becomes 254713000131 in the request. The prompt
        // goes to the picked number, not to the signed-in one.
        assertEquals("Enter your M-Pesa PIN on 254713000131 to pay KES 500", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Only the picked number has a payment waiting for confirmation; for the payer,
        // confirmPayment returns null.
        assertNull(backend.confirmPayment("254713000022"));
        assertNotNull(backend.confirmPayment("254713000131"));
    }

    @Test
    public void emptyFieldsAndAShortWalletAreRefused() throws Exception {
        signIn("254713000023");
        PayBillActivity activity = open("KPLC Prepaid", "1", "37190000001");
        EditText amount = activity.findViewById(R.id.edtBillAmount);
        EditText phone = activity.findViewById(R.id.edtBillMobileNumber);
        activity.findViewById(R.id.btnPayViaMpesa).performClick();
        // An empty amount is flagged on the amount field before anything is sent.
        assertEquals("Please enter an amount", amount.getError().toString());

        amount.setText("500");
        phone.setText("");
        activity.findViewById(R.id.btnPayViaMpesa).performClick();
        assertEquals("Please enter phone number", phone.getError().toString());
        // An empty number and a five-digit number each give their own field error, and no
        // confirmation dialog is left showing for either.
        phone.setText("12345");
        activity.findViewById(R.id.btnPayViaMpesa).performClick();
        assertEquals("Please enter a valid phone number", phone.getError().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ((SwitchCompat) activity.findViewById(R.id.switchPay)).setChecked(true);
        // A new account's wallet holds 0, so paying 500 from it is refused with both figures in
        // the toast, and no receipt is started.
        pay(activity);
        assertEquals("Your wallet balance of KES 0 is not enough to pay KES 500", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Leaving through the toolbar's back control finishes the screen.
        AddBillActivityTest.pressToolbarBack(activity.findViewById(R.id.toolbarPayBill));
        assertTrue(activity.isFinishing());
    }
}
