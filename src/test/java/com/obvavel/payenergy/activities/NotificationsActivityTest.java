/*
 * Drives the notifications flow under Robolectric. Rows are written straight into the local
 * database with timestamps set back from now. The dashboard is opened to read its unread badge,
 * and the notifications screen is reached through the dashboard's toolbar item. Each view-reading
 * helper idles the main looper first, so reads see the layout after pending posts have run. The
 * order matters: the dashboard is paused while the notifications screen is in front and resumed
 * afterwards, and the badge is checked only after that resume.
 */
package com.obvavel.payenergy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.databasehelper.DatabaseHelper;
import com.obvavel.payenergy.models.Notification;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class NotificationsActivityTest extends BackendTest {

    /**
     * One hour in milliseconds (60 × 60 × 1000). It spaces the stored timestamps so their sort
     * order is fixed.
     */
    private static final long HOUR = 3_600_000L;

    /**
     * Writes one notification whose message is the title plus " message" and whose timestamp lies
     * age milliseconds in the past; store("Oldest", 3 * HOUR) dates it three hours back.
     */
    private void store(String title, long age) {
        Notification notification = new Notification();
        notification.setTitle(title);
        notification.setMessage(title + " message");
        notification.setTimestamp(System.currentTimeMillis() - age);
        new DatabaseHelper(app).addNotification(notification);
    }

    /**
     * Returns the badge text on the dashboard's notifications menu item, or null when that item
     * has no action view. The looper is idled first so a badge set in a posted callback is
     * visible.
     */
    private static String badge(MainDashboardActivity dashboard) {
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = dashboard.findViewById(R.id.toolbar);
        View badge = toolbar.getMenu().findItem(R.id.action_notifications).getActionView();
        return badge == null ? null : ((TextView) badge.findViewById(R.id.menu_badge)).getText().toString();
    }

    /**
     * Finds the view bound at an adapter position through the layout manager. findViewByPosition
     * gives null for a position that is not laid out, so callers use only rows on screen.
     */
    private static View row(NotificationsActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.listNotifications);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String title(NotificationsActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.txtNotificationGreetings)).getText().toString();
    }

    /** Opens the row's menu and picks the item, as a tap in the popup would. */
    private static void choose(NotificationsActivity activity, int position, int itemId) {
        // Clicking the overflow icon shows a popup menu; Robolectric records it as the
        // application's latest popup window, whose content view contains the ListView of menu
        // items.
        row(activity, position).findViewById(R.id.iconMore).performClick();
        ListView items = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Items are matched by menu item id rather than by position, so their order in the menu
        // does not matter. If no id matches, the AssertionError below is thrown.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(null, i, items.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no such menu item");
    }

    /**
     * Depth-first search that returns the first ListView in a view tree, or null if there is none.
     * The loop condition tests instanceof ViewGroup first, so a leaf view ends the search without
     * a bad cast.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void listNewestFirstMarksReadSharesDeletesAndBadgeFollows() throws Exception {
        // A signed-in user is needed before the dashboard opens. The three rows are stored out of
        // order, so only the list's sort can put them newest first.
        signIn("254712000201");
        store("Oldest", 3 * HOUR);
        store("Newest", HOUR);
        store("Middle", 2 * HOUR);
        ActivityController<MainDashboardActivity> controller = Robolectric.buildActivity(MainDashboardActivity.class).setup();
        MainDashboardActivity dashboard = controller.get();
        // All three stored rows are unread, so the badge reads 3.
        assertEquals("3", badge(dashboard));

        shadowOf(dashboard).clickMenuItem(R.id.action_notifications);
        // Pausing the dashboard while the notifications screen is in front lets the later resume()
        // be checked for a refreshed badge.
        controller.pause();
        NotificationsActivity notifications = follow(dashboard, NotificationsActivity.class);
        assertEquals("Notifications", ((Toolbar) notifications.findViewById(R.id.toolbarNotifications)).getTitle());
        assertEquals("Newest", title(notifications, 0));
        assertEquals("Middle", title(notifications, 1));
        assertEquals("Oldest", title(notifications, 2));

        // Marking row 0 (Newest) as read turns its card white, and it no longer counts as unread.
        choose(notifications, 0, R.id.menuMarkAsReadNotification);
        assertEquals(ContextCompat.getColor(app, R.color.white),
                ((CardView) row(notifications, 0).findViewById(R.id.cardNotifications)).getCardBackgroundColor().getDefaultColor());
        // Share sends an ACTION_SEND intent whose text is the message alone, without the title.
        choose(notifications, 1, R.id.menuShareNotification);
        Intent share = shadowOf(notifications).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Middle message", share.getStringExtra(Intent.EXTRA_TEXT));
        // Deleting row 2 (Oldest) removes it from both the adapter and the database. Newest is
        // already read, so Middle is the only unread row left.
        choose(notifications, 2, R.id.menuDeleteNotification);
        assertEquals(2, ((RecyclerView) notifications.findViewById(R.id.listNotifications)).getAdapter().getItemCount());
        List<Notification> stored = new DatabaseHelper(app).getUnreadNotifications();
        assertEquals(1, stored.size());
        assertEquals("Middle", stored.get(0).getTitle());

        // Toolbar back finishes the screen; resuming the dashboard then shows 1 unread.
        AddBillActivityTest.pressToolbarBack(notifications.findViewById(R.id.toolbarNotifications));
        assertTrue(notifications.isFinishing());
        controller.resume();
        assertEquals("1", badge(dashboard));

        // Deleting the rest leaves the placeholder, and the badge goes.
        shadowOf(dashboard).clickMenuItem(R.id.action_notifications);
        controller.pause();
        notifications = follow(dashboard, NotificationsActivity.class);
        // Each delete removes the row at position 0, so two deletes at position 0 clear both
        // remaining rows.
        choose(notifications, 0, R.id.menuDeleteNotification);
        choose(notifications, 0, R.id.menuDeleteNotification);
        assertTrue(notifications.findViewById(R.id.layoutEmptyNotifications).isShown());
        assertFalse(notifications.findViewById(R.id.listNotifications).isShown());
        controller.resume();
        // With no notifications left, the menu item has no action view and the badge lookup yields
        // null.
        assertNull(badge(dashboard));
    }
}
