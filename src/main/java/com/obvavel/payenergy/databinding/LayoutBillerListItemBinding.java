/*
 * Binds layout_biller_list_item: a ConstraintLayout root with a MaterialButton, two Guidelines, an
 * ImageView, a ProgressBar and a TextView. The root is inflated detached, optionally added to the
 * parent, and then each child is bound by ID in field order. Guidelines are looked up and required
 * like any other view, so removing one from the layout makes bind throw.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvavel.payenergy.R;

public final class LayoutBillerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton add;

  /**
   * guideline and guideline1 are separate views with separate IDs, each checked on its own in
   * bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressTransactionIcon;

  @NonNull
  public final TextView title;

  private LayoutBillerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton add, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull ImageView icon,
      @NonNull ProgressBar progressTransactionIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.icon = icon;
    this.progressTransactionIcon = progressTransactionIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_biller_list_item, parent, false);
    // Adds the root only on request; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillerListItemBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves the block with id set to that lookup's ID; the code after
    // the block builds the message from it.
    missingId: {
      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new LayoutBillerListItemBinding((ConstraintLayout) rootView, add, guideline,
          guideline1, icon, progressTransactionIcon, title);
    }
    // Example: a layout lacking guideline1 gives "Missing required view with ID:
    // com.obvavel.payenergy:id/guideline1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
