/*
 * Gives typed references to the twenty-three required child views of the
 * activity_wallet_transactions layout, among them three Expandable sections from a third-party
 * library, a spinner, a toolbar and several text inputs. The inflate overloads inflate the layout
 * and hand its root to bind. bind looks up each child in a fixed order, and only when all are
 * present does it pass them with the root to the private constructor. If any lookup fails, it
 * throws a NullPointerException naming the first missing ID. getRoot returns the NestedScrollView
 * at the top of the tree, which holds every referenced view.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewRegular;
import com.robertlevonyan.views.expandable.Expandable;

/**
 * Instances come only from bind, so every public field is non-null and refers to a view inside the
 * tree returned by getRoot.
 */
public final class ActivityWalletTransactionsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the bound root to that class; a root of another
   * type fails that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final AppCompatButton btnDeposit;

  @NonNull
  public final AppCompatButton btnPayKitTrx;

  @NonNull
  public final AppCompatButton btnSendtoMPESA;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies the lookup and its
   * type never causes a cast failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText edtDepositAmount;

  @NonNull
  public final EditText edtPayKitTrxAmount;

  @NonNull
  public final EditText edtPayKitTrxNumber;

  @NonNull
  public final LinearLayout headerDeposit;

  @NonNull
  public final LinearLayout headerSendToMpesa;

  @NonNull
  public final LinearLayout headerSendToPayKit;

  @NonNull
  public final LinearLayout headerWalletTransactions;

  @NonNull
  public final ImageView iconPayKitTrxContacts;

  /**
   * Typed as the library's Expandable class, so the layout must use that class, or a subclass, for
   * this ID or bind fails with ClassCastException.
   */
  @NonNull
  public final Expandable layoutDeposit;

  @NonNull
  public final Expandable layoutSendToMpesa;

  @NonNull
  public final Expandable layoutSendToPaykit;

  @NonNull
  public final ImageView showBalanceIcon;

  @NonNull
  public final AppCompatSpinner spinnerTransactionType;

  @NonNull
  public final TextViewRegular textViewTotalAmount;

  @NonNull
  public final TextViewRegular textViewTotalDue;

  /**
   * This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar with the same ID
   * would not match this type.
   */
  @NonNull
  public final Toolbar toolbarWalletTransactions;

  @NonNull
  public final EditText txtSendMpesaAmount;

  @NonNull
  public final EditText txtSendMpesaNumber;

  /**
   * Private and used only by bind, after all twenty-three lookups have succeeded; the arguments
   * are stored as given.
   */
  private ActivityWalletTransactionsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout amountContainer, @NonNull AppCompatButton btnDeposit,
      @NonNull AppCompatButton btnPayKitTrx, @NonNull AppCompatButton btnSendtoMPESA,
      @NonNull View dividerView, @NonNull EditText edtDepositAmount,
      @NonNull EditText edtPayKitTrxAmount, @NonNull EditText edtPayKitTrxNumber,
      @NonNull LinearLayout headerDeposit, @NonNull LinearLayout headerSendToMpesa,
      @NonNull LinearLayout headerSendToPayKit, @NonNull LinearLayout headerWalletTransactions,
      @NonNull ImageView iconPayKitTrxContacts, @NonNull Expandable layoutDeposit,
      @NonNull Expandable layoutSendToMpesa, @NonNull Expandable layoutSendToPaykit,
      @NonNull ImageView showBalanceIcon, @NonNull AppCompatSpinner spinnerTransactionType,
      @NonNull TextViewRegular textViewTotalAmount, @NonNull TextViewRegular textViewTotalDue,
      @NonNull Toolbar toolbarWalletTransactions, @NonNull EditText txtSendMpesaAmount,
      @NonNull EditText txtSendMpesaNumber) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.btnDeposit = btnDeposit;
    this.btnPayKitTrx = btnPayKitTrx;
    this.btnSendtoMPESA = btnSendtoMPESA;
    this.dividerView = dividerView;
    this.edtDepositAmount = edtDepositAmount;
    this.edtPayKitTrxAmount = edtPayKitTrxAmount;
    this.edtPayKitTrxNumber = edtPayKitTrxNumber;
    this.headerDeposit = headerDeposit;
    this.headerSendToMpesa = headerSendToMpesa;
    this.headerSendToPayKit = headerSendToPayKit;
    this.headerWalletTransactions = headerWalletTransactions;
    this.iconPayKitTrxContacts = iconPayKitTrxContacts;
    this.layoutDeposit = layoutDeposit;
    this.layoutSendToMpesa = layoutSendToMpesa;
    this.layoutSendToPaykit = layoutSendToPaykit;
    this.showBalanceIcon = showBalanceIcon;
    this.spinnerTransactionType = spinnerTransactionType;
    this.textViewTotalAmount = textViewTotalAmount;
    this.textViewTotalDue = textViewTotalDue;
    this.toolbarWalletTransactions = toolbarWalletTransactions;
    this.txtSendMpesaAmount = txtSendMpesaAmount;
    this.txtSendMpesaNumber = txtSendMpesaNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved into LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and makes it return the layout root; a non-null
    // parent is still used to generate layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_wallet_transactions, parent, false);
    // Adding the view manually lets the method return the inflated root even when attaching;
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransactionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this labelled block, skipping the constructor call, and the
    // code after the block reports id. For example, if the first four views are found but
    // divider_view is absent, id holds R.id.divider_view at the break and the remaining eighteen
    // lookups are never made.
    missingId: {
      id = R.id.amount_container;
      // findChildViewById searches only the descendants of rootView and returns null if rootView
      // is not a ViewGroup; in that case amount_container is the ID reported.
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        // The first missing ID ends the search, so when several views are missing, only the
        // earliest in this order appears in the error.
        break missingId;
      }

      id = R.id.btnDeposit;
      AppCompatButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnPayKitTrx;
      AppCompatButton btnPayKitTrx = ViewBindings.findChildViewById(rootView, id);
      if (btnPayKitTrx == null) {
        break missingId;
      }

      id = R.id.btnSendtoMPESA;
      AppCompatButton btnSendtoMPESA = ViewBindings.findChildViewById(rootView, id);
      if (btnSendtoMPESA == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.edtDepositAmount;
      EditText edtDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtDepositAmount == null) {
        break missingId;
      }

      id = R.id.edtPayKitTrxAmount;
      EditText edtPayKitTrxAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtPayKitTrxAmount == null) {
        break missingId;
      }

      id = R.id.edtPayKitTrxNumber;
      EditText edtPayKitTrxNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPayKitTrxNumber == null) {
        break missingId;
      }

      id = R.id.headerDeposit;
      LinearLayout headerDeposit = ViewBindings.findChildViewById(rootView, id);
      if (headerDeposit == null) {
        break missingId;
      }

      id = R.id.headerSendToMpesa;
      LinearLayout headerSendToMpesa = ViewBindings.findChildViewById(rootView, id);
      if (headerSendToMpesa == null) {
        break missingId;
      }

      id = R.id.headerSendToPayKit;
      LinearLayout headerSendToPayKit = ViewBindings.findChildViewById(rootView, id);
      if (headerSendToPayKit == null) {
        break missingId;
      }

      id = R.id.header_wallet_transactions;
      LinearLayout headerWalletTransactions = ViewBindings.findChildViewById(rootView, id);
      if (headerWalletTransactions == null) {
        break missingId;
      }

      id = R.id.iconPayKitTrxContacts;
      ImageView iconPayKitTrxContacts = ViewBindings.findChildViewById(rootView, id);
      if (iconPayKitTrxContacts == null) {
        break missingId;
      }

      id = R.id.layout_deposit;
      Expandable layoutDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeposit == null) {
        break missingId;
      }

      id = R.id.layout_send_to_mpesa;
      Expandable layoutSendToMpesa = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendToMpesa == null) {
        break missingId;
      }

      id = R.id.layout_send_to_paykit;
      Expandable layoutSendToPaykit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendToPaykit == null) {
        break missingId;
      }

      id = R.id.show_balance_icon;
      ImageView showBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (showBalanceIcon == null) {
        break missingId;
      }

      id = R.id.spinnerTransactionType;
      // The found view is cast to AppCompatSpinner on assignment; a plain Spinner with this ID
      // would throw ClassCastException here rather than be reported as missing.
      AppCompatSpinner spinnerTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTransactionType == null) {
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

      id = R.id.toolbar_wallet_transactions;
      Toolbar toolbarWalletTransactions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWalletTransactions == null) {
        break missingId;
      }

      id = R.id.txtSendMpesaAmount;
      EditText txtSendMpesaAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSendMpesaAmount == null) {
        break missingId;
      }

      id = R.id.txtSendMpesaNumber;
      EditText txtSendMpesaNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSendMpesaNumber == null) {
        break missingId;
      }

      // The cast of rootView to NestedScrollView happens only after every child lookup has
      // succeeded, so a root of the wrong type is caught last.
      return new ActivityWalletTransactionsBinding((NestedScrollView) rootView, amountContainer,
          btnDeposit, btnPayKitTrx, btnSendtoMPESA, dividerView, edtDepositAmount,
          edtPayKitTrxAmount, edtPayKitTrxNumber, headerDeposit, headerSendToMpesa,
          headerSendToPayKit, headerWalletTransactions, iconPayKitTrxContacts, layoutDeposit,
          layoutSendToMpesa, layoutSendToPaykit, showBalanceIcon, spinnerTransactionType,
          textViewTotalAmount, textViewTotalDue, toolbarWalletTransactions, txtSendMpesaAmount,
          txtSendMpesaNumber);
    }
    // getResourceName gives the full package:type/entry name for the ID; an ID without a resource
    // name would throw Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
