/*
 * Asks the package manager for the manifest's launcher intent and builds that activity fully under
 * Robolectric. It then checks that the activity is the onboarding screen with its create-account
 * button visible.
 */
package com.obvavel.payenergy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


public class LaunchTest extends BackendTest {

    @Test
    public void appStartsOnItsLauncherScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name from the intent, so the test follows the manifest rather
        // than naming a class itself.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals("com.obvavel.payenergy.activities.OnBoardingActivity", activity.getClass().getName());
        assertTrue(activity.findViewById(R.id.btnCreateAccount).isShown());
    }
}
