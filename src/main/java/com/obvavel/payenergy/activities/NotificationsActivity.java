/*
 * Lists the notifications stored in the local database, newest first, and switches between the
 * list and an empty-state layout. Each row's menu can delete a notification, share its message as
 * plain text, or mark it as read. Delete and mark-as-read write to the database and then rebuild
 * the screen by calling initNotifications again, which re-reads all rows and sets a fresh adapter.
 */
package com.obvavel.payenergy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.adapters.NotificationsAdapter;
import com.obvavel.payenergy.databasehelper.DatabaseHelper;
import com.obvavel.payenergy.models.Notification;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;

public class NotificationsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);

        initToolbar();

        initNotifications();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbarNotifications);
        toolbar.setTitle("Notifications");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener((view) -> onBackPressed());
    }

    private void initNotifications() {
        DatabaseHelper db = new DatabaseHelper(this);
        // This list is the one that gets sorted and shown; the emptiness check below queries the
        // database a second time.
        List<Notification> notifications = db.notifications();

        LinearLayout layoutEmptyNotifications = findViewById(R.id.layoutEmptyNotifications);
        RecyclerView listNotifications = findViewById(R.id.listNotifications);


        // The paired checks swap the empty-state layout and the list, so one of the two is visible
        // at a time.
        if (db.notifications().isEmpty()) {
            if (layoutEmptyNotifications.getVisibility() == View.GONE){
                layoutEmptyNotifications.setVisibility(View.VISIBLE);
            }
            if (listNotifications.getVisibility() == View.VISIBLE){
                listNotifications.setVisibility(View.GONE);
            }
        }else{
            if (layoutEmptyNotifications.getVisibility() == View.VISIBLE){
                layoutEmptyNotifications.setVisibility(View.GONE);
            }
            if (listNotifications.getVisibility() == View.GONE){
                listNotifications.setVisibility(View.VISIBLE);
            }
            // Fixed size tells RecyclerView that adapter changes do not alter the list view's own
            // size.
            listNotifications.setHasFixedSize(true);
            listNotifications.setLayoutManager(new LinearLayoutManager(NotificationsActivity.this, LinearLayoutManager.VERTICAL, false));

            // Newest notifications first
            Collections.sort(notifications, new Comparator<Notification>() {
                @Override
                public int compare(Notification first, Notification second) {
                    // Each timestamp is wrapped in a Joda DateTime, and comparing second to first
                    // reverses the natural order. Example: stamps 100 and 200 give a positive
                    // result for (100, 200), so 200 sorts first.
                    DateTime firstDate = new DateTime(first.timestamp);
                    DateTime secondDate = new DateTime(second.timestamp);
                    return secondDate.compareTo(firstDate);
                }
            });

            NotificationsAdapter adapter = new NotificationsAdapter(NotificationsActivity.this, notifications, new NotificationsAdapter.OnDeleteNotificationClickListener() {
                @Override
                public void OnDeleteNotification(int position, Notification notification, ImageView view) {
                    // The popup is anchored to the tapped row's icon and built from the
                    // notification menu resource.
                    PopupMenu popup = new PopupMenu(view.getContext(), view);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.menu_notification, popup.getMenu());
                    popup.setOnMenuItemClickListener((item)->{
                        if (item.getItemId() == R.id.menuDeleteNotification){
                            // Rebuilding re-reads the table, so the deleted row disappears and the
                            // empty state appears if it was the last one.
                            db.removeNotification(notification);
                            initNotifications();
                        }else if (item.getItemId() == R.id.menuShareNotification){
                            // Hands the message text to any app that accepts a plain-text
                            // ACTION_SEND.
                            Intent sharingIntent = new Intent();
                            sharingIntent.setAction(Intent.ACTION_SEND);
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, notification.getMessage());
                            sharingIntent.setType("text/plain");
                            startActivity(sharingIntent);
                        }else if (item.getItemId() == R.id.menuMarkAsReadNotification){
                            // Marks the row read by its id, then rebuilds so the new adapter shows
                            // the updated state.
                            db.updateNotification(notification.getId(), true);
                            initNotifications();
                        }
                        return false;
                    });
                    popup.show();
                }
            });
            listNotifications.setAdapter(adapter);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
