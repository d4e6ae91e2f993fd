/*
 * Gives typed, non-null handles to the views of the frag_broker_tax_info layout, so callers need
 * no findViewById calls of their own. Control runs one way: either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required child by its R.id and, only
 * when every lookup succeeds, passes them all to the private constructor. The object keeps no
 * other state, and each field is final and set once. A layout that lacks any of these views makes
 * bind throw instead of returning a partly filled binding.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; that is what lets every field be marked NonNull.
 */
public final class FragBrokerTaxInfoBinding implements ViewBinding {
  /**
   * The exact View passed to bind, narrowed to FrameLayout; it stays private and is read through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar3;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clIdDocsCaseRemarks;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final ImageView imgNotUSNationalTax;

  @NonNull
  public final TextView lblUSTINLabel;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  /**
   * Field types must match the element types in the layout. bind assigns each lookup result to a
   * local of this type, so a mismatch shows up as a ClassCastException during bind, not as a
   * missing-view error.
   */
  @NonNull
  public final RecyclerView rcTaxInfo;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView txtAppStatusDesc;

  @NonNull
  public final TextView txtIamNotUSNationalTax;

  @NonNull
  public final TextView txtNoBtnBroker;

  @NonNull
  public final TextView txtNoBtnOtherCountry;

  @NonNull
  public final TextView txtPersonalDetailsHeading;

  @NonNull
  public final EditText txtUSTINBroker;

  @NonNull
  public final TextView txtYesBtnBroker;

  @NonNull
  public final TextView txtYesBtnOtherCountry;

  @NonNull
  public final TextView txttapToContinueAgreement;

