/*
 * Gives typed access to the views of the layout_transactions_list_item resource, whose root is a
 * CardView. The inflate overloads build the tree and pass it to bind, and bind can also be called
 * on an existing view. bind looks up seven child ids in a fixed order and takes layoutTransaction
 * from the root itself. It then stores the root and the eight public view fields through the
 * private constructor. The first id not found stops bind with a NullPointerException that names
 * it.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

public final class LayoutTransactionsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewTokenPurchase;

  @NonNull
  public final TextViewRegular labelAccountNumber;

  @NonNull
  public final TextViewRegular labelPrepaidUnits;

  /**
   * Same object as rootView; it is taken from the root by a cast, not looked up by id.
   */
  @NonNull
  public final CardView layoutTransaction;

  @NonNull
  public final TextViewBold txtToken;

  @NonNull
  public final TextViewRegular txtTokenPurchaseDate;

  @NonNull
  public final TextViewBold txtTokenUnits;

  @NonNull
  public final TextViewRegular txtTokenWorth;

  private LayoutTransactionsListItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewTokenPurchase, @NonNull TextViewRegular labelAccountNumber,
      @NonNull TextViewRegular labelPrepaidUnits, @NonNull CardView layoutTransaction,
      @NonNull TextViewBold txtToken, @NonNull TextViewRegular txtTokenPurchaseDate,
      @NonNull TextViewBold txtTokenUnits, @NonNull TextViewRegular txtTokenWorth) {
    this.rootView = rootView;
    this.cardViewTokenPurchase = cardViewTokenPurchase;
    this.labelAccountNumber = labelAccountNumber;
    this.labelPrepaidUnits = labelPrepaidUnits;
    this.layoutTransaction = layoutTransaction;
    this.txtToken = txtToken;
    this.txtTokenPurchaseDate = txtTokenPurchaseDate;
    this.txtTokenUnits = txtTokenUnits;
    this.txtTokenWorth = txtTokenWorth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_transactions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardViewTokenPurchase;
      CardView cardViewTokenPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTokenPurchase == null) {
        break missingId;
      }

      id = R.id.labelAccountNumber;
      TextViewRegular labelAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountNumber == null) {
        break missingId;
      }

      id = R.id.labelPrepaidUnits;
      TextViewRegular labelPrepaidUnits = ViewBindings.findChildViewById(rootView, id);
      if (labelPrepaidUnits == null) {
        break missingId;
      }

      // This cast sits between lookups and sets no id, and it runs only after the first three
      // lookups pass: a non-CardView root missing cardViewTokenPurchase reports that missing id,
      // while one that has the first three children throws a ClassCastException here.
      CardView layoutTransaction = (CardView) rootView;

      // From here the lookups continue in the same way; for example, if txtToken and
      // txtTokenPurchaseDate are found but txtTokenUnits is not, id holds R.id.txtTokenUnits at
      // the break and txtTokenWorth is never searched.
      id = R.id.txtToken;
      TextViewBold txtToken = ViewBindings.findChildViewById(rootView, id);
      if (txtToken == null) {
        break missingId;
      }

      id = R.id.txtTokenPurchaseDate;
      TextViewRegular txtTokenPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenPurchaseDate == null) {
        break missingId;
      }

      id = R.id.txtTokenUnits;
      TextViewBold txtTokenUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenUnits == null) {
        break missingId;
      }

      id = R.id.txtTokenWorth;
      TextViewRegular txtTokenWorth = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenWorth == null) {
        break missingId;
      }

      return new LayoutTransactionsListItemBinding((CardView) rootView, cardViewTokenPurchase,
          labelAccountNumber, labelPrepaidUnits, layoutTransaction, txtToken, txtTokenPurchaseDate,
          txtTokenUnits, txtTokenWorth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
