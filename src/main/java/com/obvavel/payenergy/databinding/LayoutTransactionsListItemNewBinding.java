/*
 * Binds the transaction list item layout to typed references for its icon, its loading spinner and
 * its five text views, so callers reach each child without looking it up themselves. Both inflate
 * methods funnel into bind. bind looks up each child by id under the root in a fixed order and
 * builds the instance only when all seven are found; otherwise it throws, naming the first missing
 * id. The instance holds no other state, and getRoot hands back the LinearLayout to place in a
 * list or container.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewLight;
import com.obvavel.payenergy.views.TextViewRegular;

public final class LayoutTransactionsListItemNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTransactionBiller;

  @NonNull
  public final ProgressBar progressTransactionIcon;

  @NonNull
  public final TextViewBold txtTransactionAcNumber;

  @NonNull
  public final TextViewBold txtTransactionAmount;

  @NonNull
  public final TextViewRegular txtTransactionCurrency;

  @NonNull
  public final TextViewLight txtTransactionPayerName;

  @NonNull
  public final TextViewBold txtTransactionStatus;

  private LayoutTransactionsListItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconTransactionBiller, @NonNull ProgressBar progressTransactionIcon,
      @NonNull TextViewBold txtTransactionAcNumber, @NonNull TextViewBold txtTransactionAmount,
      @NonNull TextViewRegular txtTransactionCurrency,
      @NonNull TextViewLight txtTransactionPayerName,
      @NonNull TextViewBold txtTransactionStatus) {
    this.rootView = rootView;
    this.iconTransactionBiller = iconTransactionBiller;
    this.progressTransactionIcon = progressTransactionIcon;
    this.txtTransactionAcNumber = txtTransactionAcNumber;
    this.txtTransactionAmount = txtTransactionAmount;
    this.txtTransactionCurrency = txtTransactionCurrency;
    this.txtTransactionPayerName = txtTransactionPayerName;
    this.txtTransactionStatus = txtTransactionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionsListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionsListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout params are resolved against it. Attaching
    // is always left false here and done by the explicit addView below, so bind always receives
    // the layout's own root view.
    View root = inflater.inflate(R.layout.layout_transactions_list_item_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionsListItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, so if several ids are missing only the first is reported; for
    // example, iconTransactionBiller is named before any of the others.
    missingId: {
      id = R.id.iconTransactionBiller;
      ImageView iconTransactionBiller = ViewBindings.findChildViewById(rootView, id);
      if (iconTransactionBiller == null) {
        break missingId;
      }

      id = R.id.progressTransactionIcon;
      ProgressBar progressTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressTransactionIcon == null) {
        break missingId;
      }

      id = R.id.txtTransactionAcNumber;
      TextViewBold txtTransactionAcNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionAcNumber == null) {
        break missingId;
      }

      id = R.id.txtTransactionAmount;
      TextViewBold txtTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionAmount == null) {
        break missingId;
      }

      id = R.id.txtTransactionCurrency;
      TextViewRegular txtTransactionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionCurrency == null) {
        break missingId;
      }

      id = R.id.txtTransactionPayerName;
      TextViewLight txtTransactionPayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionPayerName == null) {
        break missingId;
      }

      id = R.id.txtTransactionStatus;
      TextViewBold txtTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field is non-null, matching the
      // NonNull annotations.
      return new LayoutTransactionsListItemNewBinding((LinearLayout) rootView,
          iconTransactionBiller, progressTransactionIcon, txtTransactionAcNumber,
          txtTransactionAmount, txtTransactionCurrency, txtTransactionPayerName,
          txtTransactionStatus);
    }
    // The resource name identifies the missing view, e.g.
    // com.obvavel.payenergy:id/txtTransactionStatus. A layout edit that drops or renames an id
    // therefore fails here at bind time rather than on later use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
