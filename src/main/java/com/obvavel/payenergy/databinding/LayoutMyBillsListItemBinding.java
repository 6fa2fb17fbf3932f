/*
 * Binds a bill list row from layout_my_bills_list_item, giving typed handles to its pay button,
 * icon, loading indicator, and nickname and biller-name texts. inflate constructs the view tree
 * and defers to bind, which looks up the five children by id in declaration order. A single
 * missing child stops the whole bind with a NullPointerException naming that child, so callers
 * never receive a binding with an absent view.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvavel.payenergy.R;

public final class LayoutMyBillsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPayBill;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressTransactionIcon;

  /**
   * Typed as a plain TextView, so any TextView subclass placed in the layout under this id is
   * accepted.
   */
  @NonNull
  public final TextView txtBillNickname;

  @NonNull
  public final TextView txtBillerName;

  private LayoutMyBillsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPayBill, @NonNull ImageView icon,
      @NonNull ProgressBar progressTransactionIcon, @NonNull TextView txtBillNickname,
      @NonNull TextView txtBillerName) {
    this.rootView = rootView;
    this.btnPayBill = btnPayBill;
    this.icon = icon;
    this.progressTransactionIcon = progressTransactionIcon;
    this.txtBillNickname = txtBillNickname;
    this.txtBillerName = txtBillerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyBillsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyBillsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. Attaching is done by addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_my_bills_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyBillsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The block reaches the constructor only if all five lookups succeed. For example, a layout
    // without progressTransactionIcon passes btnPayBill and icon, then breaks with id set to
    // R.id.progressTransactionIcon.
    missingId: {
      id = R.id.btnPayBill;
      MaterialButton btnPayBill = ViewBindings.findChildViewById(rootView, id);
      if (btnPayBill == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressTransactionIcon;
      ProgressBar progressTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressTransactionIcon == null) {
        break missingId;
      }

      id = R.id.txtBillNickname;
      TextView txtBillNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtBillNickname == null) {
        break missingId;
      }

      id = R.id.txtBillerName;
      TextView txtBillerName = ViewBindings.findChildViewById(rootView, id);
      if (txtBillerName == null) {
        break missingId;
      }

      return new LayoutMyBillsListItemBinding((LinearLayout) rootView, btnPayBill, icon,
          progressTransactionIcon, txtBillNickname, txtBillerName);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like
    // package:id/txtBillerName rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
