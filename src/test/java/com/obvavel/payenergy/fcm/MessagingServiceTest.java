package com.obvavel.payenergy.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.databasehelper.DatabaseHelper;
import com.obvavel.payenergy.initialization.App;
import com.obvavel.payenergy.models.Notification;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class MessagingServiceTest extends BackendTest {

    @Test
    public void pushIsStoredUnreadAndPostedOnTheChannelAppCreates() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "Payment received");
        data.putString("body", "Your KPLC Postpaid bill of KES 500 is paid");
        service.onMessageReceived(new RemoteMessage(data));

        List<Notification> stored = new DatabaseHelper(app).notifications();
        assertEquals(1, stored.size());
        assertEquals("Payment received", stored.get(0).getTitle());
        assertEquals("Your KPLC Postpaid bill of KES 500 is paid", stored.get(0).getMessage());
        assertFalse(stored.get(0).isRead());

        List<android.app.Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(App.NEW_TOKEN_CHANNEL, posted.get(0).getChannelId());
        assertEquals("Payment received", posted.get(0).extras.getString(android.app.Notification.EXTRA_TITLE));
    }
}
