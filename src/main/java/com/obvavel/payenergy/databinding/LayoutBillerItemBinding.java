/*
 * Binds layout_biller_item to its root LinearLayout and to an ImageView, a ProgressBar and a
 * TextView found by the IDs icon, progressTransactionIcon and title. Inflation and direct binding
 * both end in bind. bind either returns a complete instance or throws naming the first missing ID.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;

public final class LayoutBillerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressTransactionIcon;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance passes through the null checks in bind.
   */
  private LayoutBillerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar progressTransactionIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressTransactionIcon = progressTransactionIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.layout_biller_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillerItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, progressTransactionIcon, title; if both icon and title are absent, only
    // icon is named, because the block exits at the first failure.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressTransactionIcon;
      ProgressBar progressTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressTransactionIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutBillerItemBinding((LinearLayout) rootView, icon, progressTransactionIcon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
