/*
 * Binds the dashboard navigation header layout to its login button and logo image, with a
 * RelativeLayout as root. Inflation goes through bind, which requires both children under the root
 * and throws naming the first missing one. A binding is therefore only returned when both
 * references exist.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.ButtonBold;

public final class NavHeaderDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonBold btnProfileHeaderLogin;

  @NonNull
  public final ImageView logo;

  private NavHeaderDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonBold btnProfileHeaderLogin, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.btnProfileHeaderLogin = btnProfileHeaderLogin;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The login button is checked before the logo, so when both are missing the exception names
      // btnProfileHeaderLogin.
      id = R.id.btnProfileHeaderLogin;
      ButtonBold btnProfileHeaderLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileHeaderLogin == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new NavHeaderDashboardBinding((RelativeLayout) rootView, btnProfileHeaderLogin, logo);
    }
    // Here id holds the first id whose lookup returned null; getResourceName yields its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
