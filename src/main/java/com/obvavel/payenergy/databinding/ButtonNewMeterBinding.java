/*
 * Binds the button_new_meter layout, a RelativeLayout holding an image and a semi-bold text view,
 * and exposes both as typed fields. Both inflate overloads reach bind, which checks imageView and
 * then txtNewMeterNumber and throws a NullPointerException naming the first one missing.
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
import com.obvavel.payenergy.views.TextViewSemiBold;

public final class ButtonNewMeterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewSemiBold txtNewMeterNumber;

  private ButtonNewMeterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextViewSemiBold txtNewMeterNumber) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.txtNewMeterNumber = txtNewMeterNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonNewMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // view takes whatever params its eventual container gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonNewMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_new_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonNewMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtNewMeterNumber;
      // The generic lookup casts to TextViewSemiBold on assignment, so a view with this id but of
      // another class fails with ClassCastException rather than being treated as missing.
      TextViewSemiBold txtNewMeterNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNewMeterNumber == null) {
        break missingId;
      }

      // The root is not looked up by id but cast, which assumes the layout's top element is a
      // RelativeLayout; getRoot returns this same view.
      return new ButtonNewMeterBinding((RelativeLayout) rootView, imageView, txtNewMeterNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
