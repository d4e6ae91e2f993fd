/*
 * Binds the broker_row_tax_country layout to seventeen child views under a ConstraintLayout root:
 * four ImageViews, nine TextViews, an EditText, a Spinner, a CountryCodePicker and one plain View.
 * The inflate overloads build the tree and delegate to bind, which checks each id in turn and
 * builds the holder only if all seventeen resolve. Field names follow their resource ids except
 * one: the id imgDropdownArrow_tax is exposed as imgDropdownArrowTax.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.hbb20.CountryCodePicker;

public final class BrokerRowTaxCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddCountry;

  @NonNull
  public final ImageView imgDeleleCountry;

  /**
   * The field name drops the underscore of its resource id, imgDropdownArrow_tax; search the
   * layout by that id, not by this name.
   */
  @NonNull
  public final ImageView imgDropdownArrowTax;

  @NonNull
  public final ImageView imgNotUSNational;

  @NonNull
  public final CountryCodePicker phone;

  @NonNull
  public final Spinner spnReason;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView txtAddAnotherCountry;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCountryMask;

  @NonNull
  public final TextView txtIamNotUSNational;

  @NonNull
  public final TextView txtNoBtn;

  @NonNull
  public final TextView txtTINTitle;

  /**
   * The only EditText among the fields; every other txt-prefixed field in this binding is a
   * TextView.
   */
  @NonNull
  public final EditText txtTaxNumber;

  @NonNull
  public final TextView txtYesBtn;

  @NonNull
  public final View view30;

  /**
   * All eighteen arguments must arrive in the exact order bind passes them; adding a view means
   * changing the field, this signature and that call together.
   */
  private BrokerRowTaxCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddCountry, @NonNull ImageView imgDeleleCountry,
      @NonNull ImageView imgDropdownArrowTax, @NonNull ImageView imgNotUSNational,
      @NonNull CountryCodePicker phone, @NonNull Spinner spnReason, @NonNull TextView textView84,
      @NonNull TextView textView86, @NonNull TextView txtAddAnotherCountry,
      @NonNull TextView txtCountry, @NonNull TextView txtCountryMask,
      @NonNull TextView txtIamNotUSNational, @NonNull TextView txtNoBtn,
      @NonNull TextView txtTINTitle, @NonNull EditText txtTaxNumber, @NonNull TextView txtYesBtn,
      @NonNull View view30) {
    this.rootView = rootView;
    this.imgAddCountry = imgAddCountry;
    this.imgDeleleCountry = imgDeleleCountry;
    this.imgDropdownArrowTax = imgDropdownArrowTax;
    this.imgNotUSNational = imgNotUSNational;
    this.phone = phone;
    this.spnReason = spnReason;
    this.textView84 = textView84;
    this.textView86 = textView86;
    this.txtAddAnotherCountry = txtAddAnotherCountry;
    this.txtCountry = txtCountry;
    this.txtCountryMask = txtCountryMask;
    this.txtIamNotUSNational = txtIamNotUSNational;
    this.txtNoBtn = txtNoBtn;
    this.txtTINTitle = txtTINTitle;
    this.txtTaxNumber = txtTaxNumber;
    this.txtYesBtn = txtYesBtn;
    this.view30 = view30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerRowTaxCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerRowTaxCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so it only shapes the root's layout parameters; the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.broker_row_tax_country, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerRowTaxCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Seventeen lookups in field order; if spnReason and txtYesBtn were both absent, id would hold
    // R.id.spnReason when the block is left, since the later lookups never run.
    missingId: {
      id = R.id.imgAddCountry;
      ImageView imgAddCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCountry == null) {
        break missingId;
      }

      id = R.id.imgDeleleCountry;
      ImageView imgDeleleCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleleCountry == null) {
        break missingId;
      }

      // The id spelling differs from the field name, so an error for this view reports
      // imgDropdownArrow_tax.
      id = R.id.imgDropdownArrow_tax;
      ImageView imgDropdownArrowTax = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdownArrowTax == null) {
        break missingId;
      }

      id = R.id.imgNotUSNational;
      ImageView imgNotUSNational = ViewBindings.findChildViewById(rootView, id);
      if (imgNotUSNational == null) {
        break missingId;
      }

      id = R.id.phone;
      // findChildViewById is generic, so if the layout puts a different widget class under
      // R.id.phone, this assignment fails with ClassCastException instead of the missing-view
      // NullPointerException.
      CountryCodePicker phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.spnReason;
      Spinner spnReason = ViewBindings.findChildViewById(rootView, id);
      if (spnReason == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.txtAddAnotherCountry;
      TextView txtAddAnotherCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAnotherCountry == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtCountryMask;
      TextView txtCountryMask = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryMask == null) {
        break missingId;
      }

      id = R.id.txtIamNotUSNational;
      TextView txtIamNotUSNational = ViewBindings.findChildViewById(rootView, id);
      if (txtIamNotUSNational == null) {
        break missingId;
      }

      id = R.id.txtNoBtn;
      TextView txtNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBtn == null) {
        break missingId;
      }

      id = R.id.txtTINTitle;
      TextView txtTINTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTINTitle == null) {
        break missingId;
      }

      id = R.id.txtTaxNumber;
      EditText txtTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxNumber == null) {
        break missingId;
      }

      id = R.id.txtYesBtn;
      TextView txtYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtYesBtn == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      // Reached only when all seventeen children resolved; the root cast still requires a
      // ConstraintLayout.
      return new BrokerRowTaxCountryBinding((ConstraintLayout) rootView, imgAddCountry, imgDeleleCountry, imgDropdownArrowTax, imgNotUSNational, phone, spnReason, textView84, textView86, txtAddAnotherCountry, txtCountry, txtCountryMask, txtIamNotUSNational, txtNoBtn, txtTINTitle, txtTaxNumber, txtYesBtn, view30);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
