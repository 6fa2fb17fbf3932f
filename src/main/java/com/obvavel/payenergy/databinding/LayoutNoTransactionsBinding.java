/*
 * Binds the no-transactions empty state, layout_no_transactions, exposing its add-bill button and
 * message text as typed fields. inflate creates the tree and calls bind. bind resolves the button
 * and message by id, reuses the root LinearLayout as layoutEmptyState, and returns only when both
 * children exist.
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
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.TextViewRegular;

public final class LayoutNoTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnAddBill;

  /**
   * Identical to the root view: bind assigns it by casting, not by searching the children.
   */
  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final TextViewRegular txtEmptyStateMessage;

  private LayoutNoTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnAddBill, @NonNull LinearLayout layoutEmptyState,
      @NonNull TextViewRegular txtEmptyStateMessage) {
    this.rootView = rootView;
    this.btnAddBill = btnAddBill;
    this.layoutEmptyState = layoutEmptyState;
    this.txtEmptyStateMessage = txtEmptyStateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_no_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The field is btnAddBill but the resource id is btn_add_bill, so a missing button is
      // reported under btn_add_bill in the exception message.
      id = R.id.btn_add_bill;
      ButtonBold btnAddBill = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBill == null) {
        break missingId;
      }

      LinearLayout layoutEmptyState = (LinearLayout) rootView;

      id = R.id.txtEmptyStateMessage;
      TextViewRegular txtEmptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStateMessage == null) {
        break missingId;
      }

      return new LayoutNoTransactionsBinding((LinearLayout) rootView, btnAddBill, layoutEmptyState,
          txtEmptyStateMessage);
    }
    // Only ids from the two lookups can reach this line. The root cast assigns no id, so the root
    // is never named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
