/*
 * Binds the verification code dialog layout to typed references for its verify button, close icon,
 * counter and error texts, and PIN entry field. Both inflate methods funnel into bind. bind
 * resolves each child under the root by id and constructs the instance only when all five exist;
 * otherwise it throws with the first missing id's resource name. getRoot returns the LinearLayout
 * root to hand to a dialog or container.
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
import com.obvavel.payenergy.views.TextViewRegular;

public final class LayoutVerificationCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnVerifyCode;

  @NonNull
  public final ImageView iconCloseDialog;

  @NonNull
  public final TextViewRegular txtCounter;

  @NonNull
  public final TextViewRegular txtError;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  private LayoutVerificationCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnVerifyCode, @NonNull ImageView iconCloseDialog,
      @NonNull TextViewRegular txtCounter, @NonNull TextViewRegular txtError,
      @NonNull PinEntryEditText txtPinEntry) {
    this.rootView = rootView;
    this.btnVerifyCode = btnVerifyCode;
    this.iconCloseDialog = iconCloseDialog;
    this.txtCounter = txtCounter;
    this.txtError = txtError;
    this.txtPinEntry = txtPinEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerificationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attach step below stays under this method's control; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_verification_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerificationCodeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnVerifyCode;
      ButtonBold btnVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.iconCloseDialog;
      ImageView iconCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseDialog == null) {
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

      // The resource id is txt_pin_entry while the field is txtPinEntry, so a missing PIN view is
      // reported under the underscore name, not the field name.
      id = R.id.txt_pin_entry;
      PinEntryEditText txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the bound view is another type,
      // for example when bind is handed a child instead of the layout root.
      return new LayoutVerificationCodeDialogBinding((LinearLayout) rootView, btnVerifyCode,
          iconCloseDialog, txtCounter, txtError, txtPinEntry);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
