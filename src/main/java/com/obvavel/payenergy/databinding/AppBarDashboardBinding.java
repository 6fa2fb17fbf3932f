/*
 * Gives typed references to the app_bar_dashboard layout's FloatingActionButton, from a
 * third-party library, and its toolbar. The inflate overloads build the layout and pass the root
 * to bind, which finds both views or throws, naming the missing ID. getRoot returns the
 * LinearLayout root.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.obvavel.payenergy.R;

public final class AppBarDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbarDashboard;

  private AppBarDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull Toolbar toolbarDashboard) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbarDashboard = toolbarDashboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarDashboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first miss: if fab is absent, id stays R.id.fab and toolbarDashboard is
    // never searched for.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbarDashboard;
      Toolbar toolbarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDashboard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, even when both
      // child views were found.
      return new AppBarDashboardBinding((LinearLayout) rootView, fab, toolbarDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
