/*
 * Wraps the inflated billers_fragment layout so callers get its list, progress bar, empty-state
 * include and refresh container as typed fields instead of repeated id lookups. Both inflate
 * overloads funnel into bind, which finds each required child once and hands it to the private
 * constructor, so every instance has all fields set. A missing child stops bind with a
 * NullPointerException naming the resource. A root that is not a SwipeRefreshLayout fails the
 * cast.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;

public final class BillersFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView listMyBills;

  /**
   * Holds the binding of the included no-transactions layout rather than its bare root view, so
   * its inner views are reached through that binding.
   */
  @NonNull
  public final LayoutNoTransactionsBinding noUpcomingBills;

  @NonNull
  public final ProgressBar progressMyBills;

  /**
   * Same object as rootView, because the layout's root is itself the refresh container and bind
   * assigns the cast root to both.
   */
  @NonNull
  public final SwipeRefreshLayout refreshBillers;

  private BillersFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView listMyBills, @NonNull LayoutNoTransactionsBinding noUpcomingBills,
      @NonNull ProgressBar progressMyBills, @NonNull SwipeRefreshLayout refreshBillers) {
    this.rootView = rootView;
    this.listMyBills = listMyBills;
    this.noUpcomingBills = noUpcomingBills;
    this.progressMyBills = progressMyBills;
    this.refreshBillers = refreshBillers;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so parent only supplies layout params;
    // attaching is done by hand below, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.billers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillersFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listMyBills;
      RecyclerView listMyBills = ViewBindings.findChildViewById(rootView, id);
      if (listMyBills == null) {
        break missingId;
      }

      id = R.id.no_upcoming_bills;
      View noUpcomingBills = ViewBindings.findChildViewById(rootView, id);
      if (noUpcomingBills == null) {
        break missingId;
      }
      // Binding the include hands its own child lookups to LayoutNoTransactionsBinding, and any
      // exception it raises stops this bind before progressMyBills is checked.
      LayoutNoTransactionsBinding binding_noUpcomingBills = LayoutNoTransactionsBinding.bind(noUpcomingBills);

      id = R.id.progressMyBills;
      ProgressBar progressMyBills = ViewBindings.findChildViewById(rootView, id);
      if (progressMyBills == null) {
        break missingId;
      }

      SwipeRefreshLayout refreshBillers = (SwipeRefreshLayout) rootView;

      return new BillersFragmentBinding((SwipeRefreshLayout) rootView, listMyBills,
          binding_noUpcomingBills, progressMyBills, refreshBillers);
    }
    // Example: if listMyBills is found but no_upcoming_bills is absent, id still holds
    // R.id.no_upcoming_bills at the break, so the message ends with
    // com.obvavel.payenergy:id/no_upcoming_bills.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
