/*
 * Gives typed access to the views of the activity_month_breakdown layout: a toolbar, a
 * RecyclerView and two child layouts wrapped in their own binding objects. Both inflate overloads
 * end in bind, which finds each required child by id and either builds the instance or throws,
 * naming the first id it could not find. The constructor is private, so bind is the only way to
 * get an instance.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;

public final class ActivityMonthBreakdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding over the child found under R.id.expensesCard, so that child's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutMonthlyBreakdownHeaderBinding expensesCard;

  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyState;

  @NonNull
  public final RecyclerView listBreakdown;

  @NonNull
  public final Toolbar toolbarBreakdown;

  private ActivityMonthBreakdownBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMonthlyBreakdownHeaderBinding expensesCard,
      @NonNull LayoutEmptyStateBinding layoutEmptyState, @NonNull RecyclerView listBreakdown,
      @NonNull Toolbar toolbarBreakdown) {
    this.rootView = rootView;
    this.expensesCard = expensesCard;
    this.layoutEmptyState = layoutEmptyState;
    this.listBreakdown = listBreakdown;
    this.toolbarBreakdown = toolbarBreakdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; the parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_month_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthBreakdownBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.expensesCard;
      View expensesCard = ViewBindings.findChildViewById(rootView, id);
      if (expensesCard == null) {
        break missingId;
      }
      LayoutMonthlyBreakdownHeaderBinding binding_expensesCard = LayoutMonthlyBreakdownHeaderBinding.bind(expensesCard);

      id = R.id.layoutEmptyState;
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_layoutEmptyState = LayoutEmptyStateBinding.bind(layoutEmptyState);

      id = R.id.listBreakdown;
      RecyclerView listBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (listBreakdown == null) {
        break missingId;
      }

      id = R.id.toolbarBreakdown;
      Toolbar toolbarBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBreakdown == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityMonthBreakdownBinding((LinearLayout) rootView, binding_expensesCard,
          binding_layoutEmptyState, listBreakdown, toolbarBreakdown);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, a
    // missing list gives a resource name of the form package:id/listBreakdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
