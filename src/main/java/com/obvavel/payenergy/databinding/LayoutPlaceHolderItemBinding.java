/*
 * Binds a placeholder list item, a ConstraintLayout root with four required children, one icon and
 * three other views, all typed as plain View. Both inflate methods hand the new root to bind. bind
 * finds the icon, then dummy_view_one, dummy_view_three and dummy_view_two in that order. Because
 * the fields are plain View, any widget carrying each id is accepted. A missing id ends bind with
 * NullPointerException naming it.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;

public final class LayoutPlaceHolderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget has this id is accepted without a cast.
   */
  @NonNull
  public final View dummyIcon;

  @NonNull
  public final View dummyViewOne;

  @NonNull
  public final View dummyViewThree;

  @NonNull
  public final View dummyViewTwo;

  private LayoutPlaceHolderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dummyIcon, @NonNull View dummyViewOne, @NonNull View dummyViewThree,
      @NonNull View dummyViewTwo) {
    this.rootView = rootView;
    this.dummyIcon = dummyIcon;
    this.dummyViewOne = dummyViewOne;
    this.dummyViewThree = dummyViewThree;
    this.dummyViewTwo = dummyViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceHolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceHolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.layout_place_holder_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceHolderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dummy_icon;
      View dummyIcon = ViewBindings.findChildViewById(rootView, id);
      if (dummyIcon == null) {
        break missingId;
      }

      id = R.id.dummy_view_one;
      View dummyViewOne = ViewBindings.findChildViewById(rootView, id);
      if (dummyViewOne == null) {
        break missingId;
      }

      // Three is looked up before two, so when both are missing the message names
      // dummy_view_three.
      id = R.id.dummy_view_three;
      View dummyViewThree = ViewBindings.findChildViewById(rootView, id);
      if (dummyViewThree == null) {
        break missingId;
      }

      id = R.id.dummy_view_two;
      View dummyViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (dummyViewTwo == null) {
        break missingId;
      }

      // The only cast here is on the root, which must be a ConstraintLayout or ClassCastException
      // is thrown.
      return new LayoutPlaceHolderItemBinding((ConstraintLayout) rootView, dummyIcon,
          dummyViewOne, dummyViewThree, dummyViewTwo);
    }
    // id names the first absent child in lookup order, such as R.id.dummy_view_one when the icon
    // was found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
