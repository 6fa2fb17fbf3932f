/*
 * Gives typed access to the layout_empty_notifications view tree, whose root is a LinearLayout and
 * which exposes no child views. Both inflate overloads build the tree and end in bind, and bind
 * can also wrap a view that already exists.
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

public final class LayoutEmptyNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyNotificationsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching happens on the next line, so passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_empty_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNotificationsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutEmptyNotificationsBinding((LinearLayout) rootView);
  }
}
