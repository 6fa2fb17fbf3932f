/*
 * Gives typed access to the views of the activity_paybill layout. These are a toolbar, a biller
 * icon with a progress bar, account name and number fields, a phone number row with a contact-list
 * icon, an amount field with a currency text, a switch, total, date and deducted-from texts, and a
 * pay button. The two inflate overloads end in bind, which looks up twenty children by id in a
 * fixed order and constructs the binding only when all exist. Otherwise it throws, naming the
 * first missing id.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.EditTextRegular;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

/**
 * Every field is final and set once in the private constructor, so the binding stays tied to the
 * views found at bind time.
 */
public final class ActivityPaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPayViaMpesa;

  @NonNull
  public final TextViewRegular date;

  @NonNull
  public final TextViewRegular deductedFrom;

  @NonNull
  public final EditTextRegular edtACName;

  @NonNull
  public final EditTextRegular edtACNumber;

  /**
   * Declared as a plain EditText while the other text inputs use EditTextRegular; the view under
   * edtBillAmount in the layout must be assignable to this type, or the assignment in bind throws.
   */
  @NonNull
  public final EditText edtBillAmount;

  @NonNull
  public final EditTextRegular edtBillMobileNumber;

  @NonNull
  public final ImageView iconBiller;

  @NonNull
  public final ImageView iconContactList;

  @NonNull
  public final ImageView iconSelectAC;

  @NonNull
  public final RelativeLayout layoutBillerIcon;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  @NonNull
  public final ProgressBar progressBillerIcon;

  @NonNull
  public final SwitchCompat switchPay;

  @NonNull
  public final Toolbar toolbarPayBill;

  @NonNull
  public final TextViewRegular totalAmount;

  @NonNull
  public final LinearLayout totalWrapper;

  @NonNull
  public final TextViewRegular txtCurrency;

  @NonNull
  public final TextViewBold txtNickname;

  /**
   * The constructor takes twenty-one positional parameters, with four LinearLayouts, four
   * TextViewRegulars, three EditTextRegulars and three ImageViews among them. A reordered argument
   * at the call in bind would compile but attach fields to the wrong views.
   */
  private ActivityPaybillBinding(@NonNull LinearLayout rootView, @NonNull Button btnPayViaMpesa,
      @NonNull TextViewRegular date, @NonNull TextViewRegular deductedFrom,
      @NonNull EditTextRegular edtACName, @NonNull EditTextRegular edtACNumber,
      @NonNull EditText edtBillAmount, @NonNull EditTextRegular edtBillMobileNumber,
      @NonNull ImageView iconBiller, @NonNull ImageView iconContactList,
      @NonNull ImageView iconSelectAC, @NonNull RelativeLayout layoutBillerIcon,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutPhoneNumber,
      @NonNull ProgressBar progressBillerIcon, @NonNull SwitchCompat switchPay,
      @NonNull Toolbar toolbarPayBill, @NonNull TextViewRegular totalAmount,
      @NonNull LinearLayout totalWrapper, @NonNull TextViewRegular txtCurrency,
      @NonNull TextViewBold txtNickname) {
    this.rootView = rootView;
    this.btnPayViaMpesa = btnPayViaMpesa;
    this.date = date;
    this.deductedFrom = deductedFrom;
    this.edtACName = edtACName;
    this.edtACNumber = edtACNumber;
    this.edtBillAmount = edtBillAmount;
    this.edtBillMobileNumber = edtBillMobileNumber;
    this.iconBiller = iconBiller;
    this.iconContactList = iconContactList;
    this.iconSelectAC = iconSelectAC;
    this.layoutBillerIcon = layoutBillerIcon;
    this.layoutMain = layoutMain;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.progressBillerIcon = progressBillerIcon;
    this.switchPay = switchPay;
    this.toolbarPayBill = toolbarPayBill;
    this.totalAmount = totalAmount;
    this.totalWrapper = totalWrapper;
    this.txtCurrency = txtCurrency;
    this.txtNickname = txtNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, which is the same view inflate received
    // from the inflater.
    return rootView;
  }

  @NonNull
  public static ActivityPaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated LinearLayout; true would return the parent, making bind
    // search the parent and cast it to LinearLayout. The parent still shapes the layout params,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_paybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the inflated layout surfaces here as the NullPointerException from bind,
    // so inflate never returns a partially filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityPaybillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name rather than screen position, and that order
      // decides which id is reported when several are absent.
      id = R.id.btnPayViaMpesa;
      Button btnPayViaMpesa = ViewBindings.findChildViewById(rootView, id);
      if (btnPayViaMpesa == null) {
        break missingId;
      }

      id = R.id.date;
      TextViewRegular date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Some ids use snake case (deducted_from, total_amount, total_wrapper) while the fields use
      // camel case; error messages show the id name, not the field name.
      id = R.id.deducted_from;
      TextViewRegular deductedFrom = ViewBindings.findChildViewById(rootView, id);
      if (deductedFrom == null) {
        break missingId;
      }

      id = R.id.edtACName;
      EditTextRegular edtACName = ViewBindings.findChildViewById(rootView, id);
      if (edtACName == null) {
        break missingId;
      }

      id = R.id.edtACNumber;
      EditTextRegular edtACNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtACNumber == null) {
        break missingId;
      }

      id = R.id.edtBillAmount;
      EditText edtBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtBillAmount == null) {
        break missingId;
      }

      id = R.id.edtBillMobileNumber;
      EditTextRegular edtBillMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBillMobileNumber == null) {
        break missingId;
      }

      id = R.id.iconBiller;
      ImageView iconBiller = ViewBindings.findChildViewById(rootView, id);
      if (iconBiller == null) {
        break missingId;
      }

      id = R.id.iconContactList;
      ImageView iconContactList = ViewBindings.findChildViewById(rootView, id);
      if (iconContactList == null) {
        break missingId;
      }

      id = R.id.iconSelectAC;
      ImageView iconSelectAC = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectAC == null) {
        break missingId;
      }

      id = R.id.layoutBillerIcon;
      RelativeLayout layoutBillerIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillerIcon == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutPhoneNumber;
      LinearLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.progressBillerIcon;
      ProgressBar progressBillerIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressBillerIcon == null) {
        break missingId;
      }

      id = R.id.switchPay;
      SwitchCompat switchPay = ViewBindings.findChildViewById(rootView, id);
      if (switchPay == null) {
        break missingId;
      }

      id = R.id.toolbarPayBill;
      Toolbar toolbarPayBill = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPayBill == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextViewRegular totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_wrapper;
      LinearLayout totalWrapper = ViewBindings.findChildViewById(rootView, id);
      if (totalWrapper == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextViewRegular txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtNickname;
      TextViewBold txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; the cast requires the layout root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivityPaybillBinding((LinearLayout) rootView, btnPayViaMpesa, date,
          deductedFrom, edtACName, edtACNumber, edtBillAmount, edtBillMobileNumber, iconBiller,
          iconContactList, iconSelectAC, layoutBillerIcon, layoutMain, layoutPhoneNumber,
          progressBillerIcon, switchPay, toolbarPayBill, totalAmount, totalWrapper, txtCurrency,
          txtNickname);
    }
    // id names the first failed lookup in order. For example, if both date and switchPay were
    // absent, the break happens at date, so the message ends in id/date and switchPay is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
