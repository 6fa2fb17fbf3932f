/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message has the "title" and "body"
 * entries of its data payload stored through DatabaseHelper as an unread notification with the
 * current time, then shown as a system notification that opens MainDashboardActivity. When
 * Firebase issues a new registration token, the token is first saved in preferences and then sent
 * to the server under the key "new_app_token", and the reply or failure is ignored. The api and
 * preferenceHelper fields are assigned only in onNewToken, so updateFcm must only run after that
 * assignment, as it does there.
 */
package com.obvavel.payenergy.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.activities.MainDashboardActivity;
import com.obvavel.payenergy.api.Api;
import com.obvavel.payenergy.databasehelper.DatabaseHelper;
import com.obvavel.payenergy.interfaces.Interfaces;
import com.obvavel.payenergy.models.Notification;
import com.obvavel.payenergy.models.UpdateFcmResponse;
import com.obvavel.payenergy.preference.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class MessagingService extends FirebaseMessagingService
{
    private PreferenceHelper preferenceHelper;
    private Api api;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        DatabaseHelper databaseHelper = new DatabaseHelper(getApplicationContext());
        Map<String, String> data = remoteMessage.getData();

        // Only the data payload is read, not a notification payload; a missing key gives null, and
        // that null is stored and displayed as it is.
        String message = data.get("body");
        String title = data.get("title");
        Notification notification = new Notification();
        notification.setRead(false);
        notification.setMessage(message);
        notification.setTitle(title);
        // Milliseconds since the epoch at the moment of receipt, not the time the server sent the
        // message.
        notification.setTimestamp(System.currentTimeMillis());

        // The record is written before the system notification is posted, so it exists even if
        // posting fails.
        databaseHelper.addNotification(notification);

        sendNotification(message, title);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        api = new Api(getApplicationContext());
        preferenceHelper = new PreferenceHelper(getApplicationContext());
        // Any exception from saving or from starting the request is printed and swallowed. Because
        // the token is saved first, it is kept locally even when the server update cannot start.
        try {
            //save the token locally
            preferenceHelper.setAppToken(token);
            //update new generated token on server
            updateFcm(token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sendNotification(String body, String title)
    {
        //this is the intent that will be fired when user clicks the notification.
        Intent intent = new Intent(this, MainDashboardActivity.class);
        // If a dashboard is already in the task, the activities above it are cleared instead of a
        // second dashboard being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and FLAG_ONE_SHOT mean the pending intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        final String default_notification_channel_id = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, default_notification_channel_id)
                .setSmallIcon(R.drawable.fevicon)
                .setContentTitle(title)
                .setContentText(body).setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Android 8.0 (API 26) and later require a channel before a notification shows. This runs
        // on every message, and creating a channel whose id already exists leaves that channel in
        // place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(default_notification_channel_id,
                    "EmaliPay Notification",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 means each new notification replaces the previous one if it is still
        // showing.
        notificationManager.notify(0, notificationBuilder.build());
    }

    private void updateFcm(String token)
    {
        HashMap<String, String> body = new HashMap<>();
        body.put("new_app_token", token);

        api.updateFcmToken(body, new Interfaces.UpdateFcmApiResponse() {
            @Override
            public void OnResponse(Response<UpdateFcmResponse> response) {
                //result ignored
            }
        }, new Interfaces.onRetrofitError() {
            @Override
            public void OnError(Throwable throwable) {
                //call failed, ignored
            }
        });
    }

}
