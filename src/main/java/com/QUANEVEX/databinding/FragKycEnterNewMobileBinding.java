/*
 * Binds the frag_kyc_enter_new_mobile layout to typed fields, so callers reach its views without
 * repeated lookups. Callers either hand a LayoutInflater to one of the two inflate methods, which
 * build the tree and then delegate to bind, or pass an already inflated root straight to bind.
 * bind checks each required child in a fixed order. It then either builds one holder or throws an
 * error naming the first absent id. The holder keeps no other state: its fields are assigned once
 * in the private constructor and never change.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.hbb20.CountryCodePicker;

/**
 * Instances come only from bind, so every field is non-null and refers to a view inside the tree
 * returned by getRoot.
 */
public final class FragKycEnterNewMobileBinding implements ViewBinding {
  /**
   * Root of the inflated tree. constraintLayoutKycNewMobile is assigned from the same cast in
   * bind, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinueNewmobile;

  @NonNull
  public final ConstraintLayout constraintLayoutKycNewMobile;

  @NonNull
  public final Toolbar ipoToolbar19;

  @NonNull
  public final TextView lblBsRiHeading12;

  @NonNull
  public final TextView lblBsRiSubheading17;

  @NonNull
  public final TextView lblUSTINLabel18;

  @NonNull
  public final ImageView led;

  /**
   * Declared as CountryCodePicker, so the layout must use that class at R.id.phone or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CountryCodePicker phone;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final EditText txtNewMobileNumber;

  /**
   * Only bind calls this, and only after all ten lookups have returned non-null views.
   */
  private FragKycEnterNewMobileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnContinueNewmobile, @NonNull ConstraintLayout constraintLayoutKycNewMobile,
      @NonNull Toolbar ipoToolbar19, @NonNull TextView lblBsRiHeading12,
      @NonNull TextView lblBsRiSubheading17, @NonNull TextView lblUSTINLabel18,
      @NonNull ImageView led, @NonNull CountryCodePicker phone, @NonNull TextView symbolTitle,
      @NonNull EditText txtNewMobileNumber) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinueNewmobile = btnContinueNewmobile;
    this.constraintLayoutKycNewMobile = constraintLayoutKycNewMobile;
    this.ipoToolbar19 = ipoToolbar19;
    this.lblBsRiHeading12 = lblBsRiHeading12;
    this.lblBsRiSubheading17 = lblBsRiSubheading17;
    this.lblUSTINLabel18 = lblUSTINLabel18;
    this.led = led;
    this.phone = phone;
    this.symbolTitle = symbolTitle;
    this.txtNewMobileNumber = txtNewMobileNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static FragKycEnterNewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKycEnterNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent is given. The inflater then uses parent only to build
    // layout params for the root, and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.frag_kyc_enter_new_mobile, parent, false);
    // Attachment is done by hand and only on request; the returned binding is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKycEnterNewMobileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Example:
    // if back, btnContinue_newmobile and ipoToolbar19 exist but lbl_bs_ri_heading12 does not,
    // control leaves here with id equal to R.id.lbl_bs_ri_heading12.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinue_newmobile;
      Button btnContinueNewmobile = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueNewmobile == null) {
        break missingId;
      }

      // This view is not looked up; it is the root itself. A root of any other class throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout constraintLayoutKycNewMobile = (ConstraintLayout) rootView;

      id = R.id.ipoToolbar19;
      Toolbar ipoToolbar19 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar19 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading12;
      TextView lblBsRiHeading12 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading12 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading17;
      TextView lblBsRiSubheading17 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading17 == null) {
        break missingId;
      }

      id = R.id.lbl_US_TIN_label18;
      TextView lblUSTINLabel18 = ViewBindings.findChildViewById(rootView, id);
      if (lblUSTINLabel18 == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.phone;
      CountryCodePicker phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.txtNewMobileNumber;
      EditText txtNewMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNewMobileNumber == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field.
      return new FragKycEnterNewMobileBinding((ConstraintLayout) rootView, back,
          btnContinueNewmobile, constraintLayoutKycNewMobile, ipoToolbar19, lblBsRiHeading12,
          lblBsRiSubheading17, lblUSTINLabel18, led, phone, symbolTitle, txtNewMobileNumber);
    }
    // getResourceName turns the stored int into its full resource name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, so callers never receive a partly filled
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
