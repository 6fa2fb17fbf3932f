/*
 * Wraps the vertical dash layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. bind checks the view for null and casts it, and both inflate methods end
 * there.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavel.payenergy.R;

public final class LayoutVerticalDashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutVerticalDashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vertical_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalDashBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check turns a null argument into
    // an exception naming the parameter instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVerticalDashBinding((LinearLayout) rootView);
  }
}
