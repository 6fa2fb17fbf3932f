/*
 * Sets up process-wide state when the application starts: it opens the ObjectBox store for the
 * model entities and, on API 26 and later, registers the channel that new-token notifications post
 * to. Other components reach the store through getBoxStore, which returns null until onCreate has
 * run.
 */
package com.obvavel.payenergy.initialization;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.obvavel.payenergy.models.MyObjectBox;

import io.objectbox.BoxStore;

public class App extends Application {
    /**
     * Channel id shared by registration here and by any code posting to it; on API 26+ a
     * notification posted to an unregistered id is not shown.
     */
    public static final String NEW_TOKEN_CHANNEL = "NEW_TOKEN_CHANNEL";
    private BoxStore boxStore;
    @Override
    public void onCreate() {
        super.onCreate();
        // Kept as the single store for the process, since ObjectBox does not allow a second open
        // store on the same directory.
        boxStore = MyObjectBox.builder().androidContext(this).build();

        createNotificationChannels();
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    private void createNotificationChannels() {
        //we create a notification channel only if the android API is >= 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH allows sound and heads-up display; once the channel exists, the
            // user's settings win over this value.
            NotificationChannel channel = new NotificationChannel(NEW_TOKEN_CHANNEL, "New Token", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("New Token");
            NotificationManager notification_service = getSystemService(NotificationManager.class);
            // Repeating this on every launch is harmless, because creating an existing channel
            // leaves it in place.
            notification_service.createNotificationChannel(channel);
        }

    }
}
