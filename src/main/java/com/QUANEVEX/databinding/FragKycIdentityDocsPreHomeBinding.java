/*
 * Exposes the views of the frag_kyc_identity_docs_pre_home layout, which offers three continue
 * buttons, through one holder with typed fields. inflate builds the tree from the layout resource
 * and optionally attaches it, and bind then resolves nine children by id plus the root. A missing
 * child stops binding with an error naming that child. Callers read the button fields to attach
 * their own handlers; the holder itself registers none and keeps only the references.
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

/**
 * bind is the only place that constructs this holder, and it does so only when every view was
 * found, so no field is ever null.
 */
public final class FragKycIdentityDocsPreHomeBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutKycSigninOptions; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * btnContinueKycEmiratesID, btnContinueKycNotresident and btnContinueKycUaepass are three
   * separate Button views, each found by its own id.
   */
  @NonNull
  public final Button btnContinueKycEmiratesID;

  @NonNull
  public final Button btnContinueKycNotresident;

  @NonNull
  public final Button btnContinueKycUaepass;

  @NonNull
  public final ConstraintLayout constraintLayoutKycSigninOptions;

  @NonNull
  public final Toolbar ipoToolbar22;

  @NonNull
  public final TextView lblBsRiHeading2;

  @NonNull
  public final TextView lblBsRiSubheading2;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  /**
   * Assigns each argument unchanged; no lookup or validation happens here because bind already did
   * both.
   */
  private FragKycIdentityDocsPreHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull Button btnContinueKycEmiratesID,
      @NonNull Button btnContinueKycNotresident, @NonNull Button btnContinueKycUaepass,
      @NonNull ConstraintLayout constraintLayoutKycSigninOptions, @NonNull Toolbar ipoToolbar22,
      @NonNull TextView lblBsRiHeading2, @NonNull TextView lblBsRiSubheading2,
      @NonNull ImageView led, @NonNull TextView symbolTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinueKycEmiratesID = btnContinueKycEmiratesID;
    this.btnContinueKycNotresident = btnContinueKycNotresident;
    this.btnContinueKycUaepass = btnContinueKycUaepass;
    this.constraintLayoutKycSigninOptions = constraintLayoutKycSigninOptions;
    this.ipoToolbar22 = ipoToolbar22;
    this.lblBsRiHeading2 = lblBsRiHeading2;
    this.lblBsRiSubheading2 = lblBsRiSubheading2;
    this.led = led;
    this.symbolTitle = symbolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static FragKycIdentityDocsPreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKycIdentityDocsPreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.frag_kyc_identity_docs_pre_home, parent, false);
    // The root is added to parent only when asked; its layout params already come from that parent
    // via the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKycIdentityDocsPreHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Before each lookup, id is overwritten, so leaving the block carries the failing id out to
    // the error.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // A view at this id of a class other than Button fails the assignment with
      // ClassCastException.
      id = R.id.btnContinue_kyc_emiratesID;
      Button btnContinueKycEmiratesID = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueKycEmiratesID == null) {
        break missingId;
      }

      id = R.id.btnContinue_kyc_notresident;
      Button btnContinueKycNotresident = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueKycNotresident == null) {
        break missingId;
      }

      // Example: if the first two buttons exist but btnContinue_kyc_uaepass does not, the block
      // breaks here with id equal to R.id.btnContinue_kyc_uaepass.
      id = R.id.btnContinue_kyc_uaepass;
      Button btnContinueKycUaepass = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueKycUaepass == null) {
        break missingId;
      }

      // No lookup is needed; the root is itself this layout.
      ConstraintLayout constraintLayoutKycSigninOptions = (ConstraintLayout) rootView;

      id = R.id.ipoToolbar22;
      Toolbar ipoToolbar22 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar22 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading2;
      TextView lblBsRiHeading2 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading2 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading2;
      TextView lblBsRiSubheading2 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading2 == null) {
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

      // The root is cast again for the private field; both ConstraintLayout arguments therefore
      // refer to the same view.
      return new FragKycIdentityDocsPreHomeBinding((ConstraintLayout) rootView, back,
          btnContinueKycEmiratesID, btnContinueKycNotresident, btnContinueKycUaepass,
          constraintLayoutKycSigninOptions, ipoToolbar22, lblBsRiHeading2, lblBsRiSubheading2, led,
          symbolTitle);
    }
    // Converts the failing int id into its resource name for the message; the lookup uses the
    // root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns a partial holder: any absent view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
