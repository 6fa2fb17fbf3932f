/*
 * Binds layout_account_numbers_list, whose root is itself a RecyclerView, so there are no child
 * lookups: bind checks for null, casts and returns. rootView and listAccountNumbers end up
 * referring to the same object.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvavel.payenergy.R;

public final class LayoutAccountNumbersListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, exposed under the layout's ID name.
   */
  @NonNull
  public final RecyclerView listAccountNumbers;

  private LayoutAccountNumbersListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listAccountNumbers) {
    this.rootView = rootView;
    this.listAccountNumbers = listAccountNumbers;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountNumbersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountNumbersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_numbers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountNumbersListBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would yield a binding
    // whose fields are both null despite the @NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a RecyclerView throws ClassCastException here, before any object is
    // built.
    RecyclerView listAccountNumbers = (RecyclerView) rootView;

    return new LayoutAccountNumbersListBinding((RecyclerView) rootView, listAccountNumbers);
  }
}
