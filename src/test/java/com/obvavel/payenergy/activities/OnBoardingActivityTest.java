/*
 * Exercises the onboarding screen. Each test gets a freshly set-up OnBoardingActivity from the
 * @Before method, and logIn types a number into the mobile field and presses the create-account
 * button. Backend calls complete asynchronously, so results are awaited with waitFor on toasts,
 * dialogs or the activity finishing. The screen that onboarding starts is then followed and
 * checked.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OnBoardingActivityTest extends BackendTest {

    private ActivityController<OnBoardingActivity> controller;
    private OnBoardingActivity activity;

    @Before
    public void open() {
        // setup() runs the activity through create, start and resume, so its views and slide timer
        // are live in every test.
        controller = Robolectric.buildActivity(OnBoardingActivity.class).setup();
        activity = controller.get();
    }

    private void logIn(String number) {
        ((TextView) activity.findViewById(R.id.edtMobileNumber)).setText(number);
        activity.findViewById(R.id.btnCreateAccount).performClick();
    }

    @Test
    public void slidesAdvance() {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The pager moves to slide 1 by itself. Waiting for that, rather than sleeping a fixed
        // time, keeps the test independent of the exact interval.
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(activity.getString(R.string.create_account), ((TextView) activity.findViewById(R.id.txtSlideTitle)).getText().toString());
        // Once the screen is gone, its slide timer stops.
        controller.pause().stop().destroy();
        // The page is read after destroy and again after settle(3500); if the two match, no slide
        // change happened once the screen was gone.
        settle(0);
        int page = pager.getCurrentItem();
        settle(3500);
        assertEquals(page, pager.getCurrentItem());
    }

    @Test
    public void registeredNumberGoesToVerification() throws Exception {
        // Signing the number up first makes it a known account, so login goes straight to
        // verification without the create-account dialog.
        post("/signUp", "{\"phone_number\":\"254711000001\"}", null);
        // The local form 0711000001 must reach verification as 254711000001, with the leading 0
        // replaced by 254.
        logIn("0711000001");
        waitFor(activity::isFinishing);
        VerificationActivity verification = follow(activity, VerificationActivity.class);
        assertEquals("254711000001", ((TextView) verification.findViewById(R.id.mobile_number)).getText().toString());
    }

    @Test
    public void emptyAndInvalidNumbersAreRefused() {
        logIn("");
        assertEquals("Please enter your mobile number", ShadowToast.getTextOfLatestToast());
        // A number with a space and too few digits fails validation with a different toast from
        // the empty case, and neither starts anything.
        logIn("0711 000");
        assertEquals("Please enter a valid mobile number!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginWithoutConnectionSaysSo() {
        // Saves a base URL on loopback port 1, where nothing listens. A new activity is built so
        // the saved URL takes effect.
        new PreferenceHelper(app).saveUrl("http://127.0.0.1:1");
        activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        logIn("0711000003");
        waitFor(() -> activity.getString(R.string.error_msg).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unregisteredNumberSignsUp() {
        // A leading + and spaces are accepted. This number was never signed up, so a
        // create-account dialog must be confirmed before an SMS code is sent.
        logIn("+254 711 000 002");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Create Account", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertNotNull(backend.lastSmsCode("254711000002"));
        follow(activity, VerificationActivity.class);
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() {
        // Each link starts an ACTION_VIEW intent whose data is the URI parsed from the matching
        // string resource.
        activity.findViewById(R.id.terms_link).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.terms_link)), terms.getData());
        activity.findViewById(R.id.privacy_link).performClick();
        assertEquals(Uri.parse(activity.getString(R.string.privacy_link)), shadowOf(activity).getNextStartedActivity().getData());
    }
}
