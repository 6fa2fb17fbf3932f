/*
 * Binds layout_add_meter: a root LinearLayout holding two ButtonBold buttons, two EditTextRegular
 * fields, an ImageView, three nested LinearLayouts, an AVLoadingIndicatorView and an
 * AppCompatSpinner. inflate builds the view tree and passes it to bind. bind resolves the ten
 * children one by one in the order the fields are declared, and any missing child stops the
 * process with an exception naming it. Because every field is final and set only by the private
 * constructor, an instance either holds all ten views or is never created.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.EditTextRegular;
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutAddMeterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnCancelMeterDialog;

  @NonNull
  public final ButtonBold btnSubmitMeterDialog;

  @NonNull
  public final EditTextRegular edtMeterNumber;

  @NonNull
  public final EditTextRegular edtMeterNumberDescription;

  @NonNull
  public final ImageView iconRefreshBill;

  @NonNull
  public final LinearLayout layoutAccountTypes;

  @NonNull
  public final LinearLayout layoutBillLoader;

  @NonNull
  public final LinearLayout layoutBillersError;

  @NonNull
  public final AVLoadingIndicatorView loaderQueryingBill;

  @NonNull
  public final AppCompatSpinner spinnerAccountType;

  /**
   * Takes children already checked by bind; the argument order matches both the field order and
   * the order of the lookups.
   */
  private LayoutAddMeterBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnCancelMeterDialog, @NonNull ButtonBold btnSubmitMeterDialog,
      @NonNull EditTextRegular edtMeterNumber, @NonNull EditTextRegular edtMeterNumberDescription,
      @NonNull ImageView iconRefreshBill, @NonNull LinearLayout layoutAccountTypes,
      @NonNull LinearLayout layoutBillLoader, @NonNull LinearLayout layoutBillersError,
      @NonNull AVLoadingIndicatorView loaderQueryingBill,
      @NonNull AppCompatSpinner spinnerAccountType) {
    this.rootView = rootView;
    this.btnCancelMeterDialog = btnCancelMeterDialog;
    this.btnSubmitMeterDialog = btnSubmitMeterDialog;
    this.edtMeterNumber = edtMeterNumber;
    this.edtMeterNumberDescription = edtMeterNumberDescription;
    this.iconRefreshBill = iconRefreshBill;
    this.layoutAccountTypes = layoutAccountTypes;
    this.layoutBillLoader = layoutBillLoader;
    this.layoutBillersError = layoutBillersError;
    this.loaderQueryingBill = loaderQueryingBill;
    this.spinnerAccountType = spinnerAccountType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater.inflate returns the parent instead of the
    // inflated root when it attaches, and bind must receive this layout's own root. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMeterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path below, with id holding the last ID tried.
    missingId: {
      id = R.id.btnCancelMeterDialog;
      ButtonBold btnCancelMeterDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelMeterDialog == null) {
        break missingId;
      }

      id = R.id.btnSubmitMeterDialog;
      ButtonBold btnSubmitMeterDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitMeterDialog == null) {
        break missingId;
      }

      id = R.id.edtMeterNumber;
      EditTextRegular edtMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMeterNumber == null) {
        break missingId;
      }

      id = R.id.edtMeterNumberDescription;
      EditTextRegular edtMeterNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtMeterNumberDescription == null) {
        break missingId;
      }

      id = R.id.iconRefreshBill;
      ImageView iconRefreshBill = ViewBindings.findChildViewById(rootView, id);
      if (iconRefreshBill == null) {
        break missingId;
      }

      id = R.id.layoutAccountTypes;
      LinearLayout layoutAccountTypes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountTypes == null) {
        break missingId;
      }

      id = R.id.layoutBillLoader;
      LinearLayout layoutBillLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillLoader == null) {
        break missingId;
      }

      id = R.id.layoutBillersError;
      LinearLayout layoutBillersError = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillersError == null) {
        break missingId;
      }

      id = R.id.loaderQueryingBill;
      // The generic lookup returns whatever view has this ID, so a view of another class fails
      // with ClassCastException at this assignment rather than with the missing-view exception.
      AVLoadingIndicatorView loaderQueryingBill = ViewBindings.findChildViewById(rootView, id);
      if (loaderQueryingBill == null) {
        break missingId;
      }

      id = R.id.spinnerAccountType;
      AppCompatSpinner spinnerAccountType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccountType == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast needs a LinearLayout.
      return new LayoutAddMeterBinding((LinearLayout) rootView, btnCancelMeterDialog,
          btnSubmitMeterDialog, edtMeterNumber, edtMeterNumberDescription, iconRefreshBill,
          layoutAccountTypes, layoutBillLoader, layoutBillersError, loaderQueryingBill,
          spinnerAccountType);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.obvavel.payenergy:id/edtMeterNumber, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Trace: if edtMeterNumber is absent, the two button lookups succeed, the third breaks with id
    // equal to R.id.edtMeterNumber, and none of the later seven views are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
