/*
 * Binds a payment list card that nests the date block binding alongside a meter details layout, a
 * sub-layout and three text views. bind walks the children in a fixed order, starting with the
 * date block, which it hands to LayoutPaymentDatesBinding.bind so its day, month and year views
 * become reachable through the layoutDates field. A missing view at either level ends bind with a
 * NullPointerException naming that view's id. A partly filled binding is never returned.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewLight;
import com.obvavel.payenergy.views.TextViewRegular;
import com.obvavel.payenergy.views.TextViewSemiBold;

public final class LayoutPaymentsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as the nested binding rather than a view; its getRoot() is the included LinearLayout
   * found under R.id.layoutDates.
   */
  @NonNull
  public final LayoutPaymentDatesBinding layoutDates;

  @NonNull
  public final LinearLayout layoutMeterDetails;

  @NonNull
  public final RelativeLayout layoutSubMain;

  @NonNull
  public final TextViewLight txtPaymentAmount;

  @NonNull
  public final TextViewSemiBold txtPaymentMtrNo;

  @NonNull
  public final TextViewRegular txtPaymentUnits;

  private LayoutPaymentsListItemBinding(@NonNull CardView rootView,
      @NonNull LayoutPaymentDatesBinding layoutDates, @NonNull LinearLayout layoutMeterDetails,
      @NonNull RelativeLayout layoutSubMain, @NonNull TextViewLight txtPaymentAmount,
      @NonNull TextViewSemiBold txtPaymentMtrNo, @NonNull TextViewRegular txtPaymentUnits) {
    this.rootView = rootView;
    this.layoutDates = layoutDates;
    this.layoutMeterDetails = layoutMeterDetails;
    this.layoutSubMain = layoutSubMain;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtPaymentMtrNo = txtPaymentMtrNo;
    this.txtPaymentUnits = txtPaymentUnits;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching separately keeps the returned view
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.layout_payments_list_item, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutDates;
      // Looked up as a plain View because the nested bind performs its own cast to LinearLayout.
      View layoutDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutDates == null) {
        break missingId;
      }
      // This call throws on its own if a date view inside the include is missing, before any later
      // lookup here runs. Its message names the inner id, such as txtPaymentYear, not layoutDates,
      // and it is not caught by the break below.
      LayoutPaymentDatesBinding binding_layoutDates = LayoutPaymentDatesBinding.bind(layoutDates);

      id = R.id.layoutMeterDetails;
      LinearLayout layoutMeterDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeterDetails == null) {
        break missingId;
      }

      id = R.id.layoutSubMain;
      RelativeLayout layoutSubMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubMain == null) {
        break missingId;
      }

      id = R.id.txtPaymentAmount;
      TextViewLight txtPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentAmount == null) {
        break missingId;
      }

      id = R.id.txtPaymentMtrNo;
      TextViewSemiBold txtPaymentMtrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMtrNo == null) {
        break missingId;
      }

      id = R.id.txtPaymentUnits;
      TextViewRegular txtPaymentUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentUnits == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LayoutPaymentsListItemBinding((CardView) rootView, binding_layoutDates,
          layoutMeterDetails, layoutSubMain, txtPaymentAmount, txtPaymentMtrNo, txtPaymentUnits);
    }
    // Only lookups in this method reach here. For example, if the date block and meter details are
    // found but the sub-layout is not, id is R.id.layoutSubMain and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
