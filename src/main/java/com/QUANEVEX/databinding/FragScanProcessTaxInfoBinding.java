/*
 * Wraps a layout rooted at a FrameLayout so callers reach its twenty-five child views through
 * typed, final fields instead of repeated lookups. Callers get an instance from one of the two
 * inflate methods or from bind. inflate builds the view tree and hands its root to bind, which
 * finds every required child and passes them to the private constructor. Nothing here listens to
 * or changes the views, so click handling, text entry and RecyclerView setup are left to the
 * caller. A bind call either returns a fully populated object or throws, so no field is ever left
 * unset.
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
 * Holds references only: each field points at a View that lives in the tree under rootView, so any
 * change made through a field shows on screen.
 */
public final class FragScanProcessTaxInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, cast to FrameLayout.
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
   * Looked up by the layout id parent, so it is a ConstraintLayout inside the tree and is
   * unrelated to the ViewGroup parameter of inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * This class sets neither an adapter nor a layout manager on it; anything it needs to show rows
   * must come from the caller or the layout.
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

  /**
   * The only EditText among the fields; the binding keeps no copy of its text, so callers read
   * what was typed through this reference.
   */
  @NonNull
  public final EditText txtUSTINBroker;

  @NonNull
  public final TextView txtYesBtnBroker;

  @NonNull
  public final TextView txtYesBtnOtherCountry;

  @NonNull
  public final TextView txttapToContinueAgreement;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores each reference.
   */
  private FragScanProcessTaxInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar3, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clIdDocsCaseRemarks, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView imgBrokerLogoTop2,
      @NonNull ImageView imgNotUSNationalTax, @NonNull TextView lblUSTINLabel, @NonNull ImageView led,
      @NonNull ImageView openlink, @NonNull ConstraintLayout parent, @NonNull RecyclerView rcTaxInfo,
      @NonNull TextView symbolTitle, @NonNull TextView textView, @NonNull TextView textView23,
      @NonNull TextView txtAppStatusDesc, @NonNull TextView txtIamNotUSNationalTax,
      @NonNull TextView txtNoBtnBroker, @NonNull TextView txtNoBtnOtherCountry,
      @NonNull TextView txtPersonalDetailsHeading, @NonNull EditText txtUSTINBroker,
      @NonNull TextView txtYesBtnBroker, @NonNull TextView txtYesBtnOtherCountry,
      @NonNull TextView txttapToContinueAgreement) {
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
    this.parent = parent;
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

  /**
   * Returns the same FrameLayout that was handed to bind, which is the view a caller attaches to
   * the screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout attributes have no parent to resolve
   * against, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragScanProcessTaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly and a
   * null parent throws NullPointerException there.
   */
  @NonNull
  public static FragScanProcessTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs so it can cast that root to FrameLayout; parent is used only for its layout params.
    View root = inflater.inflate(R.layout.frag_scan_process_tax_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one missing; the shared
   * id variable records which lookup failed so the error can name it.
   */
  @NonNull
  public static FragScanProcessTaxInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the throw; only a
    // run through all twenty-five checks reaches the constructor.
    missingId: {
      // id is assigned before each lookup, never after it, so at a break it still holds the id
      // whose lookup returned null.
      id = R.id.back;
      // The found view is assigned to the declared type here, so a view with the right id but a
      // different class fails with ClassCastException instead of being reported as missing.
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

      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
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

      // The FrameLayout cast runs only after every child is found, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new FragScanProcessTaxInfoBinding((FrameLayout) rootView, back, brokerToolbar3,
          btnContinue, clIdDocsCaseRemarks, constraintLayout, constraintLayout8, imgBrokerLogoTop2,
          imgNotUSNationalTax, lblUSTINLabel, led, openlink, parent, rcTaxInfo, symbolTitle,
          textView, textView23, txtAppStatusDesc, txtIamNotUSNationalTax, txtNoBtnBroker,
          txtNoBtnOtherCountry, txtPersonalDetailsHeading, txtUSTINBroker, txtYesBtnBroker,
          txtYesBtnOtherCountry, txttapToContinueAgreement);
    }
    // Worked case: if back and brokerToolbar3 are found but btn_continue is not, id still equals
    // R.id.btn_continue, and getResourceName turns it into a full name ending in id/btn_continue
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even when several are absent, and the failure happens
    // at bind time rather than at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
