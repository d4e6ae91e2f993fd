/*
 * Wraps the frag_kyc_identity_docs_home layout in a holder of fifteen child views plus the root,
 * built by the same inflate-then-bind path. Both inflate overloads end in bind, which resolves the
 * children one by one and fails fast on the first id the tree lacks. Three of the fields are
 * ConstraintLayouts. Two of them, constaintEmiratesID and constraintPassport, are nested
 * containers found by id, while constraintLayoutIdHome is the root itself. After construction the
 * holder only hands out these references; it adds no listeners and changes no view.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Immutable holder: every public field is final and non-null, and all of them belong to the tree
 * returned by getRoot.
 */
public final class FragKycIdentityDocsHomeBinding implements ViewBinding {
  /**
   * The tree's top view, typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * A nested container found by id under the root, unlike constraintLayoutIdHome, which is the
   * root.
   */
  @NonNull
  public final ConstraintLayout constaintEmiratesID;

  /**
   * The same object as rootView, exposed publicly under the layout's own id name.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutIdHome;

  @NonNull
  public final ConstraintLayout constraintPassport;

  @NonNull
  public final ImageView imgOtpSelfieKyc;

  @NonNull
  public final ImageView imgTickPM2;

  @NonNull
  public final ImageView imgTickPM3;

  @NonNull
  public final Toolbar ipoToolbar13;

  @NonNull
  public final TextView lblBsRiHeading6;

  @NonNull
  public final TextView lblBsRiSubheading10;

  @NonNull
  public final TextView lblBsRiSubheading101;

  @NonNull
  public final TextView lblBsRiSubheading9;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView128;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it.
   */
  private FragKycIdentityDocsHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull ConstraintLayout constaintEmiratesID,
      @NonNull ConstraintLayout constraintLayoutIdHome,
      @NonNull ConstraintLayout constraintPassport, @NonNull ImageView imgOtpSelfieKyc,
      @NonNull ImageView imgTickPM2, @NonNull ImageView imgTickPM3, @NonNull Toolbar ipoToolbar13,
      @NonNull TextView lblBsRiHeading6, @NonNull TextView lblBsRiSubheading10,
      @NonNull TextView lblBsRiSubheading101, @NonNull TextView lblBsRiSubheading9,
      @NonNull ImageView led, @NonNull TextView symbolTitle, @NonNull TextView textView122,
      @NonNull TextView textView128) {
    this.rootView = rootView;
    this.back = back;
    this.constaintEmiratesID = constaintEmiratesID;
    this.constraintLayoutIdHome = constraintLayoutIdHome;
    this.constraintPassport = constraintPassport;
    this.imgOtpSelfieKyc = imgOtpSelfieKyc;
    this.imgTickPM2 = imgTickPM2;
    this.imgTickPM3 = imgTickPM3;
    this.ipoToolbar13 = ipoToolbar13;
    this.lblBsRiHeading6 = lblBsRiHeading6;
    this.lblBsRiSubheading10 = lblBsRiSubheading10;
    this.lblBsRiSubheading101 = lblBsRiSubheading101;
    this.lblBsRiSubheading9 = lblBsRiSubheading9;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.textView122 = textView122;
    this.textView128 = textView128;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no container, no attachment, and so no parent-derived layout params on
   * the root.
   */
  @NonNull
  public static FragKycIdentityDocsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKycIdentityDocsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.frag_kyc_identity_docs_home, parent, false);
    // addView runs only when the caller asked for attachment; the root is attached before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKycIdentityDocsHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field-name order, so the reported id is the first missing one in that order,
    // not the first in the layout. Example: lbl_bs_ri_subheading9 is checked after
    // lbl_bs_ri_subheading10 and lbl_bs_ri_subheading101. If both 10 and 9 are absent, id holds
    // R.id.lbl_bs_ri_subheading10 when the break fires.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens on assignment. A view of another class at this id
      // raises ClassCastException rather than the missing-view message.
      id = R.id.constaintEmiratesID;
      ConstraintLayout constaintEmiratesID = ViewBindings.findChildViewById(rootView, id);
      if (constaintEmiratesID == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so this step never breaks out. A root
      // that is not a ConstraintLayout fails with ClassCastException here.
      ConstraintLayout constraintLayoutIdHome = (ConstraintLayout) rootView;

      id = R.id.constraintPassport;
      ConstraintLayout constraintPassport = ViewBindings.findChildViewById(rootView, id);
      if (constraintPassport == null) {
        break missingId;
      }

      id = R.id.imgOtpSelfie_kyc;
      ImageView imgOtpSelfieKyc = ViewBindings.findChildViewById(rootView, id);
      if (imgOtpSelfieKyc == null) {
        break missingId;
      }

      id = R.id.imgTick_PM2;
      ImageView imgTickPM2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTickPM2 == null) {
        break missingId;
      }

      id = R.id.imgTick_PM3;
      ImageView imgTickPM3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTickPM3 == null) {
        break missingId;
      }

      id = R.id.ipoToolbar13;
      Toolbar ipoToolbar13 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar13 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading6;
      TextView lblBsRiHeading6 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading6 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading10;
      TextView lblBsRiSubheading10 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading10 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading101;
      TextView lblBsRiSubheading101 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading101 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading9;
      TextView lblBsRiSubheading9 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading9 == null) {
        break missingId;
      }

      // The view at R.id.led is typed as ImageView.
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

      id = R.id.textView122;
      TextView textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views.
      return new FragKycIdentityDocsHomeBinding((ConstraintLayout) rootView, back,
          constaintEmiratesID, constraintLayoutIdHome, constraintPassport, imgOtpSelfieKyc,
          imgTickPM2, imgTickPM3, ipoToolbar13, lblBsRiHeading6, lblBsRiSubheading10,
          lblBsRiSubheading101, lblBsRiSubheading9, led, symbolTitle, textView122, textView128);
    }
    // id still holds the last value assigned in the block, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException and the text ends with the resource name, so logs
    // show exactly which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
