/*
 * Binds the add-utility form to typed fields: three spinners, a date picker, four text input
 * wrappers, a LinearLayout and a toolbar. inflate builds the tree from
 * R.layout.activity_add_utility and always finishes in bind. bind checks the ten ids one after
 * another and throws as soon as one is missing. Because the private constructor runs only after
 * all ten lookups succeed, every public field of a returned instance refers to a real view in that
 * tree.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.obvavel.payenergy.R;

public final class ActivityAddUtilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout accountName;

  @NonNull
  public final TextInputLayout accountNumber;

  @NonNull
  public final TextInputLayout billName;

  @NonNull
  public final Spinner category;

  @NonNull
  public final DatePicker dueDate;

  @NonNull
  public final TextInputLayout enterAmount;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final Spinner merchants;

  @NonNull
  public final Spinner schedule;

  @NonNull
  public final Toolbar toolbarAddAccount;

  /**
   * Private; bind is its only caller, and it passes only views that were all found under the same
   * root.
   */
  private ActivityAddUtilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout accountName, @NonNull TextInputLayout accountNumber,
      @NonNull TextInputLayout billName, @NonNull Spinner category, @NonNull DatePicker dueDate,
      @NonNull TextInputLayout enterAmount, @NonNull LinearLayout layoutMain,
      @NonNull Spinner merchants, @NonNull Spinner schedule, @NonNull Toolbar toolbarAddAccount) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.billName = billName;
    this.category = category;
    this.dueDate = dueDate;
    this.enterAmount = enterAmount;
    this.layoutMain = layoutMain;
    this.merchants = merchants;
    this.schedule = schedule;
    this.toolbarAddAccount = toolbarAddAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUtilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent adds the root with addView after inflation. With a null parent that call throws
   * NullPointerException, so attaching needs a real container.
   */
  @NonNull
  public static ActivityAddUtilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_utility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the ten lookups in declaration order and breaks out at the first failure, so only the
   * earliest missing id is ever reported.
   */
  @NonNull
  public static ActivityAddUtilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ends either in the return of a full binding or in a break that skips to the throw.
    missingId: {
      id = R.id.account_name;
      TextInputLayout accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextInputLayout accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bill_name;
      TextInputLayout billName = ViewBindings.findChildViewById(rootView, id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.category;
      Spinner category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // Example: with account_name, account_number, bill_name and category present but due_date
      // absent, id is R.id.due_date when the break happens. enter_amount and the lookups after it
      // are never tried.
      id = R.id.due_date;
      DatePicker dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.enter_amount;
      TextInputLayout enterAmount = ViewBindings.findChildViewById(rootView, id);
      if (enterAmount == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.merchants;
      Spinner merchants = ViewBindings.findChildViewById(rootView, id);
      if (merchants == null) {
        break missingId;
      }

      id = R.id.schedule;
      Spinner schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.toolbarAddAccount;
      Toolbar toolbarAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddAccount == null) {
        break missingId;
      }

      return new ActivityAddUtilityBinding((ConstraintLayout) rootView, accountName, accountNumber,
          billName, category, dueDate, enterAmount, layoutMain, merchants, schedule,
          toolbarAddAccount);
    }
    // id still holds the lookup that failed. It is turned into a resource name so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
