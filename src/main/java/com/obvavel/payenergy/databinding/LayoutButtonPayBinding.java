/*
 * Binds layout_button_pay, a ConstraintLayout root with a single required ImageView, iconPay. bind
 * checks for that one child and throws naming its ID if it is absent; both inflate methods finish
 * in bind.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;

public final class LayoutButtonPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconPay;

  /**
   * Receives the root and iconPay already found by bind.
   */
  private LayoutButtonPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconPay) {
    this.rootView = rootView;
    this.iconPay = iconPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation so that bind sees this layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_button_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonPayBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id is always R.id.iconPay when the block is left by break.
    missingId: {
      id = R.id.iconPay;
      ImageView iconPay = ViewBindings.findChildViewById(rootView, id);
      if (iconPay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutButtonPayBinding((ConstraintLayout) rootView, iconPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
