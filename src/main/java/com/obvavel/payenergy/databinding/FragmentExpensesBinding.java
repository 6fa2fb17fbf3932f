/*
 * Binds the expenses screen's layout, rooted at a RelativeLayout, to typed fields, following the
 * same inflate-then-bind path as the dashboard binding. bind looks up each required id in order,
 * wraps the two included layouts in their own binding objects, and constructs the instance only
 * after every lookup succeeds. The first missing id ends in a NullPointerException that names it.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewBold;

public final class FragmentExpensesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the included card; the raw include view itself is not kept as a field.
   */
  @NonNull
  public final LayoutTotalExpensesCardBinding expensesCard;

  @NonNull
  public final TextViewBold labelDescription;

  /**
   * Nested binding for the empty-state include, built with the same binding class the dashboard
   * uses for its recent-transactions empty state.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyState;

  @NonNull
  public final RecyclerView listMonthlyAnalysis;

  @NonNull
  public final ProgressBar progressAnalysis;

  @NonNull
  public final View separator;

  private FragmentExpensesBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTotalExpensesCardBinding expensesCard,
      @NonNull TextViewBold labelDescription, @NonNull LayoutEmptyStateBinding layoutEmptyState,
      @NonNull RecyclerView listMonthlyAnalysis, @NonNull ProgressBar progressAnalysis,
      @NonNull View separator) {
    this.rootView = rootView;
    this.expensesCard = expensesCard;
    this.labelDescription = labelDescription;
    this.layoutEmptyState = layoutEmptyState;
    this.listMonthlyAnalysis = listMonthlyAnalysis;
    this.progressAnalysis = progressAnalysis;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpensesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id on the failed lookup; rootView
    // must also be a RelativeLayout for the cast in the return to succeed.
    missingId: {
      id = R.id.expensesCard;
      View expensesCard = ViewBindings.findChildViewById(rootView, id);
      if (expensesCard == null) {
        break missingId;
      }
      // The include's root is found and null-checked first, then its binding is built before the
      // next outer lookup runs.
      LayoutTotalExpensesCardBinding binding_expensesCard = LayoutTotalExpensesCardBinding.bind(expensesCard);

      id = R.id.labelDescription;
      TextViewBold labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_layoutEmptyState = LayoutEmptyStateBinding.bind(layoutEmptyState);

      id = R.id.listMonthlyAnalysis;
      RecyclerView listMonthlyAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (listMonthlyAnalysis == null) {
        break missingId;
      }

      id = R.id.progressAnalysis;
      ProgressBar progressAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (progressAnalysis == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new FragmentExpensesBinding((RelativeLayout) rootView, binding_expensesCard,
          labelDescription, binding_layoutEmptyState, listMonthlyAnalysis, progressAnalysis,
          separator);
    }
    // Converts the failed id to its resource name, of the form package:type/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
