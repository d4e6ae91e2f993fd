/*
 * Backs the frag_kyc_invalid_scan layout with a holder of twelve looked-up child views and the
 * root. inflate turns the layout resource into a view tree and hands its root to bind. bind walks
 * the required ids in a fixed order and stops at the first one that the tree lacks. The finished
 * holder is immutable and adds no behavior; callers read its fields to fill text, such as the
 * heading and description labels, and to attach handlers, such as the one for btnScanAgain.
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
 * Every field is final and non-null because bind constructs the holder only after all lookups
 * succeed.
 */
public final class FragKycInvalidScanBinding implements ViewBinding {
  /**
   * Top view of the tree, also published as constraintLayoutInvalidId.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnScanAgain;

  /**
   * A nested container found by id under the root; it is distinct from constraintLayoutInvalidId,
   * which is the root.
   */
  @NonNull
  public final ConstraintLayout constraintBox2;

  @NonNull
  public final ConstraintLayout constraintLayoutInvalidId;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final Toolbar ipoToolbar15;

  @NonNull
  public final TextView lblInvalidScanKycHeading;

  @NonNull
  public final TextView lblInvalidScanKycHeadingDesc;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtBankHolderName2;

  @NonNull
  public final TextView txtContactSupport;

  @NonNull
  public final TextView txtQuestionSourceOfIncome6;

  /**
   * Private and reached only from bind, which has already checked that none of the fourteen
   * arguments is null.
   */
  private FragKycInvalidScanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull Button btnScanAgain, @NonNull ConstraintLayout constraintBox2,
      @NonNull ConstraintLayout constraintLayoutInvalidId, @NonNull ImageView imageView18,
      @NonNull Toolbar ipoToolbar15, @NonNull TextView lblInvalidScanKycHeading,
      @NonNull TextView lblInvalidScanKycHeadingDesc, @NonNull ImageView led,
      @NonNull TextView symbolTitle, @NonNull TextView txtBankHolderName2,
      @NonNull TextView txtContactSupport, @NonNull TextView txtQuestionSourceOfIncome6) {
    this.rootView = rootView;
    this.back = back;
    this.btnScanAgain = btnScanAgain;
    this.constraintBox2 = constraintBox2;
    this.constraintLayoutInvalidId = constraintLayoutInvalidId;
    this.imageView18 = imageView18;
    this.ipoToolbar15 = ipoToolbar15;
    this.lblInvalidScanKycHeading = lblInvalidScanKycHeading;
    this.lblInvalidScanKycHeadingDesc = lblInvalidScanKycHeadingDesc;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.txtBankHolderName2 = txtBankHolderName2;
    this.txtContactSupport = txtContactSupport;
    this.txtQuestionSourceOfIncome6 = txtQuestionSourceOfIncome6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root keeps the layout params written in the layout file and is
   * left unattached.
   */
  @NonNull
  public static FragKycInvalidScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKycInvalidScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. That root is what
    // bind expects to cast.
    View root = inflater.inflate(R.layout.frag_kyc_invalid_scan, parent, false);
    // Only with attachToParent true is the root added to parent, after inflation and before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKycInvalidScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Each assignment to id precedes its lookup, so the value at any break names the view that
    // failed. Example: with back, btnScanAgain and constraintBox2 present but imageView18 absent,
    // the block exits with id equal to R.id.imageView18.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnScanAgain;
      Button btnScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAgain == null) {
        break missingId;
      }

      id = R.id.constraintBox2;
      ConstraintLayout constraintBox2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintBox2 == null) {
        break missingId;
      }

      // Taken straight from the root without a search, so this step has no break. A root of
      // another class fails here with ClassCastException.
      ConstraintLayout constraintLayoutInvalidId = (ConstraintLayout) rootView;

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.ipoToolbar15;
      Toolbar ipoToolbar15 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar15 == null) {
        break missingId;
      }

      id = R.id.lbl_invalid_scan_kyc_heading;
      TextView lblInvalidScanKycHeading = ViewBindings.findChildViewById(rootView, id);
      if (lblInvalidScanKycHeading == null) {
        break missingId;
      }

      id = R.id.lbl_invalid_scan_kyc_heading_desc;
      TextView lblInvalidScanKycHeadingDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblInvalidScanKycHeadingDesc == null) {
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

      id = R.id.txtBankHolderName2;
      TextView txtBankHolderName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBankHolderName2 == null) {
        break missingId;
      }

      id = R.id.txtContactSupport;
      TextView txtContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtContactSupport == null) {
        break missingId;
      }

      // Last lookup in the chain: if only this view is missing, every earlier one has already been
      // resolved and discarded.
      id = R.id.txtQuestionSourceOfIncome6;
      TextView txtQuestionSourceOfIncome6 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome6 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root is cast once more for the
      // private field.
      return new FragKycInvalidScanBinding((ConstraintLayout) rootView, back, btnScanAgain,
          constraintBox2, constraintLayoutInvalidId, imageView18, ipoToolbar15,
          lblInvalidScanKycHeading, lblInvalidScanKycHeadingDesc, led, symbolTitle,
          txtBankHolderName2, txtContactSupport, txtQuestionSourceOfIncome6);
    }
    // getResourceName gives the full resource name of the failing id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
