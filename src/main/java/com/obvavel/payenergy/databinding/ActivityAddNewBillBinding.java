/*
 * Holds typed references to the views of the add-new-bill screen, so callers reach them without
 * repeating id lookups. Both inflate overloads build the view tree from
 * R.layout.activity_add_new_bill and hand its root to bind. bind resolves seven views by id, in a
 * fixed order, and throws on the first one that is absent. An instance is created only after every
 * lookup has succeeded, so all public fields are non-null for its whole lifetime.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.EditTextRegular;
import com.obvavel.payenergy.views.TextViewBold;

public final class ActivityAddNewBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewBold accountDetails;

  @NonNull
  public final ButtonBold btnSaveBill;

  @NonNull
  public final EditTextRegular edtNewBillAccountNumber;

  @NonNull
  public final EditTextRegular edtNewBillName;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final AppCompatSpinner spinnerBillers;

  @NonNull
  public final Toolbar toolbarAddNewBill;

  /**
   * Private so that bind is the only way to build an instance, and it calls this only after all
   * seven lookups have returned a view.
   */
  private ActivityAddNewBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewBold accountDetails, @NonNull ButtonBold btnSaveBill,
      @NonNull EditTextRegular edtNewBillAccountNumber, @NonNull EditTextRegular edtNewBillName,
      @NonNull LinearLayout layoutMain, @NonNull AppCompatSpinner spinnerBillers,
      @NonNull Toolbar toolbarAddNewBill) {
    this.rootView = rootView;
    this.accountDetails = accountDetails;
    this.btnSaveBill = btnSaveBill;
    this.edtNewBillAccountNumber = edtNewBillAccountNumber;
    this.edtNewBillName = edtNewBillName;
    this.layoutMain = layoutMain;
    this.spinnerBillers = spinnerBillers;
    this.toolbarAddNewBill = toolbarAddNewBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation; attaching is done separately
   * with addView. Passing attachToParent true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityAddNewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_new_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views under rootView for each id. On the first null, it breaks out of the
   * labelled block while id still holds the failed lookup.
   */
  @NonNull
  public static ActivityAddNewBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block cannot end normally: it either returns the finished binding or breaks to the throw
    // below it.
    missingId: {
      id = R.id.account_details;
      TextViewBold accountDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountDetails == null) {
        break missingId;
      }

      // Example: if account_details is found but btnSaveBill is not, id equals R.id.btnSaveBill at
      // the break, and the exception names btnSaveBill. No later view is checked.
      id = R.id.btnSaveBill;
      ButtonBold btnSaveBill = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBill == null) {
        break missingId;
      }

      id = R.id.edtNewBillAccountNumber;
      EditTextRegular edtNewBillAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNewBillAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtNewBillName;
      EditTextRegular edtNewBillName = ViewBindings.findChildViewById(rootView, id);
      if (edtNewBillName == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.spinnerBillers;
      AppCompatSpinner spinnerBillers = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBillers == null) {
        break missingId;
      }

      id = R.id.toolbarAddNewBill;
      Toolbar toolbarAddNewBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddNewBill == null) {
        break missingId;
      }

      return new ActivityAddNewBillBinding((ConstraintLayout) rootView, accountDetails, btnSaveBill,
          edtNewBillAccountNumber, edtNewBillName, layoutMain, spinnerBillers, toolbarAddNewBill);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a readable
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
