/*
 * Binds a wallet transaction history row to its status icon, that icon's background container, and
 * four text views for amount, charge, date and type. Both inflate paths end in bind. bind resolves
 * the six children by id under the LinearLayout root in field order and throws with the first
 * missing id's resource name when any is absent. The resulting object holds only final references,
 * so one instance stays tied to one inflated row for its lifetime.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;

public final class LayoutWalletTransactionsHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTrxStatus;

  /**
   * Held as a RelativeLayout, so changing this view's class in the layout to another container
   * type breaks the cast in bind.
   */
  @NonNull
  public final RelativeLayout iconTrxStatusBackground;

  @NonNull
  public final TextView txtWalletTrxAmount;

  @NonNull
  public final TextView txtWalletTrxCharge;

  @NonNull
  public final TextView txtWalletTrxDate;

  @NonNull
  public final TextView txtWalletTrxType;

  private LayoutWalletTransactionsHistoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconTrxStatus, @NonNull RelativeLayout iconTrxStatusBackground,
      @NonNull TextView txtWalletTrxAmount, @NonNull TextView txtWalletTrxCharge,
      @NonNull TextView txtWalletTrxDate, @NonNull TextView txtWalletTrxType) {
    this.rootView = rootView;
    this.iconTrxStatus = iconTrxStatus;
    this.iconTrxStatusBackground = iconTrxStatusBackground;
    this.txtWalletTrxAmount = txtWalletTrxAmount;
    this.txtWalletTrxCharge = txtWalletTrxCharge;
    this.txtWalletTrxDate = txtWalletTrxDate;
    this.txtWalletTrxType = txtWalletTrxType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletTransactionsHistoryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the row's root is neither attached nor given layout
    // params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletTransactionsHistoryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When it is true, the root is added to
    // parent afterward, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_wallet_transactions_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletTransactionsHistoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Six lookups follow. If, say, both txtWalletTrxCharge and txtWalletTrxDate are missing, only
    // txtWalletTrxCharge is reported, since it is checked first.
    missingId: {
      id = R.id.iconTrxStatus;
      ImageView iconTrxStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconTrxStatus == null) {
        break missingId;
      }

      id = R.id.iconTrxStatusBackground;
      RelativeLayout iconTrxStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconTrxStatusBackground == null) {
        break missingId;
      }

      id = R.id.txtWalletTrxAmount;
      TextView txtWalletTrxAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletTrxAmount == null) {
        break missingId;
      }

      id = R.id.txtWalletTrxCharge;
      TextView txtWalletTrxCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletTrxCharge == null) {
        break missingId;
      }

      id = R.id.txtWalletTrxDate;
      TextView txtWalletTrxDate = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletTrxDate == null) {
        break missingId;
      }

      id = R.id.txtWalletTrxType;
      TextView txtWalletTrxType = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletTrxType == null) {
        break missingId;
      }

      // All six references are non-null here, so the constructor's NonNull contract holds.
      return new LayoutWalletTransactionsHistoryListItemBinding((LinearLayout) rootView, iconTrxStatus,
          iconTrxStatusBackground, txtWalletTrxAmount, txtWalletTrxCharge, txtWalletTrxDate,
          txtWalletTrxType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
