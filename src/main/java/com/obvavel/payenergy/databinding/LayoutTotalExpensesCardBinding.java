/*
 * Binds the layout_total_expenses_card resource, a LinearLayout root holding one TextViewRegular,
 * into a typed holder. Both inflate overloads build the tree and pass it to bind, which looks the
 * child up by id. If the child is absent, bind throws a NullPointerException naming
 * txtTotalExpenses; otherwise it returns the binding built by the private constructor.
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

public final class LayoutTotalExpensesCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRegular txtTotalExpenses;

  private LayoutTotalExpensesCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewRegular txtTotalExpenses) {
    this.rootView = rootView;
    this.txtTotalExpenses = txtTotalExpenses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalExpensesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalExpensesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.layout_total_expenses_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalExpensesCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtTotalExpenses;
      TextViewRegular txtTotalExpenses = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalExpenses == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a wrong root type shows up as a
      // ClassCastException rather than the missing-view message.
      return new LayoutTotalExpensesCardBinding((LinearLayout) rootView, txtTotalExpenses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
