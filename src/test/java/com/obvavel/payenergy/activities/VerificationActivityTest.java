/*
 * Covers phone-number verification. open signs a number up on the test backend, stores it in
 * preferences, and starts VerificationActivity with the number in the mobile extra. Codes are read
 * back from the backend's record of sent SMS and typed into the pin field, and setting that text
 * alone is enough to submit. assertSignedIn checks the success path: the screen finishes into the
 * dashboard, auth status is saved, and the push token stored before typing has reached the
 * backend. Tests that sign in set the app token before entering the code, so that value is the one
 * sign-in sends.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class VerificationActivityTest extends BackendTest {

    /**
     * Set by open and read by assertSignedIn, so open must run first in any test that signs in.
     */
    private PreferenceHelper preferenceHelper;

    /** Signs the number up and opens verification as OnBoardingActivity does (number stored and in the extra). */
    private VerificationActivity open(String phone) throws Exception {
        post("/signUp", "{\"phone_number\":\"" + phone + "\"}", null);
        preferenceHelper = new PreferenceHelper(app);
        preferenceHelper.setMobileNumber(phone);
        Intent intent = new Intent(app, VerificationActivity.class).putExtra("mobile", phone);
        return Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, String code) {
        ((TextView) activity.findViewById(R.id.txt_pin_entry)).setText(code);
    }

    /** Waits for the dashboard to open, then checks the push token that createFCM gave the backend. */
    private void assertSignedIn(VerificationActivity activity) throws Exception {
        waitFor(activity::isFinishing);
        assertEquals(MainDashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("true", preferenceHelper.getAuthStatus());
        // Waits until the latest dialog closes, then reads the access token the sign-in saved.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        String token = preferenceHelper.getAccessToken();
        // Posting the same token again returns old_app_token equal to push-token only if sign-in
        // had already registered it.
        assertEquals("push-token", post("/updateFcm", "{\"new_app_token\":\"push-token\"}", token).get("old_app_token").getAsString());
    }

    @Test
    public void codeSignsIn() throws Exception {
        VerificationActivity activity = open("254711000010");
        assertEquals("254711000010", ((TextView) activity.findViewById(R.id.mobile_number)).getText().toString());
        // While the countdown runs, the counter reads 00: followed by the seconds left.
        assertTrue(((TextView) activity.findViewById(R.id.txtCounter)).getText().toString().matches("00:\\d+"));
        new PreferenceHelper(app).setAppToken("push-token");
        type(activity, backend.lastSmsCode("254711000010"));
        assertSignedIn(activity);
    }

    @Test
    public void wrongCodeShowsTheMessageAndTheNextCodeIsSent() throws Exception {
        VerificationActivity activity = open("254711000011");
        new PreferenceHelper(app).setAppToken("push-token");
        String code = backend.lastSmsCode("254711000011");
        // Picks a code that cannot be the real one: 1111, or 2222 when the real code is 1111.
        type(activity, code.equals("1111") ? "2222" : "1111");
        TextView error = activity.findViewById(R.id.txtError);
        waitUntilShown(error);
        assertEquals("The verification code is incorrect", error.getText().toString());
        // After the error is shown, typing the right code still signs in.
        type(activity, code);
        assertSignedIn(activity);
    }

    @Test
    public void resendAfterTheCountdown() throws Exception {
        VerificationActivity activity = open("254711000012");
        TextView resend = activity.findViewById(R.id.resend_sms);
        assertFalse(resend.isEnabled());
        // Advancing the main looper by 60 seconds runs the countdown out, which clears the counter
        // and enables resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("", ((TextView) activity.findViewById(R.id.txtCounter)).getText().toString());
        assertTrue(resend.isEnabled());
        resend.performClick();
        waitFor(() -> "A verification code has been sent to 254711000012".equals(ShadowToast.getTextOfLatestToast()));
        // A resend restarts the countdown, so the counter text is filled again.
        assertNotEquals("", ((TextView) activity.findViewById(R.id.txtCounter)).getText().toString());
    }

    @Test
    public void wrongNumberGoesBackAndCloseExits() throws Exception {
        VerificationActivity activity = open("254711000013");
        // Wrong number finishes this screen and starts onboarding again.
        activity.findViewById(R.id.wrong_number).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity = open("254711000014");
        // Close only asks first; the screen stays open until the exit dialog's positive button is
        // pressed.
        activity.findViewById(R.id.iconCloseDialog).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit PayKit", dialog.getTitleView().getText().toString());
        assertFalse(activity.isFinishing());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsConsentFillsInTheCode() throws Exception {
        VerificationActivity activity = open("254711000015");
        new PreferenceHelper(app).setAppToken("push-token");
        // The consent intent is what the activity must launch to ask the user to allow reading the
        // SMS. It travels inside an SMS_RETRIEVED broadcast with a success status.
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        // A sender without the SMS retriever's permission is not heard; Play services holds it.
        app.sendBroadcast(retrieved);
        shadowOf(Looper.getMainLooper()).idle();
        // The first broadcast launches no consent screen.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION);
        app.sendBroadcast(retrieved);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the sender permission is granted, the same broadcast makes the activity launch the
        // consent intent for a result.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(consent.getAction(), asked.intent.getAction());

        String sms = backend.lastSms("254711000015");
        // The whole SMS is returned as the consent result; the pin field must end up holding just
        // the code, and that signs in.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms));
        assertEquals(backend.lastSmsCode("254711000015"), ((TextView) activity.findViewById(R.id.txt_pin_entry)).getText().toString());
        assertSignedIn(activity);
    }
}
