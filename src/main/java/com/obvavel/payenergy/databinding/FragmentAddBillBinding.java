/*
 * Binds fragment_add_bill, keeping only its root FrameLayout; no child views are exposed. inflate
 * and bind therefore only create and wrap that root.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavel.payenergy.R;

public final class FragmentAddBillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAddBillBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBillBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this check stops a null root before it is stored in the
    // non-null rootView field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAddBillBinding((FrameLayout) rootView);
  }
}
