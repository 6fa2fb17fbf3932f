/*
 * Binds the profile screen's layout, rooted at a ScrollView, to typed fields for its buttons, text
 * inputs, mobile-number row, circular image and progress bar. Callers inflate
 * R.layout.fragment_profile through either inflate overload, or pass an existing tree to bind.
 * bind resolves each id in field order and constructs the binding only after all of them are
 * found. Unlike the other two bindings, this layout has no included sub-layouts, so every field is
 * a direct view.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.EditTextRegular;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonBold btnChangeProfilePhoto;

  @NonNull
  public final ButtonBold btnUpdateProfile;

  @NonNull
  public final EditTextRegular edtEmailAddress;

  @NonNull
  public final EditTextRegular edtProfileFullName;

  @NonNull
  public final EditTextRegular edtProfilePhoneNumber;

  @NonNull
  public final LinearLayout layoutMobileNumber;

  /**
   * CircleImageView comes from the de.hdodenhof library; the view with this id must be of that
   * class, since the lookup result is cast to it.
   */
  @NonNull
  public final CircleImageView profileEditUserImage;

  @NonNull
  public final ProgressBar profileEditUserImageProgress;

  /**
   * Private: only bind calls this, after its null checks.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView,
      @NonNull ButtonBold btnChangeProfilePhoto, @NonNull ButtonBold btnUpdateProfile,
      @NonNull EditTextRegular edtEmailAddress, @NonNull EditTextRegular edtProfileFullName,
      @NonNull EditTextRegular edtProfilePhoneNumber, @NonNull LinearLayout layoutMobileNumber,
      @NonNull CircleImageView profileEditUserImage,
      @NonNull ProgressBar profileEditUserImageProgress) {
    this.rootView = rootView;
    this.btnChangeProfilePhoto = btnChangeProfilePhoto;
    this.btnUpdateProfile = btnUpdateProfile;
    this.edtEmailAddress = edtEmailAddress;
    this.edtProfileFullName = edtProfileFullName;
    this.edtProfilePhoneNumber = edtProfilePhoneNumber;
    this.layoutMobileNumber = layoutMobileNumber;
    this.profileEditUserImage = profileEditUserImage;
    this.profileEditUserImageProgress = profileEditUserImageProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching;
    // addView below attaches only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the exception, with id left on the lookup that failed;
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.btnChangeProfilePhoto;
      ButtonBold btnChangeProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProfilePhoto == null) {
        break missingId;
      }

      id = R.id.btnUpdateProfile;
      ButtonBold btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.edtEmailAddress;
      EditTextRegular edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.edtProfileFullName;
      EditTextRegular edtProfileFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileFullName == null) {
        break missingId;
      }

      id = R.id.edtProfilePhoneNumber;
      EditTextRegular edtProfilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtProfilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutMobileNumber;
      LinearLayout layoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.profileEditUserImage;
      CircleImageView profileEditUserImage = ViewBindings.findChildViewById(rootView, id);
      if (profileEditUserImage == null) {
        break missingId;
      }

      id = R.id.profileEditUserImageProgress;
      ProgressBar profileEditUserImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileEditUserImageProgress == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast requires the layout root to be a
      // ScrollView, otherwise it throws ClassCastException.
      return new FragmentProfileBinding((ScrollView) rootView, btnChangeProfilePhoto,
          btnUpdateProfile, edtEmailAddress, edtProfileFullName, edtProfilePhoneNumber,
          layoutMobileNumber, profileEditUserImage, profileEditUserImageProgress);
    }
    // getResourceName renders the failed id as package:type/entry; for example, a missing
    // btnUpdateProfile yields a name ending in id/btnUpdateProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
