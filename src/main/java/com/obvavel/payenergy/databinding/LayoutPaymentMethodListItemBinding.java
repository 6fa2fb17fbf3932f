/*
 * Binds a payment method card: a CardView root with a required icon ImageView and a required
 * ProgressBar. Both inflate methods end in bind, which looks for the icon first and then the
 * progress bar. It returns a binding only when both views exist, and otherwise throws
 * NullPointerException with the missing id's resource name.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;

public final class LayoutPaymentMethodListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconPaymentMethod;

  @NonNull
  public final ProgressBar progressPaymentMethodIcon;

  private LayoutPaymentMethodListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView iconPaymentMethod, @NonNull ProgressBar progressPaymentMethodIcon) {
    this.rootView = rootView;
    this.iconPaymentMethod = iconPaymentMethod;
    this.progressPaymentMethodIcon = progressPaymentMethodIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.layout_payment_method_list_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconPaymentMethod;
      ImageView iconPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (iconPaymentMethod == null) {
        break missingId;
      }

      id = R.id.progressPaymentMethodIcon;
      ProgressBar progressPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressPaymentMethodIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new LayoutPaymentMethodListItemBinding((CardView) rootView, iconPaymentMethod,
          progressPaymentMethodIcon);
    }
    // When both views are missing, only the icon is reported, because its lookup runs first and
    // breaks out before the progress bar is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
