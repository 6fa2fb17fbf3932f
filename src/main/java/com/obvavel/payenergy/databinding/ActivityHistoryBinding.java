/*
 * Gives typed access to the history screen's toolbar, tab layout, two tab items and view pager,
 * under a LinearLayout root. inflate builds the tree from R.layout.activity_history and passes it
 * to bind. bind looks up the five views by id and throws, naming the first one missing. Only a
 * binding with all five views found is ever constructed.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.obvavel.payenergy.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabItem tabBillsTrx;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabWalletTrx;

  @NonNull
  public final Toolbar toolbarHistory;

  @NonNull
  public final ViewPager viewPagerTrx;

  /**
   * Private; bind calls it only once all five lookups have returned a view.
   */
  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull TabItem tabBillsTrx,
      @NonNull TabLayout tabLayout, @NonNull TabItem tabWalletTrx,
      @NonNull Toolbar toolbarHistory, @NonNull ViewPager viewPagerTrx) {
    this.rootView = rootView;
    this.tabBillsTrx = tabBillsTrx;
    this.tabLayout = tabLayout;
    this.tabWalletTrx = tabWalletTrx;
    this.toolbarHistory = toolbarHistory;
    this.viewPagerTrx = viewPagerTrx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if tabBillsTrx is not found, the exception names it at once, and tabLayout and
      // the other three are not checked.
      id = R.id.tabBillsTrx;
      TabItem tabBillsTrx = ViewBindings.findChildViewById(rootView, id);
      if (tabBillsTrx == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabWalletTrx;
      TabItem tabWalletTrx = ViewBindings.findChildViewById(rootView, id);
      if (tabWalletTrx == null) {
        break missingId;
      }

      id = R.id.toolbarHistory;
      Toolbar toolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHistory == null) {
        break missingId;
      }

      id = R.id.viewPagerTrx;
      ViewPager viewPagerTrx = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrx == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((LinearLayout) rootView, tabBillsTrx, tabLayout,
          tabWalletTrx, toolbarHistory, viewPagerTrx);
    }
    // Only reached from a break. The numeric id becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
