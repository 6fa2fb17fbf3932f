/*
 * Binds the payment result screen: two buttons, a switch, text fields for the transaction details,
 * and the layouts that group them. Both inflate paths build the tree from
 * R.layout.activity_feedback and then call bind. bind looks up sixteen views by id, one at a time,
 * and throws with the name of the first one it cannot find. An instance is made only after all
 * sixteen are found, so callers can use every public field without a null check.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.TextViewBold;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomPattern;

  @NonNull
  public final ButtonBold btnDone;

  @NonNull
  public final ButtonBold btnShare;

  @NonNull
  public final LinearLayout mainReceipt;

  @NonNull
  public final TextViewBold paymentDetails;

  /**
   * Found by id like the others; only rootView is cast, so this RelativeLayout can sit anywhere
   * under the root.
   */
  @NonNull
  public final RelativeLayout successIcon;

  @NonNull
  public final SwitchCompat switchAutomatic;

  @NonNull
  public final TextViewBold topAmount;

  @NonNull
  public final LinearLayout transactionWrapper;

  @NonNull
  public final TextViewBold txtAccount;

  @NonNull
  public final TextViewBold txtAmount;

  @NonNull
  public final TextViewBold txtDate;

  @NonNull
  public final TextViewBold txtDetails;

  @NonNull
  public final TextViewBold txtFees;

  @NonNull
  public final TextViewBold txtPaidBy;

  @NonNull
  public final TextViewBold txtRefNumber;

  /**
   * Private and called from one place, the end of bind, with arguments in the same order as the
   * lookups there.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomPattern, @NonNull ButtonBold btnDone,
      @NonNull ButtonBold btnShare, @NonNull LinearLayout mainReceipt,
      @NonNull TextViewBold paymentDetails, @NonNull RelativeLayout successIcon,
      @NonNull SwitchCompat switchAutomatic, @NonNull TextViewBold topAmount,
      @NonNull LinearLayout transactionWrapper, @NonNull TextViewBold txtAccount,
      @NonNull TextViewBold txtAmount, @NonNull TextViewBold txtDate, @NonNull TextViewBold txtDetails,
      @NonNull TextViewBold txtFees, @NonNull TextViewBold txtPaidBy,
      @NonNull TextViewBold txtRefNumber) {
    this.rootView = rootView;
    this.bottomPattern = bottomPattern;
    this.btnDone = btnDone;
    this.btnShare = btnShare;
    this.mainReceipt = mainReceipt;
    this.paymentDetails = paymentDetails;
    this.successIcon = successIcon;
    this.switchAutomatic = switchAutomatic;
    this.topAmount = topAmount;
    this.transactionWrapper = transactionWrapper;
    this.txtAccount = txtAccount;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtDetails = txtDetails;
    this.txtFees = txtFees;
    this.txtPaidBy = txtPaidBy;
    this.txtRefNumber = txtRefNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the sixteen ids in a fixed order. The first null breaks out of the labelled block, so
   * the later lookups are skipped and only one missing id is reported per call.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every path through this block ends in the return or in a break to the throw; it has no
    // normal fall-through.
    missingId: {
      id = R.id.bottom_pattern;
      LinearLayout bottomPattern = ViewBindings.findChildViewById(rootView, id);
      if (bottomPattern == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ButtonBold btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ButtonBold btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.main_receipt;
      LinearLayout mainReceipt = ViewBindings.findChildViewById(rootView, id);
      if (mainReceipt == null) {
        break missingId;
      }

      // Example: with bottom_pattern, btnDone, btnShare and main_receipt present but
      // payment_details absent, id is R.id.payment_details at the break, and the exception names
      // it.
      id = R.id.payment_details;
      TextViewBold paymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetails == null) {
        break missingId;
      }

      id = R.id.success_icon;
      RelativeLayout successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.switchAutomatic;
      SwitchCompat switchAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (switchAutomatic == null) {
        break missingId;
      }

      id = R.id.top_amount;
      TextViewBold topAmount = ViewBindings.findChildViewById(rootView, id);
      if (topAmount == null) {
        break missingId;
      }

      id = R.id.transaction_wrapper;
      LinearLayout transactionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (transactionWrapper == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextViewBold txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextViewBold txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextViewBold txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextViewBold txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      // When several views are missing, order decides what is reported: if txtFees and txtPaidBy
      // are both absent, only txtFees appears in the message.
      id = R.id.txtFees;
      TextViewBold txtFees = ViewBindings.findChildViewById(rootView, id);
      if (txtFees == null) {
        break missingId;
      }

      id = R.id.txtPaidBy;
      TextViewBold txtPaidBy = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidBy == null) {
        break missingId;
      }

      id = R.id.txtRefNumber;
      TextViewBold txtRefNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRefNumber == null) {
        break missingId;
      }

      // Reached only after the sixteenth lookup succeeds; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, bottomPattern, btnDone,
          btnShare, mainReceipt, paymentDetails, successIcon, switchAutomatic, topAmount,
          transactionWrapper, txtAccount, txtAmount, txtDate, txtDetails, txtFees, txtPaidBy,
          txtRefNumber);
    }
    // id holds the failed lookup. getResourceName makes the message readable, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
