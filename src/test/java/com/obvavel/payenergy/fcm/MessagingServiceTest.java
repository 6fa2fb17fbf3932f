/*
 * Checks the Firebase messaging service in two ways. First, a new push token must be saved in
 * preferences and reported to the backend. Second, an incoming data message must be stored as an
 * unread notification and posted to the system tray on the App class's channel. The token test
 * calls onNewToken on a separate thread and then polls the backend. The push test runs on the main
 * thread and reads the database and Robolectric's NotificationManager shadow.
 */
package com.obvavel.payenergy.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.obvavel.payenergy.BackendTest;
import com.obvavel.payenergy.databasehelper.DatabaseHelper;
import com.obvavel.payenergy.initialization.App;
import com.obvavel.payenergy.models.Notification;
import com.obvavel.payenergy.preference.PreferenceHelper;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MessagingServiceTest extends BackendTest {

    @Test
    public void newTokenIsSavedAndSentToTheBackend() throws Exception {
        String accessToken = signIn("254711000020");
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        // Firebase hands a new token to the service on one of its worker threads, not the main thread.
        Thread worker = new Thread(() -> service.onNewToken("push-new"));
        worker.start();
        // join waits for onNewToken to return, so the preference is read only after the service
        // has written it.
        worker.join();
        assertEquals("push-new", new PreferenceHelper(app).getAppToken());
        // The backend answers an update with the token it held before, so each probe sees what came since the last.
        waitFor(() -> {
            try {
                // A null old_app_token means no token was held before the probe. The IOException
                // is rethrown unchecked because the waitFor predicate cannot throw checked
                // exceptions.
                JsonElement held = post("/updateFcm", "{\"new_app_token\":\"probe\"}", accessToken).get("old_app_token");
                return held != null && held.getAsString().equals("push-new");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    @Test
    public void pushIsStoredUnreadAndPostedOnTheChannelAppCreates() {
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "Payment received");
        data.putString("body", "Your KPLC Postpaid bill of KES 500 is paid");
        // The message carries title and body only as data entries, built into a RemoteMessage from
        // a Bundle.
        service.onMessageReceived(new RemoteMessage(data));

        List<Notification> stored = new DatabaseHelper(app).notifications();
        assertEquals(1, stored.size());
        assertEquals("Payment received", stored.get(0).getTitle());
        assertEquals("Your KPLC Postpaid bill of KES 500 is paid", stored.get(0).getMessage());
        // A newly received push is stored as unread.
        assertFalse(stored.get(0).isRead());

        List<android.app.Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // The posted notification uses the channel constant that App declares.
        assertEquals(App.NEW_TOKEN_CHANNEL, posted.get(0).getChannelId());
        assertEquals("Payment received", posted.get(0).extras.getString(android.app.Notification.EXTRA_TITLE));
    }
}
