/*
 * Gives typed access to the six child views of the layout_suggestion_item resource, whose root is
 * a ConstraintLayout. Callers inflate through either overload or pass an existing view to bind,
 * and both routes end in the same lookups. bind searches the ids in a fixed order: chevron,
 * description, guideline1, icon_container, suggestion_icon, then title. The first one missing ends
 * the search with a NullPointerException naming it. A successful bind returns an instance whose
 * final fields all point into the given tree.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

public final class LayoutSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextViewRegular description;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final MaterialCardView iconContainer;

  @NonNull
  public final ImageView suggestionIcon;

  @NonNull
  public final TextViewBold title;

  /**
   * Private, so instances only come from bind, with every field already checked to be non-null.
   */
  private LayoutSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevron, @NonNull TextViewRegular description,
      @NonNull Guideline guideline1, @NonNull MaterialCardView iconContainer,
      @NonNull ImageView suggestionIcon, @NonNull TextViewBold title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.description = description;
    this.guideline1 = guideline1;
    this.iconContainer = iconContainer;
    this.suggestionIcon = suggestionIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent only supplies layout params, and the optional
    // attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned right before its lookup, so at a break it still holds the id that
    // failed; for example, if chevron and description are found but guideline1 is not, the message
    // names guideline1 and icon_container is never looked up.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.description;
      TextViewRegular description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.icon_container;
      MaterialCardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.suggestion_icon;
      ImageView suggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout only fails here, with a ClassCastException, after
      // all six lookups pass.
      return new LayoutSuggestionItemBinding((ConstraintLayout) rootView, chevron, description,
          guideline1, iconContainer, suggestionIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
