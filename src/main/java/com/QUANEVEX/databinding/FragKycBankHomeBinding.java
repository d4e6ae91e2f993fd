/*
 * Gives typed access to the views of the frag_kyc_bank_home layout. Both inflate methods build the
 * view tree from that layout and pass its root to bind, which finds each required view by id and
 * gives them to the private constructor. All fields are final and set once. The root is exposed
 * both through getRoot and as constraintkycBank, and a missing view makes bind throw, naming the
 * first absent id.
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

public final class FragKycBankHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinueKYCBankHome;

  @NonNull
  public final ConstraintLayout clInternationalBank;

  @NonNull
  public final ConstraintLayout clLocalBank;

  /**
   * Holds the root view itself, which bind assigns without a lookup, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintkycBank;

  @NonNull
  public final ImageView imgInternational;

  @NonNull
  public final ImageView imgLocal;

  @NonNull
  public final Toolbar ipoToolbar23;

  @NonNull
  public final TextView lblBsRiHeading5;

  @NonNull
  public final TextView lblInternationalBank;

  @NonNull
  public final TextView lblLocalBank;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView middlelText2;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView127;

  @NonNull
  public final TextView textView129;

  /**
   * Called only from bind once every lookup has succeeded, so no field can be null.
   */
  private FragKycBankHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnContinueKYCBankHome, @NonNull ConstraintLayout clInternationalBank,
      @NonNull ConstraintLayout clLocalBank, @NonNull ConstraintLayout constraintkycBank,
      @NonNull ImageView imgInternational, @NonNull ImageView imgLocal,
      @NonNull Toolbar ipoToolbar23, @NonNull TextView lblBsRiHeading5,
      @NonNull TextView lblInternationalBank, @NonNull TextView lblLocalBank, @NonNull ImageView led,
      @NonNull TextView middlelText2, @NonNull TextView symbolTitle, @NonNull TextView textView127,
      @NonNull TextView textView129) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinueKYCBankHome = btnContinueKYCBankHome;
    this.clInternationalBank = clInternationalBank;
    this.clLocalBank = clLocalBank;
    this.constraintkycBank = constraintkycBank;
    this.imgInternational = imgInternational;
    this.imgLocal = imgLocal;
    this.ipoToolbar23 = ipoToolbar23;
    this.lblBsRiHeading5 = lblBsRiHeading5;
    this.lblInternationalBank = lblInternationalBank;
    this.lblLocalBank = lblLocalBank;
    this.led = led;
    this.middlelText2 = middlelText2;
    this.symbolTitle = symbolTitle;
    this.textView127 = textView127;
    this.textView129 = textView129;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKycBankHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKycBankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // the view bind must receive. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.frag_kyc_bank_home, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKycBankHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, then breaks out to the throw below if the view is missing.
    // For example, if clLocalBank is absent, id is R.id.clLocalBank when the block exits.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinueKYCBankHome;
      Button btnContinueKYCBankHome = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueKYCBankHome == null) {
        break missingId;
      }

      id = R.id.clInternationalBank;
      ConstraintLayout clInternationalBank = ViewBindings.findChildViewById(rootView, id);
      if (clInternationalBank == null) {
        break missingId;
      }

      id = R.id.clLocalBank;
      ConstraintLayout clLocalBank = ViewBindings.findChildViewById(rootView, id);
      if (clLocalBank == null) {
        break missingId;
      }

      // Taken directly from the root without a lookup. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout, and it runs only after the first four lookups
      // pass.
      ConstraintLayout constraintkycBank = (ConstraintLayout) rootView;

      id = R.id.imgInternational;
      ImageView imgInternational = ViewBindings.findChildViewById(rootView, id);
      if (imgInternational == null) {
        break missingId;
      }

      id = R.id.imgLocal;
      ImageView imgLocal = ViewBindings.findChildViewById(rootView, id);
      if (imgLocal == null) {
        break missingId;
      }

      id = R.id.ipoToolbar23;
      Toolbar ipoToolbar23 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar23 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading5;
      TextView lblBsRiHeading5 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading5 == null) {
        break missingId;
      }

      id = R.id.lblInternationalBank;
      TextView lblInternationalBank = ViewBindings.findChildViewById(rootView, id);
      if (lblInternationalBank == null) {
        break missingId;
      }

      id = R.id.lblLocalBank;
      TextView lblLocalBank = ViewBindings.findChildViewById(rootView, id);
      if (lblLocalBank == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.middlelText2;
      TextView middlelText2 = ViewBindings.findChildViewById(rootView, id);
      if (middlelText2 == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView127;
      TextView textView127 = ViewBindings.findChildViewById(rootView, id);
      if (textView127 == null) {
        break missingId;
      }

      id = R.id.textView129;
      TextView textView129 = ViewBindings.findChildViewById(rootView, id);
      if (textView129 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again and is the same
      // object as constraintkycBank.
      return new FragKycBankHomeBinding((ConstraintLayout) rootView, back, btnContinueKYCBankHome,
          clInternationalBank, clLocalBank, constraintkycBank, imgInternational, imgLocal,
          ipoToolbar23, lblBsRiHeading5, lblInternationalBank, lblLocalBank, led, middlelText2,
          symbolTitle, textView127, textView129);
    }
    // Only a break leads here, so id names the first view, in lookup order, that findChildViewById
    // could not find below rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
