/*
 * Gives typed access to the views of one meter-number list row, inflated from
 * layout_meter_number_list_item with a CardView at its root. Callers get an instance through
 * inflate, which builds the tree and hands it to bind, or by calling bind on a view that already
 * exists. bind checks six child views in a fixed order and constructs the binding only when all
 * are present. As a result, every public field is non-null on any returned instance.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

public final class LayoutMeterNumberListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is a LinearLayout found below the card, not the root. The root is the CardView held in
   * rootView.
   */
  @NonNull
  public final LinearLayout cardViewMeterNumber;

  @NonNull
  public final ImageView iconBiller;

  @NonNull
  public final ImageView iconBillerAccountMenu;

  @NonNull
  public final ProgressBar progressBillerImage;

  @NonNull
  public final TextViewBold txtBillerAccountNumber;

  @NonNull
  public final TextViewRegular txtBillerName;

  private LayoutMeterNumberListItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardViewMeterNumber, @NonNull ImageView iconBiller,
      @NonNull ImageView iconBillerAccountMenu, @NonNull ProgressBar progressBillerImage,
      @NonNull TextViewBold txtBillerAccountNumber, @NonNull TextViewRegular txtBillerName) {
    this.rootView = rootView;
    this.cardViewMeterNumber = cardViewMeterNumber;
    this.iconBiller = iconBiller;
    this.iconBillerAccountMenu = iconBillerAccountMenu;
    this.progressBillerImage = progressBillerImage;
    this.txtBillerAccountNumber = txtBillerAccountNumber;
    this.txtBillerName = txtBillerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeterNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeterNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the explicit addView below, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.layout_meter_number_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeterNumberListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field-declaration order, so when several views are absent the exception names
    // only the first. For example, if both iconBiller and txtBillerName are missing, the break
    // happens at iconBiller and the message carries its resource name.
    missingId: {
      id = R.id.cardViewMeterNumber;
      LinearLayout cardViewMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMeterNumber == null) {
        break missingId;
      }

      id = R.id.iconBiller;
      ImageView iconBiller = ViewBindings.findChildViewById(rootView, id);
      if (iconBiller == null) {
        break missingId;
      }

      id = R.id.iconBillerAccountMenu;
      ImageView iconBillerAccountMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconBillerAccountMenu == null) {
        break missingId;
      }

      id = R.id.progressBillerImage;
      ProgressBar progressBillerImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBillerImage == null) {
        break missingId;
      }

      id = R.id.txtBillerAccountNumber;
      TextViewBold txtBillerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBillerAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtBillerName;
      TextViewRegular txtBillerName = ViewBindings.findChildViewById(rootView, id);
      if (txtBillerName == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a CardView. Any other root type fails with
      // ClassCastException here, after all six lookups have succeeded.
      return new LayoutMeterNumberListItemBinding((CardView) rootView, cardViewMeterNumber,
          iconBiller, iconBillerAccountMenu, progressBillerImage, txtBillerAccountNumber,
          txtBillerName);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    // This line is reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
