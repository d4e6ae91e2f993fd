/*
 * Binds the confirm-subscription fragment's view fields to views in its layout and later detaches
 * them, following ButterKnife's Unbinder contract. The constructor stores the fragment and looks
 * up each field in the given root view by resource id. unbind then nulls the same fields and drops
 * the stored fragment. The fragment's fields are the shared state: they hold views only between
 * construction and unbind, and unbind may run once.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class FragmentEArenaConfirmSub_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is non-null from construction until unbind, and a
   * null value marks the binding as already cleared.
   */
  private FragmentEArenaConfirmSub target;

  /**
   * source is the root view searched. All lookups must succeed: the first failure ends
   * construction, and fields assigned before it stay set on the fragment.
   */
  public FragmentEArenaConfirmSub_ViewBinding(FragmentEArenaConfirmSub target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view with this id under source and casts it to the given
    // class. A missing id or a view of another class throws IllegalStateException, and the quoted
    // field text only names the field in that message.
    target.btnProceedConfirmSub = Utils.findRequiredViewAsType(source, R.id.btnProceedConfirmSub, "field 'btnProceedConfirmSub'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.txt_con_symbol = Utils.findRequiredViewAsType(source, R.id.txt_con_symbol, "field 'txt_con_symbol'", TextView.class);
    target.txt_con_NIN = Utils.findRequiredViewAsType(source, R.id.txt_con_NIN, "field 'txt_con_NIN'", TextView.class);
    target.txt_sub_centralBank_fees = Utils.findRequiredViewAsType(source, R.id.txt_sub_centralBank_fees, "field 'txt_sub_centralBank_fees'", TextView.class);
    target.txt_con_fullName = Utils.findRequiredViewAsType(source, R.id.txt_con_fullName, "field 'txt_con_fullName'", TextView.class);
    target.txt_con_mobile = Utils.findRequiredViewAsType(source, R.id.txt_con_mobile, "field 'txt_con_mobile'", TextView.class);
    target.txt_con_email = Utils.findRequiredViewAsType(source, R.id.txt_con_email, "field 'txt_con_email'", TextView.class);
    target.txt_terms_and_conditions = Utils.findRequiredViewAsType(source, R.id.txt_terms_and_conditions, "field 'txt_terms_and_conditions'", TextView.class);
    target.txt_central_bank_lbl = Utils.findRequiredViewAsType(source, R.id.txt_central_bank_lbl, "field 'txt_central_bank_lbl'", TextView.class);
    target.txt_con_payment_mehtod = Utils.findRequiredViewAsType(source, R.id.txt_con_payment_mehtod, "field 'txt_con_payment_mehtod'", TextView.class);
    target.txt_con_broker = Utils.findRequiredViewAsType(source, R.id.txt_con_broker, "field 'txt_con_broker'", TextView.class);
    target.txt_sub_amount = Utils.findRequiredViewAsType(source, R.id.txt_sub_amount, "field 'txt_sub_amount'", TextView.class);
    target.txt_con_amount_payable = Utils.findRequiredViewAsType(source, R.id.txt_con_amount_payable, "field 'txt_con_amount_payable'", TextView.class);
    // The layout's view must be an instance of the class given here, ImageView in this case,
    // because the cast is checked when binding runs rather than at compile time.
    target.imgIssuerLogo = Utils.findRequiredViewAsType(source, R.id.imgIssuerLogo, "field 'imgIssuerLogo'", ImageView.class);
    target.imgCheckBox = Utils.findRequiredViewAsType(source, R.id.imgCheckBox, "field 'imgCheckBox'", ImageView.class);
    target.imgCheckBoxUpgradeIPO = Utils.findRequiredViewAsType(source, R.id.imgCheckBoxUpgradeIPO, "field 'imgCheckBoxUpgradeIPO'", ImageView.class);
    target.textViewTitleUpgradeIPO = Utils.findRequiredViewAsType(source, R.id.textViewTitleUpgradeIPO, "field 'textViewTitleUpgradeIPO'", AppCompatTextView.class);
    target.txt_select_terms_conditions = Utils.findRequiredViewAsType(source, R.id.txt_select_terms_conditions, "field 'txt_select_terms_conditions'", TextView.class);
    // These refund-account lookups are required like the rest, so the layout must hold every one
    // of these ids.
    target.txtAccountHolderNameReview = Utils.findRequiredViewAsType(source, R.id.txtAccountHolderNameReview, "field 'txtAccountHolderNameReview'", TextView.class);
    target.txtIBANCodeReview = Utils.findRequiredViewAsType(source, R.id.txtIBANCodeReview, "field 'txtIBANCodeReview'", TextView.class);
    target.txtBankNameReview = Utils.findRequiredViewAsType(source, R.id.txtBankNameReview, "field 'txtBankNameReview'", TextView.class);
    target.txtRefundDetailHeading = Utils.findRequiredViewAsType(source, R.id.txtRefundDetailHeading, "field 'txtRefundDetailHeading'", TextView.class);
    target.txtAccountHolderLabel = Utils.findRequiredViewAsType(source, R.id.txtAccountHolderLabel, "field 'txtAccountHolderLabel'", TextView.class);
    target.txtIBANCodeLabel = Utils.findRequiredViewAsType(source, R.id.txtIBANCodeLabel, "field 'txtIBANCodeLabel'", TextView.class);
    target.txtBankNameLabel = Utils.findRequiredViewAsType(source, R.id.txtBankNameLabel, "field 'txtBankNameLabel'", TextView.class);
    target.txt_margin_multiples_review = Utils.findRequiredViewAsType(source, R.id.txt_margin_multiples_review, "field 'txt_margin_multiples_review'", TextView.class);
    target.txt_sub_margin_total = Utils.findRequiredViewAsType(source, R.id.txt_sub_margin_total, "field 'txt_sub_margin_total'", TextView.class);
    target.txtIPOMarginHeading = Utils.findRequiredViewAsType(source, R.id.txtIPOMarginHeading, "field 'txtIPOMarginHeading'", TextView.class);
    target.txt_sub_with_margin = Utils.findRequiredViewAsType(source, R.id.txt_sub_with_margin, "field 'txt_sub_with_margin'", TextView.class);
    target.lbl_margin_multiples_review = Utils.findRequiredViewAsType(source, R.id.lbl_margin_multiples_review, "field 'lbl_margin_multiples_review'", TextView.class);
    target.lbl_sub_margin_total = Utils.findRequiredViewAsType(source, R.id.lbl_sub_margin_total, "field 'lbl_sub_margin_total'", TextView.class);
    target.lbl_sub_with_margin = Utils.findRequiredViewAsType(source, R.id.lbl_sub_with_margin, "field 'lbl_sub_with_margin'", TextView.class);
    target.textViewUpgradeAmount = Utils.findRequiredViewAsType(source, R.id.textViewUpgradeAmount, "field 'textViewUpgradeAmount'", TextView.class);
    target.textViewUpgradePlusSubscriptionAmount = Utils.findRequiredViewAsType(source, R.id.textViewUpgradePlusSubscriptionAmount, "field 'textViewUpgradePlusSubscriptionAmount'", TextView.class);
    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textViewNote, "field 'textViewNote'", TextView.class);
    // Container views are bound the same way as the text fields. The declared ConstraintLayout and
    // LinearLayoutCompat types must match the layout's elements.
    target.constraintLayoutIpoUpgradeDetails = Utils.findRequiredViewAsType(source, R.id.constraintLayoutIpoUpgradeDetails, "field 'constraintLayoutIpoUpgradeDetails'", ConstraintLayout.class);
    target.linearLayoutBankPartner = Utils.findRequiredViewAsType(source, R.id.linearLayoutBankPartner, "field 'linearLayoutBankPartner'", LinearLayoutCompat.class);
    target.linearLayoutPaymentMethod = Utils.findRequiredViewAsType(source, R.id.linearLayoutPaymentMethod, "field 'linearLayoutPaymentMethod'", LinearLayoutCompat.class);
    target.imageViewBankLogo = Utils.findRequiredViewAsType(source, R.id.imageViewBankLogo, "field 'imageViewBankLogo'", AppCompatImageView.class);
    target.textViewPaymentMethod = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethod, "field 'textViewPaymentMethod'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the fields can still be cleared through it after the stored
    // reference is dropped.
    FragmentEArenaConfirmSub target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored fragment first is what makes any later call fail. It also means the
    // binding no longer references the fragment.
    this.target = null;

    // Each field set in the constructor is nulled here. Adding or removing a binding above needs
    // the matching line in this list, or the fragment keeps a view reference after unbind.
    target.btnProceedConfirmSub = null;
    target.back = null;
    target.txt_con_symbol = null;
    target.txt_con_NIN = null;
    target.txt_sub_centralBank_fees = null;
    target.txt_con_fullName = null;
    target.txt_con_mobile = null;
    target.txt_con_email = null;
    target.txt_terms_and_conditions = null;
    target.txt_central_bank_lbl = null;
    target.txt_con_payment_mehtod = null;
    target.txt_con_broker = null;
    target.txt_sub_amount = null;
    target.txt_con_amount_payable = null;
    target.imgIssuerLogo = null;
    target.imgCheckBox = null;
    target.imgCheckBoxUpgradeIPO = null;
    target.textViewTitleUpgradeIPO = null;
    target.txt_select_terms_conditions = null;
    target.txtAccountHolderNameReview = null;
    target.txtIBANCodeReview = null;
    target.txtBankNameReview = null;
    target.txtRefundDetailHeading = null;
    target.txtAccountHolderLabel = null;
    target.txtIBANCodeLabel = null;
    target.txtBankNameLabel = null;
    target.txt_margin_multiples_review = null;
    target.txt_sub_margin_total = null;
    target.txtIPOMarginHeading = null;
    target.txt_sub_with_margin = null;
    target.lbl_margin_multiples_review = null;
    target.lbl_sub_margin_total = null;
    target.lbl_sub_with_margin = null;
    target.textViewUpgradeAmount = null;
    target.textViewUpgradePlusSubscriptionAmount = null;
    target.textViewNote = null;
    target.constraintLayoutIpoUpgradeDetails = null;
    target.linearLayoutBankPartner = null;
    target.linearLayoutPaymentMethod = null;
    target.imageViewBankLogo = null;
    // After this last clear, every bound field on the fragment reads null, so code that runs after
    // unbind must check a field before using it.
    target.textViewPaymentMethod = null;
  }
}