  /**
   * Performs no checks of its own: it relies on bind having found every argument and stores each
   * reference as given.
   */
  private FragBrokerTaxInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar3, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clIdDocsCaseRemarks, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView imgBrokerLogoTop2,
      @NonNull ImageView imgNotUSNationalTax, @NonNull TextView lblUSTINLabel, @NonNull ImageView led,
      @NonNull ImageView openlink, @NonNull RecyclerView rcTaxInfo, @NonNull TextView symbolTitle,
      @NonNull TextView textView, @NonNull TextView textView23, @NonNull TextView txtAppStatusDesc,
      @NonNull TextView txtIamNotUSNationalTax, @NonNull TextView txtNoBtnBroker,
      @NonNull TextView txtNoBtnOtherCountry, @NonNull TextView txtPersonalDetailsHeading,
      @NonNull EditText txtUSTINBroker, @NonNull TextView txtYesBtnBroker,
      @NonNull TextView txtYesBtnOtherCountry, @NonNull TextView txttapToContinueAgreement) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar3 = brokerToolbar3;
    this.btnContinue = btnContinue;
    this.clIdDocsCaseRemarks = clIdDocsCaseRemarks;
    this.constraintLayout = constraintLayout;
    this.constraintLayout8 = constraintLayout8;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.imgNotUSNationalTax = imgNotUSNationalTax;
    this.lblUSTINLabel = lblUSTINLabel;
    this.led = led;
    this.openlink = openlink;
    this.rcTaxInfo = rcTaxInfo;
    this.symbolTitle = symbolTitle;
    this.textView = textView;
    this.textView23 = textView23;
    this.txtAppStatusDesc = txtAppStatusDesc;
    this.txtIamNotUSNationalTax = txtIamNotUSNationalTax;
    this.txtNoBtnBroker = txtNoBtnBroker;
    this.txtNoBtnOtherCountry = txtNoBtnOtherCountry;
    this.txtPersonalDetailsHeading = txtPersonalDetailsHeading;
    this.txtUSTINBroker = txtUSTINBroker;
    this.txtYesBtnBroker = txtYesBtnBroker;
    this.txtYesBtnOtherCountry = txtYesBtnOtherCountry;
    this.txttapToContinueAgreement = txttapToContinueAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBrokerTaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies LayoutParams for the root's own layout attributes,
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBrokerTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies LayoutParams, and attaching
    // is done by hand below. So attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_broker_tax_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is added before bind runs, so if bind throws, the
    // inflated view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragBrokerTaxInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that came back null.
    int id;
    // Each break jumps past the return to the throw below. The block can only be left early that
    // way, because its last statement returns.
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the first one in this sequence is reported.
      id = R.id.back;
      // findChildViewById searches the views under rootView and yields null when none has this id.
      // Its generic result is cast to the local's type here, so an element of another type fails
      // with ClassCastException before the null check.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar3;
      Toolbar brokerToolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar3 == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cl_IdDocs_caseRemarks;
      ConstraintLayout clIdDocsCaseRemarks = ViewBindings.findChildViewById(rootView, id);
      if (clIdDocsCaseRemarks == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.imgBrokerLogoTop2;
      ImageView imgBrokerLogoTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerLogoTop2 == null) {
        break missingId;
      }

      id = R.id.imgNotUSNationalTax;
      ImageView imgNotUSNationalTax = ViewBindings.findChildViewById(rootView, id);
      if (imgNotUSNationalTax == null) {
        break missingId;
      }

      id = R.id.lbl_US_TIN_label;
      TextView lblUSTINLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblUSTINLabel == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.openlink;
      ImageView openlink = ViewBindings.findChildViewById(rootView, id);
      if (openlink == null) {
        break missingId;
      }

      id = R.id.rc_taxInfo;
      RecyclerView rcTaxInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcTaxInfo == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.txtAppStatusDesc;
      TextView txtAppStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAppStatusDesc == null) {
        break missingId;
      }

      id = R.id.txtIamNotUSNationalTax;
      TextView txtIamNotUSNationalTax = ViewBindings.findChildViewById(rootView, id);
      if (txtIamNotUSNationalTax == null) {
        break missingId;
      }

      id = R.id.txtNoBtn_broker;
      TextView txtNoBtnBroker = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBtnBroker == null) {
        break missingId;
      }

      id = R.id.txtNoBtn_other_country;
      TextView txtNoBtnOtherCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBtnOtherCountry == null) {
        break missingId;
      }

      id = R.id.txtPersonalDetails_Heading;
      TextView txtPersonalDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetailsHeading == null) {
        break missingId;
      }

      id = R.id.txtUSTIN_broker;
      EditText txtUSTINBroker = ViewBindings.findChildViewById(rootView, id);
      if (txtUSTINBroker == null) {
        break missingId;
      }

      id = R.id.txtYesBtn_broker;
      TextView txtYesBtnBroker = ViewBindings.findChildViewById(rootView, id);
      if (txtYesBtnBroker == null) {
        break missingId;
      }

      id = R.id.txtYesBtn_other_country;
      TextView txtYesBtnOtherCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtYesBtnOtherCountry == null) {
        break missingId;
      }

      id = R.id.txttapToContinueAgreement;
      TextView txttapToContinueAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txttapToContinueAgreement == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The cast assumes the layout's top element is a
      // FrameLayout; any other root type throws ClassCastException here, even though every child
      // was found.
      return new FragBrokerTaxInfoBinding((FrameLayout) rootView, back, brokerToolbar3, btnContinue,
          clIdDocsCaseRemarks, constraintLayout, constraintLayout8, imgBrokerLogoTop2,
          imgNotUSNationalTax, lblUSTINLabel, led, openlink, rcTaxInfo, symbolTitle, textView,
          textView23, txtAppStatusDesc, txtIamNotUSNationalTax, txtNoBtnBroker,
          txtNoBtnOtherCountry, txtPersonalDetailsHeading, txtUSTINBroker, txtYesBtnBroker,
          txtYesBtnOtherCountry, txttapToContinueAgreement);
    }
    // Example: if the layout had no btn_continue view, id still equals R.id.btn_continue,
    // getResourceName turns it into a package:id/btn_continue string, and the message becomes
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so callers are not forced to handle it, and
    // nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
