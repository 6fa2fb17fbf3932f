/*
 * Binds the content_scrolling layout: a NestedScrollView root holding a bold label, an included
 * empty-state layout, a RecyclerView of meter numbers and a shimmer placeholder. Callers get these
 * through typed fields after inflate or bind has found each one. bind checks them in declaration
 * order and throws a NullPointerException naming the first one absent, so a layout that drops or
 * renames one of these ids fails at bind time instead of on first use.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewBold;

public final class ContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextViewBold labelBillAccounts;

  /**
   * Nested binding for the included empty-state layout, giving typed access to that layout's own
   * children.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyState;

  @NonNull
  public final RecyclerView listMeterNumbers;

  /**
   * Typed as ShimmerFrameLayout from the shimmer library, so the view with this id in the layout
   * must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBillerAccounts;

  private ContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextViewBold labelBillAccounts, @NonNull LayoutEmptyStateBinding layoutEmptyState,
      @NonNull RecyclerView listMeterNumbers,
      @NonNull ShimmerFrameLayout shimmerBillerAccounts) {
    this.rootView = rootView;
    this.labelBillAccounts = labelBillAccounts;
    this.layoutEmptyState = layoutEmptyState;
    this.listMeterNumbers = listMeterNumbers;
    this.shimmerBillerAccounts = shimmerBillerAccounts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when attached to parent, the returned binding wraps the inflated root, not parent.
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.labelBillAccounts;
      TextViewBold labelBillAccounts = ViewBindings.findChildViewById(rootView, id);
      if (labelBillAccounts == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // Runs before listMeterNumbers is looked up, so any exception from the include's own bind is
      // raised before the later ids are checked.
      LayoutEmptyStateBinding binding_layoutEmptyState = LayoutEmptyStateBinding.bind(layoutEmptyState);

      id = R.id.listMeterNumbers;
      RecyclerView listMeterNumbers = ViewBindings.findChildViewById(rootView, id);
      if (listMeterNumbers == null) {
        break missingId;
      }

      id = R.id.shimmerBillerAccounts;
      ShimmerFrameLayout shimmerBillerAccounts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBillerAccounts == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a layout whose top element is not a
      // NestedScrollView fails here with ClassCastException.
      return new ContentScrollingBinding((NestedScrollView) rootView, labelBillAccounts,
          binding_layoutEmptyState, listMeterNumbers, shimmerBillerAccounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
