/*
 * Binds one monthly-expense list row from layout_monthly_expenses_list_item, exposing its icon,
 * month and year labels and amount text as typed fields. Construction always goes through bind,
 * called directly or through inflate. bind searches for four children and casts the root for a
 * fifth field, and it returns a binding only when all four children are found. The root
 * LinearLayout is shared between rootView and layoutMonth.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewRegular;
import com.obvavel.payenergy.views.TextViewSemiBold;

public final class LayoutMonthlyExpensesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expenseIcon;

  /**
   * Set by casting the root in bind, so it is the row itself and identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final TextViewRegular txtAnalysisAmount;

  @NonNull
  public final TextViewSemiBold txtAnalysisMonth;

  @NonNull
  public final TextViewSemiBold txtAnalysisYear;

  private LayoutMonthlyExpensesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expenseIcon, @NonNull LinearLayout layoutMonth,
      @NonNull TextViewRegular txtAnalysisAmount, @NonNull TextViewSemiBold txtAnalysisMonth,
      @NonNull TextViewSemiBold txtAnalysisYear) {
    this.rootView = rootView;
    this.expenseIcon = expenseIcon;
    this.layoutMonth = layoutMonth;
    this.txtAnalysisAmount = txtAnalysisAmount;
    this.txtAnalysisMonth = txtAnalysisMonth;
    this.txtAnalysisYear = txtAnalysisYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthlyExpensesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthlyExpensesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView call below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_monthly_expenses_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthlyExpensesListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The search order is expenseIcon, txtAnalysisAmount, txtAnalysisMonth, then txtAnalysisYear.
    // The root cast for layoutMonth sits between the first two and changes no id. So if
    // txtAnalysisAmount is missing, the message names txtAnalysisAmount.
    missingId: {
      id = R.id.expenseIcon;
      ImageView expenseIcon = ViewBindings.findChildViewById(rootView, id);
      if (expenseIcon == null) {
        break missingId;
      }

      LinearLayout layoutMonth = (LinearLayout) rootView;

      id = R.id.txtAnalysisAmount;
      TextViewRegular txtAnalysisAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalysisAmount == null) {
        break missingId;
      }

      id = R.id.txtAnalysisMonth;
      TextViewSemiBold txtAnalysisMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalysisMonth == null) {
        break missingId;
      }

      id = R.id.txtAnalysisYear;
      TextViewSemiBold txtAnalysisYear = ViewBindings.findChildViewById(rootView, id);
      if (txtAnalysisYear == null) {
        break missingId;
      }

      // The root is cast twice, once for layoutMonth and again here. A non-LinearLayout root has
      // therefore already failed at the first cast.
      return new LayoutMonthlyExpensesListItemBinding((LinearLayout) rootView, expenseIcon,
          layoutMonth, txtAnalysisAmount, txtAnalysisMonth, txtAnalysisYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
