/*
 * Gives typed references to the views of the activity_transaction_details layout, looked up once
 * so callers do not search the tree again. Either inflate overload builds the layout and passes
 * its root to bind. bind finds each required child view, and only when every one is found does it
 * call the private constructor that fills the public fields. getRoot returns the same
 * RelativeLayout that bind received, so the fields and the root always come from one inflated
 * tree.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.TextViewBold;

/**
 * An instance exists only after bind has found all sixteen child views, so every public field is
 * non-null and stays fixed for the life of the object.
 */
public final class ActivityTransactionDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * bound root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomPattern;

  @NonNull
  public final ButtonBold btnDone;

  @NonNull
  public final ButtonBold btnShare;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageStatusBackground;

  @NonNull
  public final LinearLayout mainReceipt;

  @NonNull
  public final TextViewBold paymentStatus;

  @NonNull
  public final RelativeLayout successIcon;

  @NonNull
  public final TextViewBold topAmount;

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
   * Private so that bind is the only way to build an instance; it stores the arguments as given
   * and checks nothing itself.
   */
  private ActivityTransactionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomPattern, @NonNull ButtonBold btnDone,
      @NonNull ButtonBold btnShare, @NonNull ImageView imageStatus,
      @NonNull ImageView imageStatusBackground, @NonNull LinearLayout mainReceipt,
      @NonNull TextViewBold paymentStatus, @NonNull RelativeLayout successIcon,
      @NonNull TextViewBold topAmount, @NonNull TextViewBold txtAccount,
      @NonNull TextViewBold txtAmount, @NonNull TextViewBold txtDate,
      @NonNull TextViewBold txtDetails, @NonNull TextViewBold txtFees,
      @NonNull TextViewBold txtPaidBy, @NonNull TextViewBold txtRefNumber) {
    this.rootView = rootView;
    this.bottomPattern = bottomPattern;
    this.btnDone = btnDone;
    this.btnShare = btnShare;
    this.imageStatus = imageStatus;
    this.imageStatusBackground = imageStatusBackground;
    this.mainReceipt = mainReceipt;
    this.paymentStatus = paymentStatus;
    this.successIcon = successIcon;
    this.topAmount = topAmount;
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
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout_ attributes are not turned into LayoutParams and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent,
    // while a non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this labelled block and skips the return, so control falls to
    // the throw with id still holding the ID just tried. For example, if bottom_pattern and
    // btnDone are found but btnShare is not, id equals R.id.btnShare at the break and txtRefNumber
    // is never looked up.
    missingId: {
      id = R.id.bottom_pattern;
      // findChildViewById searches only below rootView and returns null when rootView is not a
      // ViewGroup, so a root with no children is reported as missing bottom_pattern.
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

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.image_status_background;
      ImageView imageStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageStatusBackground == null) {
        break missingId;
      }

      id = R.id.main_receipt;
      LinearLayout mainReceipt = ViewBindings.findChildViewById(rootView, id);
      if (mainReceipt == null) {
        break missingId;
      }

      id = R.id.payment_status;
      TextViewBold paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.success_icon;
      RelativeLayout successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.top_amount;
      TextViewBold topAmount = ViewBindings.findChildViewById(rootView, id);
      if (topAmount == null) {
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

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // all sixteen child views were found.
      return new ActivityTransactionDetailsBinding((RelativeLayout) rootView, bottomPattern,
          btnDone, btnShare, imageStatus, imageStatusBackground, mainReceipt, paymentStatus,
          successIcon, topAmount, txtAccount, txtAmount, txtDate, txtDetails, txtFees, txtPaidBy,
          txtRefNumber);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable; for an ID with no name it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
