/*
 * Binds the KYC address details layout, whose root is a ConstraintLayout, to an object with one
 * final, typed field per view it uses. The text entries, labels, toolbar and the imported country
 * code picker are each found by ID under the root in a fixed order. Bind stops at the first ID
 * with no matching view and throws, naming it. One field is not looked up at all: it is the root
 * itself, cast to its layout type. Both inflate overloads inflate detached, optionally attach, and
 * then hand the root to bind.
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

public final class FragKycAddressDetailsBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutAddressDetails; both come from the view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinue;

  /**
   * Holds the root view itself rather than a child found by ID, so it can never be missing and
   * adds no check to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutAddressDetails;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final Toolbar ipoToolbar17;

  @NonNull
  public final TextView lblBsRiHeading10;

  @NonNull
  public final TextView lblPOBox;

  @NonNull
  public final EditText lblPOBoxData;

  @NonNull
  public final TextView lblPOBoxOptionalTag;

  @NonNull
  public final TextView lblUSTINLabel12;

  @NonNull
  public final TextView lblUSTINLabel14;

  @NonNull
  public final TextView lblUSTINLabel15;

  @NonNull
  public final TextView lblZIPCode;

  @NonNull
  public final EditText lblZIPCodeData;

  @NonNull
  public final ImageView led;

  /**
   * Typed as the imported CountryCodePicker, so a view with this ID of any other type fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final CountryCodePicker phone;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final EditText txtKYCAddress1;

  @NonNull
  public final TextView txtKYCChangeMobile;

  @NonNull
  public final EditText txtKYCCity;

  @NonNull
  public final EditText txtKYCCountry;

  @NonNull
  public final EditText txtKYCMobileNumber;

  @NonNull
  public final TextView txtKYCMobileNumberHeading;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as
   * constraintLayoutAddressDetails.
   */
  private FragKycAddressDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnContinue, @NonNull ConstraintLayout constraintLayoutAddressDetails,
      @NonNull EditText etCountryCode, @NonNull ImageView imageView19,
      @NonNull Toolbar ipoToolbar17, @NonNull TextView lblBsRiHeading10, @NonNull TextView lblPOBox,
      @NonNull EditText lblPOBoxData, @NonNull TextView lblPOBoxOptionalTag,
      @NonNull TextView lblUSTINLabel12, @NonNull TextView lblUSTINLabel14,
      @NonNull TextView lblUSTINLabel15, @NonNull TextView lblZIPCode,
      @NonNull EditText lblZIPCodeData, @NonNull ImageView led, @NonNull CountryCodePicker phone,
      @NonNull TextView symbolTitle, @NonNull TextView textView119, @NonNull EditText txtKYCAddress1,
      @NonNull TextView txtKYCChangeMobile, @NonNull EditText txtKYCCity,
      @NonNull EditText txtKYCCountry, @NonNull EditText txtKYCMobileNumber,
      @NonNull TextView txtKYCMobileNumberHeading) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinue = btnContinue;
    this.constraintLayoutAddressDetails = constraintLayoutAddressDetails;
    this.etCountryCode = etCountryCode;
    this.imageView19 = imageView19;
    this.ipoToolbar17 = ipoToolbar17;
    this.lblBsRiHeading10 = lblBsRiHeading10;
    this.lblPOBox = lblPOBox;
    this.lblPOBoxData = lblPOBoxData;
    this.lblPOBoxOptionalTag = lblPOBoxOptionalTag;
    this.lblUSTINLabel12 = lblUSTINLabel12;
    this.lblUSTINLabel14 = lblUSTINLabel14;
    this.lblUSTINLabel15 = lblUSTINLabel15;
    this.lblZIPCode = lblZIPCode;
    this.lblZIPCodeData = lblZIPCodeData;
    this.led = led;
    this.phone = phone;
    this.symbolTitle = symbolTitle;
    this.textView119 = textView119;
    this.txtKYCAddress1 = txtKYCAddress1;
    this.txtKYCChangeMobile = txtKYCChangeMobile;
    this.txtKYCCity = txtKYCCity;
    this.txtKYCCountry = txtKYCCountry;
    this.txtKYCMobileNumber = txtKYCMobileNumber;
    this.txtKYCMobileNumberHeading = txtKYCMobileNumberHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same view that was inflated or passed to bind, so a caller can
    // add it to a hierarchy or return it as content.
    return rootView;
  }

  @NonNull
  public static FragKycAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the root gets no layout params from a parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKycAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params; attaching is
    // left to the next step, so that bind gets the root and not the parent.
    View root = inflater.inflate(R.layout.frag_kyc_address_details, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so a caller asking to
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKycAddressDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it runs, so a break leaves id on the missing view's ID. The order
    // matters for the message: if back and phone are both absent, back is the one reported.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Casting the root here, between two lookups, means a root that is not a ConstraintLayout
      // throws ClassCastException before any later view is checked, and before a missing ID could
      // be reported.
      ConstraintLayout constraintLayoutAddressDetails = (ConstraintLayout) rootView;

      // IDs with underscores, such as et_countryCode, map to camel-case fields; the lookup must
      // use the ID exactly as the layout declares it.
      id = R.id.et_countryCode;
      EditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.ipoToolbar17;
      Toolbar ipoToolbar17 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar17 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading10;
      TextView lblBsRiHeading10 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading10 == null) {
        break missingId;
      }

      id = R.id.lblPOBox;
      TextView lblPOBox = ViewBindings.findChildViewById(rootView, id);
      if (lblPOBox == null) {
        break missingId;
      }

      id = R.id.lblPOBox_Data;
      EditText lblPOBoxData = ViewBindings.findChildViewById(rootView, id);
      if (lblPOBoxData == null) {
        break missingId;
      }

      id = R.id.lblPOBox_OptionalTag;
      TextView lblPOBoxOptionalTag = ViewBindings.findChildViewById(rootView, id);
      if (lblPOBoxOptionalTag == null) {
        break missingId;
      }

      id = R.id.lbl_US_TIN_label12;
      TextView lblUSTINLabel12 = ViewBindings.findChildViewById(rootView, id);
      if (lblUSTINLabel12 == null) {
        break missingId;
      }

      id = R.id.lbl_US_TIN_label14;
      TextView lblUSTINLabel14 = ViewBindings.findChildViewById(rootView, id);
      if (lblUSTINLabel14 == null) {
        break missingId;
      }

      id = R.id.lbl_US_TIN_label15;
      TextView lblUSTINLabel15 = ViewBindings.findChildViewById(rootView, id);
      if (lblUSTINLabel15 == null) {
        break missingId;
      }

      id = R.id.lbl_ZIPCode;
      TextView lblZIPCode = ViewBindings.findChildViewById(rootView, id);
      if (lblZIPCode == null) {
        break missingId;
      }

      id = R.id.lbl_ZIPCode_Data;
      EditText lblZIPCodeData = ViewBindings.findChildViewById(rootView, id);
      if (lblZIPCodeData == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      // The picker is found like any other child; it is required, so a layout variant without it
      // makes bind throw.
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

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.txtKYC_Address1;
      EditText txtKYCAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtKYCAddress1 == null) {
        break missingId;
      }

      id = R.id.txtKYC_ChangeMobile;
      TextView txtKYCChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtKYCChangeMobile == null) {
        break missingId;
      }

      id = R.id.txtKYC_City;
      EditText txtKYCCity = ViewBindings.findChildViewById(rootView, id);
      if (txtKYCCity == null) {
        break missingId;
      }

      id = R.id.txtKYC_Country;
      EditText txtKYCCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtKYCCountry == null) {
        break missingId;
      }

      id = R.id.txtKYC_MobileNumber;
      EditText txtKYCMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtKYCMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtKYC_MobileNumber_heading;
      TextView txtKYCMobileNumberHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtKYCMobileNumberHeading == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the root is cast again here for the
      // rootView argument and is the same object passed as constraintLayoutAddressDetails.
      return new FragKycAddressDetailsBinding((ConstraintLayout) rootView, back, btnContinue,
          constraintLayoutAddressDetails, etCountryCode, imageView19, ipoToolbar17,
          lblBsRiHeading10, lblPOBox, lblPOBoxData, lblPOBoxOptionalTag, lblUSTINLabel12,
          lblUSTINLabel14, lblUSTINLabel15, lblZIPCode, lblZIPCodeData, led, phone, symbolTitle,
          textView119, txtKYCAddress1, txtKYCChangeMobile, txtKYCCity, txtKYCCountry,
          txtKYCMobileNumber, txtKYCMobileNumberHeading);
    }
    // getResourceName gives the full name of the last ID tried, which on this path is always the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, so a caller that catches missing-view
    // errors must catch that type, not a layout-specific one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
