/*
 * Wraps the layout_spinner_one_item resource, a LinearLayout root with one TextViewRegular child,
 * in a typed binding. inflate builds the view tree and hands it to bind, which finds the child by
 * id and throws a NullPointerException naming that id when it is absent.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewRegular;

public final class LayoutSpinnerOneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewRegular txtSpinner;

  private LayoutSpinnerOneItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewRegular txtSpinner) {
    this.rootView = rootView;
    this.txtSpinner = txtSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params; attaching is left to the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_spinner_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerOneItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtSpinner;
      TextViewRegular txtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtSpinner == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type gives a ClassCastException here, after the
      // child lookup has passed.
      return new LayoutSpinnerOneItemBinding((LinearLayout) rootView, txtSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
