/*
 * Binds a month-breakdown list row, inflated from layout_month_breakdown_list_item, to typed
 * fields for its biller icon, loading indicator and three text views. inflate builds the tree and
 * delegates to bind. bind resolves the children in turn; on the first missing one it throws with
 * that view's resource name rather than returning a partly filled binding. The row's root
 * LinearLayout serves twice, as rootView and as cardViewBiller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewRegular;
import com.obvavel.payenergy.views.TextViewSemiBold;

public final class LayoutMonthBreakdownListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind takes it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final LinearLayout cardViewBiller;

  @NonNull
  public final ImageView iconBiller;

  @NonNull
  public final ProgressBar progressBillerImage;

  @NonNull
  public final TextViewRegular txtBillAmount;

  @NonNull
  public final TextViewRegular txtBillDescription;

  @NonNull
  public final TextViewSemiBold txtBillerName;

  private LayoutMonthBreakdownListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewBiller, @NonNull ImageView iconBiller,
      @NonNull ProgressBar progressBillerImage, @NonNull TextViewRegular txtBillAmount,
      @NonNull TextViewRegular txtBillDescription, @NonNull TextViewSemiBold txtBillerName) {
    this.rootView = rootView;
    this.cardViewBiller = cardViewBiller;
    this.iconBiller = iconBiller;
    this.progressBillerImage = progressBillerImage;
    this.txtBillAmount = txtBillAmount;
    this.txtBillDescription = txtBillDescription;
    this.txtBillerName = txtBillerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthBreakdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthBreakdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false while still passing parent gives the root the parent's layout params.
    // Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_month_breakdown_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthBreakdownListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first step is a cast, not a search, so it sets no id. If the root is not a LinearLayout,
    // it throws ClassCastException before any lookup runs.
    missingId: {
      LinearLayout cardViewBiller = (LinearLayout) rootView;

      id = R.id.iconBiller;
      ImageView iconBiller = ViewBindings.findChildViewById(rootView, id);
      if (iconBiller == null) {
        break missingId;
      }

      id = R.id.progressBillerImage;
      ProgressBar progressBillerImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBillerImage == null) {
        break missingId;
      }

      id = R.id.txtBillAmount;
      TextViewRegular txtBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBillAmount == null) {
        break missingId;
      }

      id = R.id.txtBillDescription;
      TextViewRegular txtBillDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBillDescription == null) {
        break missingId;
      }

      id = R.id.txtBillerName;
      TextViewSemiBold txtBillerName = ViewBindings.findChildViewById(rootView, id);
      if (txtBillerName == null) {
        break missingId;
      }

      return new LayoutMonthBreakdownListItemBinding((LinearLayout) rootView, cardViewBiller,
          iconBiller, progressBillerImage, txtBillAmount, txtBillDescription, txtBillerName);
    }
    // id here is the last value assigned before the break. Because the cast step writes none, a
    // missing iconBiller yields R.id.iconBiller, the first id set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
