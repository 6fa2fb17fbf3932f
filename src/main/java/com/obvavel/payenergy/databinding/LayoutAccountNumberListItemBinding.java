/*
 * Binds layout_account_number_list_item to its root LinearLayout and four children: an ImageView,
 * a RadioButton, a TextViewRegular and a TextViewLight. Both inflate methods end in bind. bind
 * finds each child by ID in declaration order and throws a NullPointerException naming the first
 * missing one. An instance is built only when all four are found.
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

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.RadioButton;
import com.obvavel.payenergy.views.TextViewLight;
import com.obvavel.payenergy.views.TextViewRegular;

public final class LayoutAccountNumberListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconRemoveAccount;

  @NonNull
  public final RadioButton radioAccountNumber;

  @NonNull
  public final TextViewRegular txtAccountNumber;

  @NonNull
  public final TextViewLight txtAccountNumberOwner;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutAccountNumberListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconRemoveAccount, @NonNull RadioButton radioAccountNumber,
      @NonNull TextViewRegular txtAccountNumber, @NonNull TextViewLight txtAccountNumberOwner) {
    this.rootView = rootView;
    this.iconRemoveAccount = iconRemoveAccount;
    this.radioAccountNumber = radioAccountNumber;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAccountNumberOwner = txtAccountNumberOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the root is never attached here. A given parent only
    // supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_account_number_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountNumberListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it holds the missing view's ID for
    // the message below.
    missingId: {
      id = R.id.iconRemoveAccount;
      // findChildViewById searches the views under rootView, not rootView itself.
      ImageView iconRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (iconRemoveAccount == null) {
        break missingId;
      }

      id = R.id.radioAccountNumber;
      RadioButton radioAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (radioAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtAccountNumber;
      TextViewRegular txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtAccountNumberOwner;
      TextViewLight txtAccountNumberOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumberOwner == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a LinearLayout.
      return new LayoutAccountNumberListItemBinding((LinearLayout) rootView, iconRemoveAccount,
          radioAccountNumber, txtAccountNumber, txtAccountNumberOwner);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
