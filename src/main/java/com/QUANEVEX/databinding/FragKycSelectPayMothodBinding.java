/*
 * Binds the frag_kyc_select_pay_mothod layout to typed public fields so callers skip manual
 * findViewById calls. The inflate overloads create the tree and always finish in bind. bind
 * fetches each listed child and builds the binding only when all are present; otherwise it reports
 * the first absent id through a NullPointerException. The root must be a ConstraintLayout, and it
 * serves both as rootView and as constraintLayoutKycPm.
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
 * Because the constructor is private, bind is the only way to get an instance, so every field is
 * known to be non-null once one is returned.
 */
public final class FragKycSelectPayMothodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ConstraintLayout constraintLayoutBankAccount;

  @NonNull
  public final ConstraintLayout constraintLayoutIvestor;

  /**
   * Filled from the root view by cast, not by id lookup, so it refers to the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutKycPm;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final Toolbar ipoToolbar20;

  @NonNull
  public final TextView lblBsRiHeading13;

  @NonNull
  public final TextView lblBsRiHeading14;

  @NonNull
  public final TextView lblBsRiHeading143;

  @NonNull
  public final TextView lblBsRiSubheading18;

  @NonNull
  public final TextView lblBsRiSubheading19;

  @NonNull
  public final TextView lblBsRiSubheading196;

  @NonNull
  public final TextView lblBsRiSubheading20;

  @NonNull
  public final TextView lblBsRiSubheading201;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  /**
   * Only assigns the already verified views; it performs no checks itself.
   */
  private FragKycSelectPayMothodBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull ConstraintLayout constraintLayoutBankAccount,
      @NonNull ConstraintLayout constraintLayoutIvestor,
      @NonNull ConstraintLayout constraintLayoutKycPm, @NonNull ImageView imageView20,
      @NonNull ImageView imageView22, @NonNull Toolbar ipoToolbar20,
      @NonNull TextView lblBsRiHeading13, @NonNull TextView lblBsRiHeading14,
      @NonNull TextView lblBsRiHeading143, @NonNull TextView lblBsRiSubheading18,
      @NonNull TextView lblBsRiSubheading19, @NonNull TextView lblBsRiSubheading196,
      @NonNull TextView lblBsRiSubheading20, @NonNull TextView lblBsRiSubheading201,
      @NonNull ImageView led, @NonNull TextView symbolTitle) {
    this.rootView = rootView;
    this.back = back;
    this.constraintLayoutBankAccount = constraintLayoutBankAccount;
    this.constraintLayoutIvestor = constraintLayoutIvestor;
    this.constraintLayoutKycPm = constraintLayoutKycPm;
    this.imageView20 = imageView20;
    this.imageView22 = imageView22;
    this.ipoToolbar20 = ipoToolbar20;
    this.lblBsRiHeading13 = lblBsRiHeading13;
    this.lblBsRiHeading14 = lblBsRiHeading14;
    this.lblBsRiHeading143 = lblBsRiHeading143;
    this.lblBsRiSubheading18 = lblBsRiSubheading18;
    this.lblBsRiSubheading19 = lblBsRiSubheading19;
    this.lblBsRiSubheading196 = lblBsRiSubheading196;
    this.lblBsRiSubheading20 = lblBsRiSubheading20;
    this.lblBsRiSubheading201 = lblBsRiSubheading201;
    this.led = led;
    this.symbolTitle = symbolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragKycSelectPayMothodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the view is added with parent.addView;
   * with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static FragKycSelectPayMothodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root and not the parent, while a non-null
    // parent can still supply layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.frag_kyc_select_pay_mothod, parent, false);
    // Adding after inflation keeps the value passed to bind the same whether or not the view is
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree already inflated from this layout. A missing child throws
   * NullPointerException; a root that is not a ConstraintLayout throws ClassCastException, but
   * only after the first three lookups have succeeded.
   */
  @NonNull
  public static FragKycSelectPayMothodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failed view; if back and
    // constraintLayout_bankAccount are found but constraintLayout_ivestor is not, the message
    // names constraintLayout_ivestor and the remaining lookups are skipped.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout_bankAccount;
      ConstraintLayout constraintLayoutBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBankAccount == null) {
        break missingId;
      }

      id = R.id.constraintLayout_ivestor;
      ConstraintLayout constraintLayoutIvestor = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutIvestor == null) {
        break missingId;
      }

      // No lookup and no null check here, so id still holds the previous value.
      ConstraintLayout constraintLayoutKycPm = (ConstraintLayout) rootView;

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.ipoToolbar20;
      Toolbar ipoToolbar20 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar20 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading13;
      TextView lblBsRiHeading13 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading13 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading14;
      TextView lblBsRiHeading14 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading14 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading143;
      TextView lblBsRiHeading143 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading143 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading18;
      TextView lblBsRiSubheading18 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading18 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading19;
      TextView lblBsRiSubheading19 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading19 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading196;
      TextView lblBsRiSubheading196 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading196 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading20;
      TextView lblBsRiSubheading20 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading20 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_subheading201;
      TextView lblBsRiSubheading201 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiSubheading201 == null) {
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

      // Reached only after all lookups succeed; the root cast is repeated for rootView, so both
      // root fields point to one object.
      return new FragKycSelectPayMothodBinding((ConstraintLayout) rootView, back,
          constraintLayoutBankAccount, constraintLayoutIvestor, constraintLayoutKycPm, imageView20,
          imageView22, ipoToolbar20, lblBsRiHeading13, lblBsRiHeading14, lblBsRiHeading143,
          lblBsRiSubheading18, lblBsRiSubheading19, lblBsRiSubheading196, lblBsRiSubheading20,
          lblBsRiSubheading201, led, symbolTitle);
    }
    // Converts the numeric id into its package:type/name string for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, even when more views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
