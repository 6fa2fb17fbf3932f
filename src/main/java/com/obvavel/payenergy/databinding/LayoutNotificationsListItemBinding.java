/*
 * Binds the views of a notification list item, a CardView holding a menu icon and three text
 * views, to typed final fields. Callers either inflate the layout through one of the two inflate
 * methods, which pass the new root on to bind, or give bind a root they inflated themselves. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. A binding is returned only when every field has a
 * non-null view, and the fields never change afterwards.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

public final class LayoutNotificationsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView: bind casts the root into this field instead of searching
   * for a child, so the card is the root itself.
   */
  @NonNull
  public final CardView cardNotifications;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final TextViewBold txtNotificationGreetings;

  @NonNull
  public final TextViewRegular txtNotificationMessage;

  @NonNull
  public final TextViewRegular txtNotificationTime;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private LayoutNotificationsListItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardNotifications, @NonNull ImageView iconMore,
      @NonNull TextViewBold txtNotificationGreetings,
      @NonNull TextViewRegular txtNotificationMessage,
      @NonNull TextViewRegular txtNotificationTime) {
    this.rootView = rootView;
    this.cardNotifications = cardNotifications;
    this.iconMore = iconMore;
    this.txtNotificationGreetings = txtNotificationGreetings;
    this.txtNotificationMessage = txtNotificationMessage;
    this.txtNotificationTime = txtNotificationTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while forcing attachToRoot to false lets the inflater build the root's
    // layout params from the parent without adding it. Attaching is done separately below, so bind
    // always receives this layout's own root rather than the parent, which the inflater would
    // return if it attached.
    View root = inflater.inflate(R.layout.layout_notifications_list_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    CardView cardNotifications = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.iconMore;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.txtNotificationGreetings;
      TextViewBold txtNotificationGreetings = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationGreetings == null) {
        break missingId;
      }

      id = R.id.txtNotificationMessage;
      TextViewRegular txtNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationMessage == null) {
        break missingId;
      }

      id = R.id.txtNotificationTime;
      TextViewRegular txtNotificationTime = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTime == null) {
        break missingId;
      }

      return new LayoutNotificationsListItemBinding((CardView) rootView, cardNotifications,
          iconMore, txtNotificationGreetings, txtNotificationMessage, txtNotificationTime);
    }
    // Reached only by a break, so id still holds the id of the view that was missing. For example,
    // if the greetings text is absent, iconMore was found and id is R.id.txtNotificationGreetings,
    // so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
