package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.preference.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainDashboardActivityTest extends BackendTest {

    @Test
    public void logOutFromTheMenu() throws Exception {
        String token = signIn("254711000030");
        MainDashboardActivity activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_logout);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Logout", dialog.getTitleView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(activity::isFinishing);
        PreferenceHelper preferenceHelper = new PreferenceHelper(app);
        assertEquals("false", preferenceHelper.getAuthStatus());
        assertEquals("", preferenceHelper.getMobileNumber());
        follow(activity, OnBoardingActivity.class);
        assertEquals("Your session has expired. Please sign in again", post("/logout", "{}", token).get("message").getAsString());
    }
}
