/*
 * Binds the views of the frag_kyc_bank_add_corresponding_bank layout to typed fields, so callers
 * reach them without repeated id lookups. Both inflate overloads funnel into bind. bind checks
 * each required child id in a fixed order and builds the binding only when every one is present;
 * otherwise it throws, naming the first absent id. The root ConstraintLayout doubles as the
 * constraintLayoutKycCorrBank field, and getRoot hands it back for display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Holds one reference per required view. Every field is final and set once by the private
 * constructor, so a binding always mirrors the single view tree it was built from.
 */
public final class FragKycBankAddCorrespondingBankBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a layout whose root is any
   * other type fails there with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnConfirmBankDetailsKyc;

  /**
   * Same object as rootView: bind fills this field by casting the root rather than by searching
   * among its children.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutKycCorrBank;

  @NonNull
  public final Toolbar ipoToolbar28;

  @NonNull
  public final TextView lblBsRiHeading20;

  @NonNull
  public final TextView lblIBAN4;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final EditText txtCoresBankAccountHolderNameKyc;

  @NonNull
  public final EditText txtCoresIBANAccountNoKyc;

  @NonNull
  public final EditText txtCoresSwiftCodeKyc;

  @NonNull
  public final TextView txtQuestionSourceOfIncome15;

  @NonNull
  public final TextView txtQuestionSourceOfIncome16;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragKycBankAddCorrespondingBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView back, @NonNull Button btnConfirmBankDetailsKyc,
      @NonNull ConstraintLayout constraintLayoutKycCorrBank, @NonNull Toolbar ipoToolbar28,
      @NonNull TextView lblBsRiHeading20, @NonNull TextView lblIBAN4, @NonNull ImageView led,
      @NonNull TextView symbolTitle, @NonNull TextView textView132,
      @NonNull EditText txtCoresBankAccountHolderNameKyc,
      @NonNull EditText txtCoresIBANAccountNoKyc, @NonNull EditText txtCoresSwiftCodeKyc,
      @NonNull TextView txtQuestionSourceOfIncome15, @NonNull TextView txtQuestionSourceOfIncome16) {
    this.rootView = rootView;
    this.back = back;
    this.btnConfirmBankDetailsKyc = btnConfirmBankDetailsKyc;
    this.constraintLayoutKycCorrBank = constraintLayoutKycCorrBank;
    this.ipoToolbar28 = ipoToolbar28;
    this.lblBsRiHeading20 = lblBsRiHeading20;
    this.lblIBAN4 = lblIBAN4;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.textView132 = textView132;
    this.txtCoresBankAccountHolderNameKyc = txtCoresBankAccountHolderNameKyc;
    this.txtCoresIBANAccountNoKyc = txtCoresIBANAccountNoKyc;
    this.txtCoresSwiftCodeKyc = txtCoresSwiftCodeKyc;
    this.txtQuestionSourceOfIncome15 = txtQuestionSourceOfIncome15;
    this.txtQuestionSourceOfIncome16 = txtQuestionSourceOfIncome16;
  }

  /**
   * Returns the same ConstraintLayout instance on every call; this is the view to show from a
   * fragment or activity.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * else adds it.
   */
  @NonNull
  public static FragKycBankAddCorrespondingBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can create matching layout params. Attachment there
   * is always false, with addView done afterward, so the inflater returns the inflated root rather
   * than the parent. attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragKycBankAddCorrespondingBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_kyc_bank_add_corresponding_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes id before searching rootView's descendants, so when a lookup returns null and
   * the block is left, id still holds that view's id. For example, if back is found but
   * btnConfirmBankDetailsKyc is not, the error names btnConfirmBankDetailsKyc. Only the first
   * missing view in this order is reported.
   */
  @NonNull
  public static FragKycBankAddCorrespondingBankBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnConfirmBankDetailsKyc;
      Button btnConfirmBankDetailsKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmBankDetailsKyc == null) {
        break missingId;
      }

      ConstraintLayout constraintLayoutKycCorrBank = (ConstraintLayout) rootView;

      id = R.id.ipoToolbar28;
      Toolbar ipoToolbar28 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar28 == null) {
        break missingId;
      }

      id = R.id.lbl_bs_ri_heading20;
      TextView lblBsRiHeading20 = ViewBindings.findChildViewById(rootView, id);
      if (lblBsRiHeading20 == null) {
        break missingId;
      }

      id = R.id.lblIBAN4;
      TextView lblIBAN4 = ViewBindings.findChildViewById(rootView, id);
      if (lblIBAN4 == null) {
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

      id = R.id.textView132;
      TextView textView132 = ViewBindings.findChildViewById(rootView, id);
      if (textView132 == null) {
        break missingId;
      }

      id = R.id.txtCoresBankAccountHolderNameKyc;
      EditText txtCoresBankAccountHolderNameKyc = ViewBindings.findChildViewById(rootView, id);
      if (txtCoresBankAccountHolderNameKyc == null) {
        break missingId;
      }

      id = R.id.txtCoresIBANAccountNoKyc;
      EditText txtCoresIBANAccountNoKyc = ViewBindings.findChildViewById(rootView, id);
      if (txtCoresIBANAccountNoKyc == null) {
        break missingId;
      }

      id = R.id.txtCoresSwiftCodeKyc;
      EditText txtCoresSwiftCodeKyc = ViewBindings.findChildViewById(rootView, id);
      if (txtCoresSwiftCodeKyc == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome15;
      TextView txtQuestionSourceOfIncome15 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome15 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome16;
      TextView txtQuestionSourceOfIncome16 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome16 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, so the root and constraintLayoutKycCorrBank fields end up as one object.
      return new FragKycBankAddCorrespondingBankBinding((ConstraintLayout) rootView, back,
          btnConfirmBankDetailsKyc, constraintLayoutKycCorrBank, ipoToolbar28, lblBsRiHeading20,
          lblIBAN4, led, symbolTitle, textView132, txtCoresBankAccountHolderNameKyc,
          txtCoresIBANAccountNoKyc, txtCoresSwiftCodeKyc, txtQuestionSourceOfIncome15,
          txtQuestionSourceOfIncome16);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // runs only after a break, so id is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
