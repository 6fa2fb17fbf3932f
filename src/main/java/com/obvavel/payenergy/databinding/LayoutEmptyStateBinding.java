/*
 * Wraps the layout_empty_state view tree in typed fields for its button and message text, so
 * callers do not look these views up by id. Both inflate overloads build the tree and pass it to
 * bind. bind resolves each child and either returns a binding with every field set or throws,
 * naming the first view it could not find. The layoutEmptyState field and getRoot return the same
 * LinearLayout.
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
import com.obvavel.payenergy.views.TextViewRegular;

public final class LayoutEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBold btnEmptyStateTransact;

  /**
   * This is not a child view: bind assigns the root itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final TextViewRegular txtEmptyStateMessage;

  private LayoutEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBold btnEmptyStateTransact, @NonNull LinearLayout layoutEmptyState,
      @NonNull TextViewRegular txtEmptyStateMessage) {
    this.rootView = rootView;
    this.btnEmptyStateTransact = btnEmptyStateTransact;
    this.layoutEmptyState = layoutEmptyState;
    this.txtEmptyStateMessage = txtEmptyStateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view. Attaching
    // happens below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's resource id.
    // For example, if txtEmptyStateMessage is absent, id is R.id.txtEmptyStateMessage when control
    // reaches the throw.
    missingId: {
      id = R.id.btnEmptyStateTransact;
      ButtonBold btnEmptyStateTransact = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyStateTransact == null) {
        break missingId;
      }

      LinearLayout layoutEmptyState = (LinearLayout) rootView;

      id = R.id.txtEmptyStateMessage;
      TextViewRegular txtEmptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyStateMessage == null) {
        break missingId;
      }

      return new LayoutEmptyStateBinding((LinearLayout) rootView, btnEmptyStateTransact,
          layoutEmptyState, txtEmptyStateMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
