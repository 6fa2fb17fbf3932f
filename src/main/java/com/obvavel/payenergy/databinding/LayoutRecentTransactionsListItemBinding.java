/*
 * Gives typed, non-null access to the views of the layout_recent_transactions_list_item resource.
 * Callers either inflate the layout through one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view to bind directly. bind looks up seven child views by id
 * in a fixed order and, if all are found, stores them with the root in final fields through the
 * private constructor. The first id not found ends the lookup and raises a NullPointerException
 * naming that id. Once built, the binding holds no other state and its fields never change.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

/**
 * Each instance wraps one view tree, and its public final fields point at views inside getRoot's
 * hierarchy, so changes made through them show up in that hierarchy.
 */
public final class LayoutRecentTransactionsListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView iconTransactionBiller;

  @NonNull
  public final ProgressBar progressTransactionIcon;

  @NonNull
  public final TextViewBold transactionAmount;

  @NonNull
  public final TextViewBold transactionPayer;

  @NonNull
  public final TextViewRegular transactionTime;

  /**
   * Private, so bind is the only way to build an instance and every instance holds views that
   * passed its lookups.
   */
  private LayoutRecentTransactionsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull ImageView iconTransactionBiller, @NonNull ProgressBar progressTransactionIcon,
      @NonNull TextViewBold transactionAmount, @NonNull TextViewBold transactionPayer,
      @NonNull TextViewRegular transactionTime) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.iconTransactionBiller = iconTransactionBiller;
    this.progressTransactionIcon = progressTransactionIcon;
    this.transactionAmount = transactionAmount;
    this.transactionPayer = transactionPayer;
    this.transactionTime = transactionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentTransactionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has nothing to build layout params from, and the
    // root's XML layout_ attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentTransactionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params for the root, and
    // attaching, if asked, is done by the addView call below.
    View root = inflater.inflate(R.layout.layout_recent_transactions_list_item, parent, false);
    // Requires a non-null parent when attachToParent is true; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentTransactionsListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message names the first missing view in
    // this order, e.g. "Missing required view with ID: com.obvavel.payenergy:id/guideline".
    int id;
    // Any break leaves this block and falls through to the exception below; the return is reached
    // only when every lookup succeeds.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // For example, if guideline and guideline1 are found but this lookup returns null, id still
      // holds R.id.iconTransactionBiller at the break, so the message names this view and the
      // later ones are never searched.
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

      id = R.id.transaction_amount;
      TextViewBold transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_payer;
      TextViewBold transactionPayer = ViewBindings.findChildViewById(rootView, id);
      if (transactionPayer == null) {
        break missingId;
      }

      id = R.id.transaction_time;
      TextViewRegular transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with a ClassCastException only once every child has been found.
      return new LayoutRecentTransactionsListItemBinding((ConstraintLayout) rootView, guideline,
          guideline1, iconTransactionBiller, progressTransactionIcon, transactionAmount,
          transactionPayer, transactionTime);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
