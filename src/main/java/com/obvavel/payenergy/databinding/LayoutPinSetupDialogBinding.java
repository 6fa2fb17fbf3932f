/*
 * Binds a PIN setup dialog: a LinearLayout root containing a close icon, a cancel area and a
 * PinEntryEditText from the imported pin entry library. Callers inflate through either inflate
 * overload or pass an existing root to bind. bind looks up the close icon, the cancel layout and
 * the PIN field in that order. It returns a binding only when all three are present, and otherwise
 * throws NullPointerException naming the first missing id.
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

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.obvavel.payenergy.R;

public final class LayoutPinSetupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCloseDialog;

  @NonNull
  public final RelativeLayout layoutCancelDialog;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  private LayoutPinSetupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconCloseDialog, @NonNull RelativeLayout layoutCancelDialog,
      @NonNull PinEntryEditText txtPinEntry) {
    this.rootView = rootView;
    this.iconCloseDialog = iconCloseDialog;
    this.layoutCancelDialog = layoutCancelDialog;
    this.txtPinEntry = txtPinEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPinSetupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the dialog root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinSetupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching happens below so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.layout_pin_setup_dialog, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPinSetupDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconCloseDialog;
      ImageView iconCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseDialog == null) {
        break missingId;
      }

      id = R.id.layoutCancelDialog;
      RelativeLayout layoutCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelDialog == null) {
        break missingId;
      }

      // The resource id is txt_pin_entry, unlike the camelCase field name, so a failure message
      // shows txt_pin_entry.
      id = R.id.txt_pin_entry;
      PinEntryEditText txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog root is not a LinearLayout.
      return new LayoutPinSetupDialogBinding((LinearLayout) rootView, iconCloseDialog,
          layoutCancelDialog, txtPinEntry);
    }
    // If the close icon exists but the cancel area does not, id is R.id.layoutCancelDialog here,
    // and that name is reported even if the PIN field is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
