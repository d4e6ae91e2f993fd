/*
 * Gives typed references to the views of the frag_link_your_nin_confirm layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the tree and hand its root to bind. bind
 * resolves sixteen children by id, in field order, and takes the root itself as the seventeenth
 * reference. It then either constructs the binding or throws naming the first id it could not
 * find. The binding holds nothing but these final view references, all tied to the one tree it was
 * built from.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragLinkYourNinConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to constraintLayoutNinConfrim. Both receive the same cast
   * root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinueConfirmNIN;

  /**
   * A layout nested inside the tree and found by id. Unlike constraintLayoutNinConfrim, it is not
   * the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayoutNinConfrim;

  @NonNull
  public final Toolbar ipoToolbar9;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtConfirmEmailAddress;

  @NonNull
  public final TextView txtConfirmEmailAddressHeading;

  @NonNull
  public final TextView txtConfirmFullName;

  @NonNull
  public final TextView txtConfirmFullNameHeading;

  @NonNull
  public final TextView txtConfirmHeading;

  @NonNull
  public final TextView txtConfirmInvestorNIN;

  @NonNull
  public final TextView txtConfirmInvestorNINHeading;

  @NonNull
  public final TextView txtConfirmMobileNumber;

  @NonNull
  public final TextView txtConfirmMobileNumberHeading;

  @NonNull
  public final TextView txtConfirmSubHeading;

  private FragLinkYourNinConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnContinueConfirmNIN, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout constraintLayoutNinConfrim, @NonNull Toolbar ipoToolbar9,
      @NonNull ImageView led, @NonNull TextView symbolTitle,
      @NonNull TextView txtConfirmEmailAddress,
      @NonNull TextView txtConfirmEmailAddressHeading, @NonNull TextView txtConfirmFullName,
      @NonNull TextView txtConfirmFullNameHeading, @NonNull TextView txtConfirmHeading,
      @NonNull TextView txtConfirmInvestorNIN, @NonNull TextView txtConfirmInvestorNINHeading,
      @NonNull TextView txtConfirmMobileNumber,
      @NonNull TextView txtConfirmMobileNumberHeading, @NonNull TextView txtConfirmSubHeading) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinueConfirmNIN = btnContinueConfirmNIN;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayoutNinConfrim = constraintLayoutNinConfrim;
    this.ipoToolbar9 = ipoToolbar9;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.txtConfirmEmailAddress = txtConfirmEmailAddress;
    this.txtConfirmEmailAddressHeading = txtConfirmEmailAddressHeading;
    this.txtConfirmFullName = txtConfirmFullName;
    this.txtConfirmFullNameHeading = txtConfirmFullNameHeading;
    this.txtConfirmHeading = txtConfirmHeading;
    this.txtConfirmInvestorNIN = txtConfirmInvestorNIN;
    this.txtConfirmInvestorNINHeading = txtConfirmInvestorNINHeading;
    this.txtConfirmMobileNumber = txtConfirmMobileNumber;
    this.txtConfirmMobileNumberHeading = txtConfirmMobileNumberHeading;
    this.txtConfirmSubHeading = txtConfirmSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLinkYourNinConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLinkYourNinConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root itself, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.frag_link_your_nin_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attaching. The view is added before bind runs, so a missing
      // id throws after the view already sits in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLinkYourNinConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view not found,
    // skipping construction. The lookups run in field order, so when several views are missing
    // only the first is reported.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinueConfirmNIN;
      Button btnContinueConfirmNIN = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueConfirmNIN == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      // The root has this id itself, and findChildViewById only searches its descendants, so the
      // root is cast rather than looked up. A root of another type throws ClassCastException.
      ConstraintLayout constraintLayoutNinConfrim = (ConstraintLayout) rootView;

      id = R.id.ipoToolbar9;
      Toolbar ipoToolbar9 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar9 == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      // The resource ids here contain underscores, such as txtConfirm_EmailAddress, while the
      // field names drop them. Renaming an id in the layout means updating the matching R.id
      // reference here.
      id = R.id.txtConfirm_EmailAddress;
      TextView txtConfirmEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmEmailAddress == null) {
        break missingId;
      }

      id = R.id.txtConfirm_EmailAddress_heading;
      TextView txtConfirmEmailAddressHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmEmailAddressHeading == null) {
        break missingId;
      }

      id = R.id.txtConfirm_FullName;
      TextView txtConfirmFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmFullName == null) {
        break missingId;
      }

      id = R.id.txtConfirm_FullName_Heading;
      TextView txtConfirmFullNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmFullNameHeading == null) {
        break missingId;
      }

      id = R.id.txtConfirm_Heading;
      TextView txtConfirmHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmHeading == null) {
        break missingId;
      }

      id = R.id.txtConfirm_InvestorNIN;
      TextView txtConfirmInvestorNIN = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmInvestorNIN == null) {
        break missingId;
      }

      id = R.id.txtConfirm_InvestorNIN_Heading;
      TextView txtConfirmInvestorNINHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmInvestorNINHeading == null) {
        break missingId;
      }

      id = R.id.txtConfirm_MobileNumber;
      TextView txtConfirmMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtConfirm_MobileNumber_Heading;
      TextView txtConfirmMobileNumberHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmMobileNumberHeading == null) {
        break missingId;
      }

      id = R.id.txtConfirmSubHeading;
      TextView txtConfirmSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmSubHeading == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and constraintLayoutNinConfrim
      // get the same object.
      return new FragLinkYourNinConfirmBinding((ConstraintLayout) rootView, back,
          btnContinueConfirmNIN, constraintLayout13, constraintLayoutNinConfrim, ipoToolbar9, led,
          symbolTitle, txtConfirmEmailAddress, txtConfirmEmailAddressHeading, txtConfirmFullName,
          txtConfirmFullNameHeading, txtConfirmHeading, txtConfirmInvestorNIN,
          txtConfirmInvestorNINHeading, txtConfirmMobileNumber, txtConfirmMobileNumberHeading,
          txtConfirmSubHeading);
    }
    // The message carries the full resource name, for example ending in id/txtConfirm_Heading when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
