/*
 * Binds layout_billers_spinner_list_item to its root LinearLayout and three children with the IDs
 * icon, progressTransactionIcon and title. Its fields and lookup order match
 * LayoutBillerItemBinding, but it inflates its own layout resource, so a change to one layout does
 * not reach the other.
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

public final class LayoutBillersSpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressTransactionIcon;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming each child exists.
   */
  private LayoutBillersSpinnerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull ProgressBar progressTransactionIcon,
      @NonNull TextView title) {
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
  public static LayoutBillersSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillersSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, which bind expects; the parent
    // gets the view only below, and only on request.
    View root = inflater.inflate(R.layout.layout_billers_spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillersSpinnerListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, then progressTransactionIcon, then title; the first null decides which ID
    // the exception names.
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

      return new LayoutBillersSpinnerListItemBinding((LinearLayout) rootView, icon,
          progressTransactionIcon, title);
    }
    // Resolves the numeric ID left in id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
