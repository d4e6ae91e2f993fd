/*
 * Binds the views of the frag_ipo_confirm_your_bank_details layout to typed final fields, so
 * callers reach them without doing their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. Callers may also call bind directly on a root they inflated
 * themselves. bind looks up each required child by resource id in a fixed order and calls the
 * private constructor only after every lookup succeeds. A missing child ends binding with a
 * NullPointerException naming that id, so any instance that exists holds all of its views, and its
 * root is a FrameLayout.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragIpoConfirmYourBankDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and reached only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnProceedConfirm;

  @NonNull
  public final ConstraintLayout constrainLayoutBankInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutNoticeBox;

  @NonNull
  public final Toolbar ipoToolbar5;

  @NonNull
  public final TextView lblRouteCode;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView txtAccountHolderNameConfirm;

  @NonNull
  public final TextView txtAccountHolderNameConfirm9;

  @NonNull
  public final TextView txtBankAddressConfirm;

  @NonNull
  public final TextView txtBankNameConfirm;

  @NonNull
  public final TextView txtCompanyOffering11;

  @NonNull
  public final TextView txtCompanyOffering13;

  @NonNull
  public final TextView txtCompanyOffering17;

  @NonNull
  public final TextView txtCompanyOffering5;

  @NonNull
  public final TextView txtCompanyOffering7;

  @NonNull
  public final TextView txtCompanyOffering9;

  @NonNull
  public final TextView txtIBANCodeConfirm;

  @NonNull
  public final TextView txtRouteCodeConfirm;

  @NonNull
  public final TextView txtSwiftCodeConfirm;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after checking
   * each view; every argument is therefore non-null, and the final fields never change afterwards.
   */
  private FragIpoConfirmYourBankDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnProceedConfirm, @NonNull ConstraintLayout constrainLayoutBankInfo,
      @NonNull ConstraintLayout constraintLayoutNoticeBox, @NonNull Toolbar ipoToolbar5,
      @NonNull TextView lblRouteCode, @NonNull ImageView led, @NonNull TextView symbolTitle,
      @NonNull TextView textView62, @NonNull TextView textView67,
      @NonNull TextView txtAccountHolderNameConfirm, @NonNull TextView txtAccountHolderNameConfirm9,
      @NonNull TextView txtBankAddressConfirm, @NonNull TextView txtBankNameConfirm,
      @NonNull TextView txtCompanyOffering11, @NonNull TextView txtCompanyOffering13,
      @NonNull TextView txtCompanyOffering17, @NonNull TextView txtCompanyOffering5,
      @NonNull TextView txtCompanyOffering7, @NonNull TextView txtCompanyOffering9,
      @NonNull TextView txtIBANCodeConfirm, @NonNull TextView txtRouteCodeConfirm,
      @NonNull TextView txtSwiftCodeConfirm) {
    this.rootView = rootView;
    this.back = back;
    this.btnProceedConfirm = btnProceedConfirm;
    this.constrainLayoutBankInfo = constrainLayoutBankInfo;
    this.constraintLayoutNoticeBox = constraintLayoutNoticeBox;
    this.ipoToolbar5 = ipoToolbar5;
    this.lblRouteCode = lblRouteCode;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.textView62 = textView62;
    this.textView67 = textView67;
    this.txtAccountHolderNameConfirm = txtAccountHolderNameConfirm;
    this.txtAccountHolderNameConfirm9 = txtAccountHolderNameConfirm9;
    this.txtBankAddressConfirm = txtBankAddressConfirm;
    this.txtBankNameConfirm = txtBankNameConfirm;
    this.txtCompanyOffering11 = txtCompanyOffering11;
    this.txtCompanyOffering13 = txtCompanyOffering13;
    this.txtCompanyOffering17 = txtCompanyOffering17;
    this.txtCompanyOffering5 = txtCompanyOffering5;
    this.txtCompanyOffering7 = txtCompanyOffering7;
    this.txtCompanyOffering9 = txtCompanyOffering9;
    this.txtIBANCodeConfirm = txtIBANCodeConfirm;
    this.txtRouteCodeConfirm = txtRouteCodeConfirm;
    this.txtSwiftCodeConfirm = txtSwiftCodeConfirm;
  }

  /**
   * Returns the very FrameLayout that bind received; no copy or fresh lookup is made.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragIpoConfirmYourBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater.inflate still lets parent supply layout params but keeps the
   * root detached, so inflate returns the layout's own root rather than parent, which is what bind
   * needs. When attachToParent is true, the root is added afterwards with addView, so parent must
   * then be non-null.
   */
  @NonNull
  public static FragIpoConfirmYourBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_ipo_confirm_your_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 23 views in field order and stops at the first one missing, so a layout lacking several
   * ids reports only the earliest of them.
   */
  @NonNull
  public static FragIpoConfirmYourBankDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when the id is absent; that null is what lets each check below
      // break out.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnProceedConfirm;
      Button btnProceedConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedConfirm == null) {
        break missingId;
      }

      id = R.id.constrainLayoutBankInfo;
      ConstraintLayout constrainLayoutBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutBankInfo == null) {
        break missingId;
      }

      id = R.id.constraintLayout_noticeBox;
      // The resource id is constraintLayout_noticeBox while the field is
      // constraintLayoutNoticeBox: the underscore is dropped and the letter after it is
      // capitalised.
      ConstraintLayout constraintLayoutNoticeBox = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoticeBox == null) {
        break missingId;
      }

      id = R.id.ipoToolbar5;
      // The lookup is an unchecked generic cast, so if the element with this id is not this
      // AppCompat Toolbar class, the assignment throws ClassCastException here instead of reaching
      // the null check.
      Toolbar ipoToolbar5 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar5 == null) {
        break missingId;
      }

      id = R.id.lblRouteCode;
      TextView lblRouteCode = ViewBindings.findChildViewById(rootView, id);
      if (lblRouteCode == null) {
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

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.txtAccountHolderNameConfirm;
      TextView txtAccountHolderNameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderNameConfirm == null) {
        break missingId;
      }

      id = R.id.txtAccountHolderNameConfirm9;
      TextView txtAccountHolderNameConfirm9 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderNameConfirm9 == null) {
        break missingId;
      }

      id = R.id.txtBankAddressConfirm;
      TextView txtBankAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAddressConfirm == null) {
        break missingId;
      }

      id = R.id.txtBankNameConfirm;
      TextView txtBankNameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtBankNameConfirm == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering11;
      TextView txtCompanyOffering11 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering11 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering13;
      TextView txtCompanyOffering13 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering13 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering17;
      TextView txtCompanyOffering17 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering17 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering5;
      TextView txtCompanyOffering5 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering5 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering7;
      TextView txtCompanyOffering7 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering7 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering9;
      TextView txtCompanyOffering9 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering9 == null) {
        break missingId;
      }

      id = R.id.txtIBANCodeConfirm;
      TextView txtIBANCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtIBANCodeConfirm == null) {
        break missingId;
      }

      id = R.id.txtRouteCodeConfirm;
      TextView txtRouteCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteCodeConfirm == null) {
        break missingId;
      }

      id = R.id.txtSwiftCodeConfirm;
      TextView txtSwiftCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtSwiftCodeConfirm == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast requires the layout root to be
      // a FrameLayout. The arguments must stay in the constructor's parameter order: most of them
      // share the TextView type, so a swap would still compile but bind the wrong views.
      return new FragIpoConfirmYourBankDetailsBinding((FrameLayout) rootView, back, btnProceedConfirm,
          constrainLayoutBankInfo, constraintLayoutNoticeBox, ipoToolbar5, lblRouteCode, led,
          symbolTitle, textView62, textView67, txtAccountHolderNameConfirm,
          txtAccountHolderNameConfirm9, txtBankAddressConfirm, txtBankNameConfirm,
          txtCompanyOffering11, txtCompanyOffering13, txtCompanyOffering17, txtCompanyOffering5,
          txtCompanyOffering7, txtCompanyOffering9, txtIBANCodeConfirm, txtRouteCodeConfirm,
          txtSwiftCodeConfirm);
    }
    // Worked case: if R.id.ipoToolbar5 is absent, the first four lookups succeed, id is set to
    // R.id.ipoToolbar5, and the break lands here; getResourceName gives a name of the form
    // package:id/ipoToolbar5, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
