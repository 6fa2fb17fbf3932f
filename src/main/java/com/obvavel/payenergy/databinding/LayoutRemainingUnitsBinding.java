/*
 * Binds the views of the layout_remaining_units resource into a typed holder whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * casts the root, then looks up a CircularProgressBar and a TextViewSemiBold by id, and stores
 * them through the private constructor. A missing child stops bind with a NullPointerException
 * naming its id.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewSemiBold;

public final class LayoutRemainingUnitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout layoutHeartRateReadings;

  @NonNull
  public final CircularProgressBar progressPowerConsumption;

  @NonNull
  public final TextViewSemiBold txtRemaingUnits;

  private LayoutRemainingUnitsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHeartRateReadings,
      @NonNull CircularProgressBar progressPowerConsumption,
      @NonNull TextViewSemiBold txtRemaingUnits) {
    this.rootView = rootView;
    this.layoutHeartRateReadings = layoutHeartRateReadings;
    this.progressPowerConsumption = progressPowerConsumption;
    this.txtRemaingUnits = txtRemaingUnits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemainingUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemainingUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout params; the attach step below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_remaining_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemainingUnitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the heart-rate readings layout.
      RelativeLayout layoutHeartRateReadings = (RelativeLayout) rootView;

      // The root cast above happens before any lookup and sets no id, so a root that is not a
      // RelativeLayout fails with a ClassCastException, never with the missing-view message.
      id = R.id.progressPowerConsumption;
      CircularProgressBar progressPowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (progressPowerConsumption == null) {
        break missingId;
      }

      id = R.id.txtRemaingUnits;
      TextViewSemiBold txtRemaingUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtRemaingUnits == null) {
        break missingId;
      }

      return new LayoutRemainingUnitsBinding((RelativeLayout) rootView, layoutHeartRateReadings,
          progressPowerConsumption, txtRemaingUnits);
    }
    // id holds whichever of the two ids was being looked up when the break occurred; if
    // progressPowerConsumption is found and txtRemaingUnits is not, the message names
    // txtRemaingUnits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
