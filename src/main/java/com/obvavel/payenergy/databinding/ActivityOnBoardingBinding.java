/*
 * Gives typed access to the views of the activity_on_boarding layout. Its ScrollView root holds a
 * ViewPager with a page indicator, slide title and description texts, a mobile number field inside
 * its own row, terms and privacy texts, and a create-account button. Both inflate overloads lead
 * to bind, which resolves ten children by id in a fixed order and builds the binding only if all
 * are present. The first absent child is named in a NullPointerException.
 */
package com.obvavel.payenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.obvavel.payenergy.R;
import com.obvavel.payenergy.views.ButtonBold;
import com.obvavel.payenergy.views.EditTextRegular;
import com.obvavel.payenergy.views.TextViewBold;
import com.obvavel.payenergy.views.TextViewRegular;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Several fields use project view subclasses such as ButtonBold and TextViewRegular. bind
   * assigns each lookup result to these types, so a layout that declares an incompatible view
   * under the same id fails with ClassCastException.
   */
  @NonNull
  public final ButtonBold btnCreateAccount;

  @NonNull
  public final EditTextRegular edtMobileNumber;

  @NonNull
  public final LinearLayout layoutMobileNumber;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextViewRegular privacyLink;

  @NonNull
  public final TextViewRegular terms;

  @NonNull
  public final TextViewRegular termsLink;

  @NonNull
  public final TextViewRegular txtSlideDescription;

  @NonNull
  public final TextViewBold txtSlideTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOnBoardingBinding(@NonNull ScrollView rootView,
      @NonNull ButtonBold btnCreateAccount, @NonNull EditTextRegular edtMobileNumber,
      @NonNull LinearLayout layoutMobileNumber, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull TextViewRegular privacyLink, @NonNull TextViewRegular terms,
      @NonNull TextViewRegular termsLink, @NonNull TextViewRegular txtSlideDescription,
      @NonNull TextViewBold txtSlideTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.edtMobileNumber = edtMobileNumber;
    this.layoutMobileNumber = layoutMobileNumber;
    this.pageIndicatorView = pageIndicatorView;
    this.privacyLink = privacyLink;
    this.terms = terms;
    this.termsLink = termsLink;
    this.txtSlideDescription = txtSlideDescription;
    this.txtSlideTitle = txtSlideTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView itself; with true it would return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnCreateAccount;
      ButtonBold btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditTextRegular edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.layoutMobileNumber;
      LinearLayout layoutMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileNumber == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // Some resource ids use snake case (privacy_link, terms_link) while the fields use camel
      // case; the id name, not the field name, is what appears in the error message.
      id = R.id.privacy_link;
      TextViewRegular privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.terms;
      TextViewRegular terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_link;
      TextViewRegular termsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      id = R.id.txtSlideDescription;
      TextViewRegular txtSlideDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSlideDescription == null) {
        break missingId;
      }

      id = R.id.txtSlideTitle;
      TextViewBold txtSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSlideTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Arguments are positional and several
      // share the TextViewRegular type, so a swapped pair would compile but bind fields to the
      // wrong views.
      return new ActivityOnBoardingBinding((ScrollView) rootView, btnCreateAccount, edtMobileNumber,
          layoutMobileNumber, pageIndicatorView, privacyLink, terms, termsLink, txtSlideDescription,
          txtSlideTitle, viewPager);
    }
    // id holds the last value assigned before the break; for example, if only the pager is absent
    // it is R.id.viewPager, giving a name ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
