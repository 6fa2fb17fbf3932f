/*
 * Checks that the biller-discovery screen is in the manifest, shows its titled toolbar, and closes
 * from the toolbar's back button. pressToolbarBack is package-static so the other activity tests
 * can reuse it.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AddBillActivityTest extends BackendTest {

    @Test
    public void opensWithItsToolbarAndBackClosesIt() throws PackageManager.NameNotFoundException {
        // getActivityInfo throws NameNotFoundException when the activity is not in the manifest,
        // which fails the test before the screen is built.
        app.getPackageManager().getActivityInfo(new ComponentName(app, AddBillActivity.class), 0);
        AddBillActivity activity = Robolectric.buildActivity(AddBillActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toggle);
        assertEquals("Discover Billers", toolbar.getTitle());
        assertTrue(toolbar.isShown());
        pressToolbarBack(toolbar);
        assertTrue(activity.isFinishing());
    }

    /** Clicks the toolbar's navigation button. */
    static void pressToolbarBack(Toolbar toolbar) {
        // Clicks every direct ImageButton child, the navigation icon among them; any other image
        // button on the toolbar would be clicked too.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }
}
