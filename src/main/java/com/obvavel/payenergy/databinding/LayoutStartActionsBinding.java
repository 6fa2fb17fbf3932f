/*
 * Holds typed references into the layout_start_actions resource: its LinearLayout root and one
 * ButtonBold found by id. The inflate overloads build the tree and always end in bind. bind either
 * returns a complete binding or throws a NullPointerException naming the missing id.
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
import com.obvavel.payenergy.views.ButtonBold;

public final class LayoutStartActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnTopUp;

  private LayoutStartActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnTopUp) {
    this.rootView = rootView;
    this.btnTopUp = btnTopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root gets no layout params from the inflater,
    // and a caller that adds it later gets the container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_start_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTopUp;
      ButtonBold btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      return new LayoutStartActionsBinding((LinearLayout) rootView, btnTopUp);
    }
    // Only reached when btnTopUp was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
