/*
 * Renders notifications as cards with a title, message and relative time, tinting unread ones with
 * a highlight color. Binding wires the overflow icon to OnDeleteNotificationClickListener with the
 * row's index, the notification and the icon itself, so the caller can anchor a delete menu there.
 * The list is held by reference, so after removing or changing items the caller has to notify the
 * adapter.
 */
package com.obvavel.payenergy.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.models.Notification;
import com.obvavel.payenergy.utils.TimeUtils;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    private Activity context;
    private OnDeleteNotificationClickListener onDeleteNotificationClickListener;
    /**
     * Caller-owned list; its size and contents must stay in step with the change notifications the
     * caller sends.
     */
    private List<Notification> notifications;

    public NotificationsAdapter(Activity context, List<Notification> notifications, OnDeleteNotificationClickListener onDeleteNotificationClickListener) {
        this.context = context;
        this.notifications = notifications;
        this.onDeleteNotificationClickListener = onDeleteNotificationClickListener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconMore;
        private TextViewBold txtNotificationGreetings;
        private TextViewRegular txtNotificationTime;
        private TextViewRegular txtNotificationMessage;
        private CardView cardNotifications;

        public ViewHolder(View view) {
            super(view);
            iconMore = view.findViewById(R.id.iconMore);
            txtNotificationGreetings = view.findViewById(R.id.txtNotificationGreetings);
            txtNotificationTime = view.findViewById(R.id.txtNotificationTime);
            txtNotificationMessage = view.findViewById(R.id.txtNotificationMessage);
            cardNotifications = view.findViewById(R.id.cardNotifications);
        }

        /**
         * The lambda replaces any previous listener, so a recycled card reports only its current
         * notification. The position is the index at bind time.
         */
        private void OnBindDeleteNotification(int position, Notification notification, OnDeleteNotificationClickListener onDeleteNotificationClickListener, ImageView iconMore) {
            iconMore.setOnClickListener(view -> onDeleteNotificationClickListener.OnDeleteNotification(position, notification, iconMore));
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Uses the activity's inflater, so rows pick up the activity theme. attachToRoot is false
        // because RecyclerView attaches rows itself.
        View view = context.getLayoutInflater().inflate(R.layout.layout_notifications_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        Notification notification = notifications.get(i);
        // Both branches set a color because cards are recycled. Without the white branch, a read
        // notification could keep the unread tint from an earlier binding.
        if (notification.isRead()) {
            holder.cardNotifications.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.cardNotifications.setCardBackgroundColor(context.getResources().getColor(R.color.colorNotification));
        }

        // Passes the holder's own icon so the callback receives the exact view that was tapped.
        holder.OnBindDeleteNotification(i, notification, onDeleteNotificationClickListener, holder.iconMore);

        holder.txtNotificationGreetings.setText(notification.getTitle());
        holder.txtNotificationMessage.setText(notification.getMessage());
        holder.txtNotificationTime.setText(TimeUtils.prettyTime(notification.getTimestamp()));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public interface OnDeleteNotificationClickListener {
        public void OnDeleteNotification(int position, Notification notification, ImageView imgMenuMore);
    }

    /**
     * Formats epoch milliseconds in Joda's default time zone as an abbreviated month, two-digit
     * day, four-digit year and a 12-hour time with an AM or PM marker. The formatter is rebuilt on
     * every call.
     */
    private String formatDate(long timestamp) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM dd, yyyy hh:mm a");

        // Convert the timestamp to a DateTime object
        DateTime dateTime = new DateTime(timestamp);

        // Format the date using the formatter and return the result
        return formatter.print(dateTime);
    }
}
