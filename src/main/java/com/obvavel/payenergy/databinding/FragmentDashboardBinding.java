/*
 * Binds the dashboard screen's inflated layout to typed references, so fragment code can reach
 * each view without doing its own lookups. A caller either inflates R.layout.fragment_dashboard
 * through one of the inflate overloads, both of which end in bind, or passes an existing view tree
 * straight to bind. bind looks up every required child by id in a fixed order and wraps the two
 * included sub-layouts in their own binding classes. Only then does it call the private
 * constructor, so an instance exists only when every view was found. The first absent view aborts
 * binding with a NullPointerException that names its id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.SuggestionView;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewLight;
import com.obvavel.payenergy.views.TextViewRegular;

/**
 * Fields are final and set once by the constructor; they are not refreshed if the view tree is
 * changed after binding.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; the cast in bind fixes
   * its type, so the layout root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final ImageView analysisIcon;

  @NonNull
  public final RecyclerView billersList;

  @NonNull
  public final AppCompatButton btnWalletTransaction;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dummyViewOne;

  @NonNull
  public final View dummyViewThree;

  @NonNull
  public final View dummyViewTwo;

  @NonNull
  public final SuggestionView firstSuggestion;

  @NonNull
  public final Guideline guideline2;

  /**
   * Not a raw view: the included layout's root is wrapped in its own LayoutEmptyStateBinding, so
   * that layout's children are reached through this object's fields.
   */
  @NonNull
  public final LayoutEmptyStateBinding layoutEmptyStateRecentTransactions;

  @NonNull
  public final RecyclerView listMyBills;

  @NonNull
  public final TextViewRegular message;

  /**
   * Likewise a nested binding, built by LayoutNoTransactionsBinding.bind from the view found under
   * the no_upcoming_bills id.
   */
  @NonNull
  public final LayoutNoTransactionsBinding noUpcomingBills;

  @NonNull
  public final ImageView peopleIcon;

  @NonNull
  public final ProgressBar progressMyBills;

  @NonNull
  public final ProgressBar progressRecentTransactions;

  @NonNull
  public final MaterialCardView recentTransactionsCard;

  @NonNull
  public final RecyclerView recentTransactionsList;

  @NonNull
  public final SuggestionView secondSuggestion;

  @NonNull
  public final ImageView showBalanceIcon;

  @NonNull
  public final LinearLayout suggestionsCard;

  @NonNull
  public final ImageView suggestionsDivider;

  @NonNull
  public final TextViewRegular textViewAllBillers;

  @NonNull
  public final TextViewRegular textViewBillAnalysis;

  @NonNull
  public final TextViewLight textViewLastSyncTime;

  @NonNull
  public final TextViewBold textViewRecentTransactions;

  @NonNull
  public final TextViewRegular textViewSeeAll;

  @NonNull
  public final TextViewLight textViewSync;

  @NonNull
  public final TextViewRegular textViewTotalAmount;

  @NonNull
  public final TextViewRegular textViewTotalDue;

  @NonNull
  public final TextViewBold title;

  @NonNull
  public final TextViewBold upcomingBills;

  @NonNull
  public final TextViewRegular userName;

  /**
   * Private, so bind is the only path that creates an instance; it just stores its arguments and
   * relies on bind having null-checked each one.
   */
  private FragmentDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout amountContainer, @NonNull ImageView analysisIcon,
      @NonNull RecyclerView billersList, @NonNull AppCompatButton btnWalletTransaction,
      @NonNull View dividerView, @NonNull View dummyViewOne, @NonNull View dummyViewThree,
      @NonNull View dummyViewTwo, @NonNull SuggestionView firstSuggestion,
      @NonNull Guideline guideline2, @NonNull LayoutEmptyStateBinding layoutEmptyStateRecentTransactions,
      @NonNull RecyclerView listMyBills, @NonNull TextViewRegular message,
      @NonNull LayoutNoTransactionsBinding noUpcomingBills, @NonNull ImageView peopleIcon,
      @NonNull ProgressBar progressMyBills, @NonNull ProgressBar progressRecentTransactions,
      @NonNull MaterialCardView recentTransactionsCard,
      @NonNull RecyclerView recentTransactionsList, @NonNull SuggestionView secondSuggestion,
      @NonNull ImageView showBalanceIcon, @NonNull LinearLayout suggestionsCard,
      @NonNull ImageView suggestionsDivider, @NonNull TextViewRegular textViewAllBillers,
      @NonNull TextViewRegular textViewBillAnalysis, @NonNull TextViewLight textViewLastSyncTime,
      @NonNull TextViewBold textViewRecentTransactions, @NonNull TextViewRegular textViewSeeAll,
      @NonNull TextViewLight textViewSync, @NonNull TextViewRegular textViewTotalAmount,
      @NonNull TextViewRegular textViewTotalDue, @NonNull TextViewBold title,
      @NonNull TextViewBold upcomingBills, @NonNull TextViewRegular userName) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.analysisIcon = analysisIcon;
    this.billersList = billersList;
    this.btnWalletTransaction = btnWalletTransaction;
    this.dividerView = dividerView;
    this.dummyViewOne = dummyViewOne;
    this.dummyViewThree = dummyViewThree;
    this.dummyViewTwo = dummyViewTwo;
    this.firstSuggestion = firstSuggestion;
    this.guideline2 = guideline2;
    this.layoutEmptyStateRecentTransactions = layoutEmptyStateRecentTransactions;
    this.listMyBills = listMyBills;
    this.message = message;
    this.noUpcomingBills = noUpcomingBills;
    this.peopleIcon = peopleIcon;
    this.progressMyBills = progressMyBills;
    this.progressRecentTransactions = progressRecentTransactions;
    this.recentTransactionsCard = recentTransactionsCard;
    this.recentTransactionsList = recentTransactionsList;
    this.secondSuggestion = secondSuggestion;
    this.showBalanceIcon = showBalanceIcon;
    this.suggestionsCard = suggestionsCard;
    this.suggestionsDivider = suggestionsDivider;
    this.textViewAllBillers = textViewAllBillers;
    this.textViewBillAnalysis = textViewBillAnalysis;
    this.textViewLastSyncTime = textViewLastSyncTime;
    this.textViewRecentTransactions = textViewRecentTransactions;
    this.textViewSeeAll = textViewSeeAll;
    this.textViewSync = textViewSync;
    this.textViewTotalAmount = textViewTotalAmount;
    this.textViewTotalDue = textViewTotalDue;
    this.title = title;
    this.upcomingBills = upcomingBills;
    this.userName = userName;
  }

  /**
   * Returns the root stored by the constructor, with the return type narrowed from the interface's
   * View to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached to anything; the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * attachToParent false, parent may be null.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that container, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root rather than on parent, so lookups cover only this layout's
    // own tree, whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the expected ids, not only one produced by inflate;
   * rootView must itself be a NestedScrollView, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block serves as the error exit: each break skips the return at the end and falls
    // through to the exception below, with id still holding the lookup that failed. Lookups run in
    // the same order as the fields, so when several views are missing, only the first one in that
    // order is reported.
    missingId: {
      id = R.id.amount_container;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared type at assignment; a view of another class carrying this id would fail that
      // cast.
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.analysis_icon;
      ImageView analysisIcon = ViewBindings.findChildViewById(rootView, id);
      if (analysisIcon == null) {
        break missingId;
      }

      id = R.id.billers_list;
      RecyclerView billersList = ViewBindings.findChildViewById(rootView, id);
      if (billersList == null) {
        break missingId;
      }

      id = R.id.btn_wallet_transaction;
      AppCompatButton btnWalletTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletTransaction == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dummy_view_one;
      View dummyViewOne = ViewBindings.findChildViewById(rootView, id);
      if (dummyViewOne == null) {
        break missingId;
      }

      id = R.id.dummy_view_three;
      View dummyViewThree = ViewBindings.findChildViewById(rootView, id);
      if (dummyViewThree == null) {
        break missingId;
      }

      id = R.id.dummy_view_two;
      View dummyViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (dummyViewTwo == null) {
        break missingId;
      }

      id = R.id.first_suggestion;
      SuggestionView firstSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (firstSuggestion == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.layoutEmptyStateRecentTransactions;
      View layoutEmptyStateRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyStateRecentTransactions == null) {
        break missingId;
      }
      // The include's root passes the null check first, then its nested binding is built from it
      // before the remaining outer lookups continue.
      LayoutEmptyStateBinding binding_layoutEmptyStateRecentTransactions = LayoutEmptyStateBinding.bind(layoutEmptyStateRecentTransactions);

      id = R.id.listMyBills;
      RecyclerView listMyBills = ViewBindings.findChildViewById(rootView, id);
      if (listMyBills == null) {
        break missingId;
      }

      id = R.id.message;
      TextViewRegular message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no_upcoming_bills;
      View noUpcomingBills = ViewBindings.findChildViewById(rootView, id);
      if (noUpcomingBills == null) {
        break missingId;
      }
      // Same pattern for the second include: the found view is handed to
      // LayoutNoTransactionsBinding.bind, and only the resulting binding is kept.
      LayoutNoTransactionsBinding binding_noUpcomingBills = LayoutNoTransactionsBinding.bind(noUpcomingBills);

      id = R.id.people_icon;
      ImageView peopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (peopleIcon == null) {
        break missingId;
      }

      id = R.id.progressMyBills;
      ProgressBar progressMyBills = ViewBindings.findChildViewById(rootView, id);
      if (progressMyBills == null) {
        break missingId;
      }

      id = R.id.progressRecentTransactions;
      ProgressBar progressRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (progressRecentTransactions == null) {
        break missingId;
      }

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

      id = R.id.second_suggestion;
      SuggestionView secondSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (secondSuggestion == null) {
        break missingId;
      }

      id = R.id.show_balance_icon;
      ImageView showBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (showBalanceIcon == null) {
        break missingId;
      }

      id = R.id.suggestions_card;
      LinearLayout suggestionsCard = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsCard == null) {
        break missingId;
      }

      id = R.id.suggestions_divider;
      ImageView suggestionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsDivider == null) {
        break missingId;
      }

      id = R.id.text_view_all_billers;
      TextViewRegular textViewAllBillers = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllBillers == null) {
        break missingId;
      }

      id = R.id.text_view_bill_analysis;
      TextViewRegular textViewBillAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillAnalysis == null) {
        break missingId;
      }

      id = R.id.text_view_last_sync_time;
      TextViewLight textViewLastSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastSyncTime == null) {
        break missingId;
      }

      id = R.id.text_view_recent_transactions;
      TextViewBold textViewRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecentTransactions == null) {
        break missingId;
      }

      id = R.id.text_view_see_all;
      TextViewRegular textViewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeAll == null) {
        break missingId;
      }

      id = R.id.text_view_sync;
      TextViewLight textViewSync = ViewBindings.findChildViewById(rootView, id);
      if (textViewSync == null) {
        break missingId;
      }

      id = R.id.text_view_total_amount;
      TextViewRegular textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.text_view_total_due;
      TextViewRegular textViewTotalDue = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalDue == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upcoming_bills;
      TextViewBold upcomingBills = ViewBindings.findChildViewById(rootView, id);
      if (upcomingBills == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextViewRegular userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when no break was taken, so every argument is non-null; the two nested
      // bindings are passed in place of their raw include views.
      return new FragmentDashboardBinding((NestedScrollView) rootView, amountContainer, analysisIcon,
          billersList, btnWalletTransaction, dividerView, dummyViewOne, dummyViewThree, dummyViewTwo,
          firstSuggestion, guideline2, binding_layoutEmptyStateRecentTransactions, listMyBills,
          message, binding_noUpcomingBills, peopleIcon, progressMyBills, progressRecentTransactions,
          recentTransactionsCard, recentTransactionsList, secondSuggestion, showBalanceIcon,
          suggestionsCard, suggestionsDivider, textViewAllBillers, textViewBillAnalysis,
          textViewLastSyncTime, textViewRecentTransactions, textViewSeeAll, textViewSync,
          textViewTotalAmount, textViewTotalDue, title, upcomingBills, userName);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry. For
    // example, if amount_container and analysis_icon are found but billers_list is not, id still
    // holds R.id.billers_list and the name ends in id/billers_list.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled during bind itself, before the caller can reach any field of a
    // half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
