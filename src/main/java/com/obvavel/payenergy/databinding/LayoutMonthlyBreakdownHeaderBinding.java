/*
 * Binds the monthly breakdown header layout, layout_monthly_breakdown_header, giving typed access
 * to its two label views under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind either finds both labels or throws, so a returned instance never holds a null label.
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
import com.obvavel.payenergy.views.TextViewRegular;
import com.obvavel.payenergy.views.TextViewSemiBold;

public final class LayoutMonthlyBreakdownHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRegular labelBreakdownDescription;

  @NonNull
  public final TextViewSemiBold labelTotalMonthExpense;

  private LayoutMonthlyBreakdownHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewRegular labelBreakdownDescription,
      @NonNull TextViewSemiBold labelTotalMonthExpense) {
    this.rootView = rootView;
    this.labelBreakdownDescription = labelBreakdownDescription;
    this.labelTotalMonthExpense = labelTotalMonthExpense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthlyBreakdownHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthlyBreakdownHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false while still passing parent gives the root the parent's layout params.
    // Attaching is done by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_monthly_breakdown_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthlyBreakdownHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If labelBreakdownDescription is missing, the block exits before labelTotalMonthExpense is
    // searched, so only the first absent label is reported.
    missingId: {
      id = R.id.labelBreakdownDescription;
      TextViewRegular labelBreakdownDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelBreakdownDescription == null) {
        break missingId;
      }

      id = R.id.labelTotalMonthExpense;
      TextViewSemiBold labelTotalMonthExpense = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalMonthExpense == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. So a missing label is reported
      // before a wrong root type could raise ClassCastException.
      return new LayoutMonthlyBreakdownHeaderBinding((LinearLayout) rootView,
          labelBreakdownDescription, labelTotalMonthExpense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
