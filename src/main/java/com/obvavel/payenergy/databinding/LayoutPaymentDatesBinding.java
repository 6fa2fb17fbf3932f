/*
 * Binds a date block laid out as a LinearLayout with three text views for day, month and year, the
 * month in a semibold style and the other two light. Besides being inflated on its own, bind is
 * also called by the payments list item binding on its included date view, so the lookup order and
 * failure rules below hold there too. Lookups run day, month, then year, and the first missing one
 * ends bind with a NullPointerException naming that id.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewLight;
import com.obvavel.payenergy.views.TextViewSemiBold;

public final class LayoutPaymentDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewLight txtPaymentDay;

  @NonNull
  public final TextViewSemiBold txtPaymentMonth;

  @NonNull
  public final TextViewLight txtPaymentYear;

  private LayoutPaymentDatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewLight txtPaymentDay, @NonNull TextViewSemiBold txtPaymentMonth,
      @NonNull TextViewLight txtPaymentYear) {
    this.rootView = rootView;
    this.txtPaymentDay = txtPaymentDay;
    this.txtPaymentMonth = txtPaymentMonth;
    this.txtPaymentYear = txtPaymentYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attachment is handled below so bind gets
    // this layout's root.
    View root = inflater.inflate(R.layout.layout_payment_dates, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtPaymentDay;
      TextViewLight txtPaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDay == null) {
        break missingId;
      }

      id = R.id.txtPaymentMonth;
      TextViewSemiBold txtPaymentMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMonth == null) {
        break missingId;
      }

      id = R.id.txtPaymentYear;
      TextViewLight txtPaymentYear = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentYear == null) {
        break missingId;
      }

      // Because of this cast, a layoutDates include whose root is not a LinearLayout throws
      // ClassCastException, even when reached from the enclosing list item's bind.
      return new LayoutPaymentDatesBinding((LinearLayout) rootView, txtPaymentDay, txtPaymentMonth,
          txtPaymentYear);
    }
    // If day and month exist but year does not, id is R.id.txtPaymentYear here and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
