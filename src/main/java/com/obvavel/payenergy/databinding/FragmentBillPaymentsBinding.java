/*
 * Binds fragment_bill_payments, a RelativeLayout with a card, a RecyclerView of recent
 * transactions, a progress bar and an included empty-state layout. Callers use inflate, which
 * always routes through bind, or call bind on a view they already have. bind finds the four
 * children in a fixed order, wraps the include in its own binding, and throws a
 * NullPointerException naming the first id not found. Otherwise every field is set.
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

import com.google.android.material.card.MaterialCardView;
import com.obvavel.payenergy.R;

public final class FragmentBillPaymentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included empty-state layout, not the bare include root; its inner views come
   * from LayoutEmptyStateBinding.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyWalletTransactions;

  @NonNull
  public final ProgressBar progressLoadWalletTransactions;

  @NonNull
  public final MaterialCardView recentTransactionsCard;

  @NonNull
  public final RecyclerView recentTransactionsList;

  private FragmentBillPaymentsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyStateBinding layoutEmptyWalletTransactions,
      @NonNull ProgressBar progressLoadWalletTransactions,
      @NonNull MaterialCardView recentTransactionsCard,
      @NonNull RecyclerView recentTransactionsList) {
    this.rootView = rootView;
    this.layoutEmptyWalletTransactions = layoutEmptyWalletTransactions;
    this.progressLoadWalletTransactions = progressLoadWalletTransactions;
    this.recentTransactionsCard = recentTransactionsCard;
    this.recentTransactionsList = recentTransactionsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false lets the root's layout
    // attributes be built as parent's LayoutParams type before any attach.
    View root = inflater.inflate(R.layout.fragment_bill_payments, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is then required, since calling addView
      // on a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutEmptyWalletTransactions;
      View layoutEmptyWalletTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyWalletTransactions == null) {
        break missingId;
      }
      LayoutEmptyStateBinding binding_layoutEmptyWalletTransactions = LayoutEmptyStateBinding.bind(layoutEmptyWalletTransactions);

      id = R.id.progressLoadWalletTransactions;
      ProgressBar progressLoadWalletTransactions = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadWalletTransactions == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case, so the lookup must name
      // recent_transactions_card.
      id = R.id.recent_transactions_card;
      MaterialCardView recentTransactionsCard = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionsCard == null) {
        break missingId;
      }

      id = R.id.recent_transactions_list;
      RecyclerView recentTransactionsList = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionsList == null) {
        break missingId;
      }

      return new FragmentBillPaymentsBinding((RelativeLayout) rootView,
          binding_layoutEmptyWalletTransactions, progressLoadWalletTransactions,
          recentTransactionsCard, recentTransactionsList);
    }
    // Example: with the card present but recent_transactions_list missing, id equals
    // R.id.recent_transactions_list at the break, and the message reads "Missing required view
    // with ID: com.obvavel.payenergy:id/recent_transactions_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
