/*
 * Wraps the divider layout, whose root is a single view with no children. bind exposes that same
 * view twice, as the root and as billerDivider, after checking it for null.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvavel.payenergy.R;

public final class ViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View billerDivider;

  private ViewDividerBinding(@NonNull View rootView, @NonNull View billerDivider) {
    this.rootView = rootView;
    this.billerDivider = billerDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider is the root view itself, not a child, so no id lookup is done. Both fields refer
    // to one object, and changes made through one show through the other.
    View billerDivider = rootView;

    return new ViewDividerBinding(rootView, billerDivider);
  }
}
