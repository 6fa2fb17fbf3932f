/*
 * Binds the layout_transaction_types_list_item resource into a holder with its LinearLayout root
 * and two plain TextViews. inflate builds the tree and passes it to bind, which looks up
 * txtTransactionCharge and then txtTransactionType by id. The first lookup that returns null stops
 * bind with a NullPointerException naming that id. If both succeed, the private constructor stores
 * all three views.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;

public final class LayoutTransactionTypesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTransactionCharge;

  @NonNull
  public final TextView txtTransactionType;

  private LayoutTransactionTypesListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTransactionCharge, @NonNull TextView txtTransactionType) {
    this.rootView = rootView;
    this.txtTransactionCharge = txtTransactionCharge;
    this.txtTransactionType = txtTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionTypesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionTypesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; the addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_transaction_types_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionTypesListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtTransactionCharge;
      TextView txtTransactionCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionCharge == null) {
        break missingId;
      }

      id = R.id.txtTransactionType;
      TextView txtTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionType == null) {
        break missingId;
      }

      return new LayoutTransactionTypesListItemBinding((LinearLayout) rootView, txtTransactionCharge,
          txtTransactionType);
    }
    // The lookup order decides the message: if both children are missing, the break happens at
    // txtTransactionCharge, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
