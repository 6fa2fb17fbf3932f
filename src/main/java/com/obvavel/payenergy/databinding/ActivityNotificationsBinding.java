/*
 * Gives typed access to the views of the activity_notifications layout: a toolbar, a RecyclerView
 * and an empty-state child wrapped in its own binding. The two inflate overloads lead into bind,
 * which resolves the children in a fixed order. It constructs the binding only when all three
 * exist, and otherwise throws with the resource name of the missing id.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding over the child found under R.id.layoutEmptyNotifications rather than the raw view.
   */
  @NonNull
  public final LayoutEmptyNotificationsBinding layoutEmptyNotifications;

  @NonNull
  public final RecyclerView listNotifications;

  @NonNull
  public final Toolbar toolbarNotifications;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyNotificationsBinding layoutEmptyNotifications,
      @NonNull RecyclerView listNotifications, @NonNull Toolbar toolbarNotifications) {
    this.rootView = rootView;
    this.layoutEmptyNotifications = layoutEmptyNotifications;
    this.listNotifications = listNotifications;
    this.toolbarNotifications = toolbarNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no parent-derived layout params for the root, and
    // the root stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.layoutEmptyNotifications;
      View layoutEmptyNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyNotifications == null) {
        break missingId;
      }
      // This nested bind runs before the list and toolbar lookups, so any exception it throws
      // leaves this method before those ids are checked.
      LayoutEmptyNotificationsBinding binding_layoutEmptyNotifications = LayoutEmptyNotificationsBinding.bind(layoutEmptyNotifications);

      id = R.id.listNotifications;
      RecyclerView listNotifications = ViewBindings.findChildViewById(rootView, id);
      if (listNotifications == null) {
        break missingId;
      }

      id = R.id.toolbarNotifications;
      Toolbar toolbarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotifications == null) {
        break missingId;
      }

      // Every lookup has succeeded by here; the cast requires the layout root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityNotificationsBinding((LinearLayout) rootView,
          binding_layoutEmptyNotifications, listNotifications, toolbarNotifications);
    }
    // A missing toolbar, for example, gives a message ending in id/toolbarNotifications.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
