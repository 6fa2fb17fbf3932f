/*
 * Ties the fragment_wallet_transactions layout to typed references for its root RelativeLayout and
 * four children: an empty-state section wrapped as a LayoutEmptyStateBinding, a ProgressBar, a
 * MaterialCardView and a RecyclerView. Both inflate methods end in bind, and a caller can also
 * pass an already inflated view straight to bind. bind looks up each child by ID in a fixed order
 * and builds the object only when all four are found; otherwise it throws a NullPointerException
 * naming the first absent ID. Every field is final and set once in the private constructor.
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

public final class FragmentWalletTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the empty-state children
   * through it.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyWalletTransactions;

  @NonNull
  public final ProgressBar progressLoadWalletTransactions;

  @NonNull
  public final MaterialCardView walletTransactionsCard;

  @NonNull
  public final RecyclerView walletTransactionsList;

  private FragmentWalletTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyStateBinding layoutEmptyWalletTransactions,
      @NonNull ProgressBar progressLoadWalletTransactions,
      @NonNull MaterialCardView walletTransactionsCard,
      @NonNull RecyclerView walletTransactionsList) {
    this.rootView = rootView;
    this.layoutEmptyWalletTransactions = layoutEmptyWalletTransactions;
    this.progressLoadWalletTransactions = progressLoadWalletTransactions;
    this.walletTransactionsCard = walletTransactionsCard;
    this.walletTransactionsList = walletTransactionsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent supply layout params while
    // attachment depends only on attachToParent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id holds exactly the
    // missing view's ID, and the first absent one in this order is the one reported.
    missingId: {
      id = R.id.layoutEmptyWalletTransactions;
      View layoutEmptyWalletTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyWalletTransactions == null) {
        break missingId;
      }
      // The found view goes through LayoutEmptyStateBinding.bind before the remaining lookups run,
      // so any failure there comes before the other children are checked.
      LayoutEmptyStateBinding binding_layoutEmptyWalletTransactions = LayoutEmptyStateBinding.bind(layoutEmptyWalletTransactions);

      id = R.id.progressLoadWalletTransactions;
      ProgressBar progressLoadWalletTransactions = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadWalletTransactions == null) {
        break missingId;
      }

      id = R.id.wallet_transactions_card;
      MaterialCardView walletTransactionsCard = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionsCard == null) {
        break missingId;
      }

      id = R.id.wallet_transactions_list;
      RecyclerView walletTransactionsList = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentWalletTransactionsBinding((RelativeLayout) rootView,
          binding_layoutEmptyWalletTransactions, progressLoadWalletTransactions,
          walletTransactionsCard, walletTransactionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
