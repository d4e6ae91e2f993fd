/*
 * Holds typed references to the views of the frag_kyc_customize_yourcard layout, including the
 * RecyclerView rvKycDistintNames and the EditText txtKycFullname. Instances come either from
 * inflate, which inflates the layout and passes the new root to bind, or from bind called on an
 * existing tree. bind resolves each child id in a fixed order and only then calls the private
 * constructor, so every public field is non-null. A missing id ends binding with a
 * NullPointerException naming it, and the root must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * All fields are final and set once, so one instance stays tied to one inflated tree; a new tree
 * needs a new bind call.
 */
public final class FragKycCustomizeYourcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinueCustCard;

  /**
   * Holds the root view itself rather than a child, so getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutKycCustomizeCard;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final Toolbar ipoToolbar21;

  @NonNull
  public final TextView kycCounter;

  @NonNull
  public final TextView lblBsRiHeading15;

  @NonNull
  public final TextView lblBsRiSubheading21;

  @NonNull
  public final TextView lblBsRiSubheading22;

  @NonNull
  public final TextView lblUSTINLabel19;

  @NonNull
  public final ImageView led;

  @NonNull
  public final RecyclerView rvKycDistintNames;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView titleCardExpiry2;

  @NonNull
  public final TextView titleCardNin2;

  @NonNull
  public final TextView titleCardNumber2;

  @NonNull
  public final TextView titleKycCardFullName;

  @NonNull
  public final EditText txtKycFullname;

  /**
   * Private, so only bind creates instances. The parameters are positional, and the call in bind
   * must keep this order, since the compiler cannot tell one TextView argument from another.
   */
  private FragKycCustomizeYourcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull Button btnContinueCustCard,
      @NonNull ConstraintLayout constraintLayoutKycCustomizeCard, @NonNull ImageView imageView23,
      @NonNull Toolbar ipoToolbar21, @NonNull TextView kycCounter,
      @NonNull TextView lblBsRiHeading15, @NonNull TextView lblBsRiSubheading21,
      @NonNull TextView lblBsRiSubheading22, @NonNull TextView lblUSTINLabel19,
      @NonNull ImageView led, @NonNull RecyclerView rvKycDistintNames,
      @NonNull TextView symbolTitle, @NonNull TextView titleCardExpiry2,
      @NonNull TextView titleCardNin2, @NonNull TextView titleCardNumber2,
      @NonNull TextView titleKycCardFullName, @NonNull EditText txtKycFullname) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinueCustCard = btnContinueCustCard;
    this.constraintLayoutKycCustomizeCard = constraintLayoutKycCustomizeCard;
    this.imageView23 = imageView23;
    this.ipoToolbar21 = ipoToolbar21;
    this.kycCounter = kycCounter;
    this.lblBsRiHeading15 = lblBsRiHeading15;
    this.lblBsRiSubheading21 = lblBsRiSubheading21;
    this.lblBsRiSubheading22 = lblBsRiSubheading22;
    this.lblUSTINLabel19 = lblUSTINLabel19;
    this.led = led;
    this.rvKycDistintNames = rvKycDistintNames;
    this.symbolTitle = symbolTitle;
    this.titleCardExpiry2 = titleCardExpiry2;
    this.titleCardNin2 = titleCardNin2;
    this.titleCardNumber2 = titleCardNumber2;
    this.titleKycCardFullName = titleKycCardFullName;
    this.txtKycFullname = txtKycFullname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKycCustomizeYourcardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root's own layout attributes no container to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKycCustomizeYourcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the call returns the new root instead of parent; any attaching
    // is done by the addView below. attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.frag_kyc_customize_yourcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragKycCustomizeYourcardBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the id whose lookup failed, is still
    // readable after a break.
    int id;
    // Each lookup assigns id first and breaks on null, so the first absent view in this order
    // decides the message. A view of the wrong class under one of these ids throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinue_cust_card;
      Button btnContinueCustCard = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCustCard == null) {
        break missingId;
      }

      // Obtained by a cast, not a lookup, so it has no null check. It runs only after back and
      // btnContinueCustCard were found, so a missing one of those is reported before a wrong root
      // type.
      ConstraintLayout constraintLayoutKycCustomizeCard = (ConstraintLayout) rootView;

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.ipoToolbar21;
      Toolbar ipoToolbar21 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar21 == null) {
        break missingId;
      }

      id = R.id.kyc_counter;
      TextView kycCounter = ViewBindings.findChildViewById(rootView, id);
      if (kycCounter == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading15;
      TextView lblBsRiHeading15 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading15 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading21;
      TextView lblBsRiSubheading21 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading21 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading22;
      TextView lblBsRiSubheading22 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading22 == null) {
        break missingId;
      }

      id = R.id.lbl_US_TIN_label19;
      TextView lblUSTINLabel19 = ViewBindings.findChildViewById(rootView, id);
      if (lblUSTINLabel19 == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.rv_kyc_distintNames;
      // Only the view is bound; bind sets no adapter or layout manager on it.
      RecyclerView rvKycDistintNames = ViewBindings.findChildViewById(rootView, id);
      if (rvKycDistintNames == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.title_card_expiry2;
      TextView titleCardExpiry2 = ViewBindings.findChildViewById(rootView, id);
      if (titleCardExpiry2 == null) {
        break missingId;
      }

      id = R.id.title_card_nin2;
      TextView titleCardNin2 = ViewBindings.findChildViewById(rootView, id);
      if (titleCardNin2 == null) {
        break missingId;
      }

      id = R.id.title_card_number2;
      TextView titleCardNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (titleCardNumber2 == null) {
        break missingId;
      }

      id = R.id.title_kyc_card_full_name;
      TextView titleKycCardFullName = ViewBindings.findChildViewById(rootView, id);
      if (titleKycCardFullName == null) {
        break missingId;
      }

      id = R.id.txt_kyc_fullname;
      EditText txtKycFullname = ViewBindings.findChildViewById(rootView, id);
      if (txtKycFullname == null) {
        break missingId;
      }

      return new FragKycCustomizeYourcardBinding((ConstraintLayout) rootView, back,
          btnContinueCustCard, constraintLayoutKycCustomizeCard, imageView23, ipoToolbar21,
          kycCounter, lblBsRiHeading15, lblBsRiSubheading21, lblBsRiSubheading22, lblUSTINLabel19,
          led, rvKycDistintNames, symbolTitle, titleCardExpiry2, titleCardNin2, titleCardNumber2,
          titleKycCardFullName, txtKycFullname);
    }
    // Reached only through a break, so id is the one whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
