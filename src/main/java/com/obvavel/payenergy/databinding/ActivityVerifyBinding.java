/*
 * Gives typed references to the nine required child views of the activity_verify layout, one of
 * which is a PinEntryEditText from a third-party library. The inflate overloads build the layout
 * and pass its root to bind. bind checks the children in a fixed order and builds an instance only
 * when all of them are present; otherwise it throws and names the first one it failed to find.
 * getRoot returns the LinearLayout that bind was given.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnVerifyCode;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView iconCloseDialog;

  @NonNull
  public final TextViewBold mobileNumber;

  @NonNull
  public final TextViewRegular resendSms;

  @NonNull
  public final TextViewRegular txtCounter;

  @NonNull
  public final TextViewRegular txtError;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  @NonNull
  public final TextViewRegular wrongNumber;

  /**
   * Reachable only from bind, so every field it sets has already been found and is non-null.
   */
  private ActivityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnVerifyCode, @NonNull ImageView chatIcon,
      @NonNull ImageView iconCloseDialog, @NonNull TextViewBold mobileNumber,
      @NonNull TextViewRegular resendSms, @NonNull TextViewRegular txtCounter,
      @NonNull TextViewRegular txtError, @NonNull PinEntryEditText txtPinEntry,
      @NonNull TextViewRegular wrongNumber) {
    this.rootView = rootView;
    this.btnVerifyCode = btnVerifyCode;
    this.chatIcon = chatIcon;
    this.iconCloseDialog = iconCloseDialog;
    this.mobileNumber = mobileNumber;
    this.resendSms = resendSms;
    this.txtCounter = txtCounter;
    this.txtError = txtError;
    this.txtPinEntry = txtPinEntry;
    this.wrongNumber = wrongNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root itself; attaching, if asked for, is
    // done on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if btnVerifyCode exists but
    // chat_icon does not, id is R.id.chat_icon when control reaches the throw, and the later seven
    // lookups are skipped.
    missingId: {
      id = R.id.btnVerifyCode;
      ButtonBold btnVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.iconCloseDialog;
      ImageView iconCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseDialog == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextViewBold mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.resend_sms;
      TextViewRegular resendSms = ViewBindings.findChildViewById(rootView, id);
      if (resendSms == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      TextViewRegular txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextViewRegular txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_pin_entry;
      // The generic lookup is cast to the variable's type, so a view with this ID that is not a
      // PinEntryEditText raises ClassCastException rather than being reported as missing.
      PinEntryEditText txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      id = R.id.wrong_number;
      TextViewRegular wrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (wrongNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even after all
      // nine children were found.
      return new ActivityVerifyBinding((LinearLayout) rootView, btnVerifyCode, chatIcon,
          iconCloseDialog, mobileNumber, resendSms, txtCounter, txtError, txtPinEntry,
          wrongNumber);
    }
    // The numeric ID is turned into its resource name so the NullPointerException message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
