/*
 * Connects the views of an inflated layout to the fields of a frag_ipo_confirm_sub_nd instance and
 * later clears them again. The constructor looks up each view by its resource id inside the given
 * root view and assigns it to the matching field of the target. All fields are filled before
 * construction returns. unbind undoes this by setting every one of those fields to null and
 * dropping the reference to the target, after which this binding object cannot be used again.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object is expected to call unbind once
 * to release the views it assigned.
 */
public class frag_ipo_confirm_sub_nd_ViewBinding implements Unbinder {

    /**
     * Holds the fragment whose fields were filled. It is non-null from construction until the
     * first unbind call, and that is how unbind tells whether the bindings are still live.
     */
    private frag_ipo_confirm_sub_nd target;

    /**
     * source must be the root of a layout that contains every id listed below. Each lookup is
     * required, so a single missing id, or a view of the wrong class, makes construction fail with
     * an exception instead of leaving a null field behind.
     */
    public frag_ipo_confirm_sub_nd_ViewBinding(frag_ipo_confirm_sub_nd target, View source) {
        this.target = target;

        // findRequiredViewAsType searches source for the id, throws IllegalStateException if
        // nothing is found, and casts the result to the given class. The quoted text only shapes
        // that error message, so it must name the field for a failure to point at the right place.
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
        // findRequiredView is called here without a class, so the field receives a plain View. The
        // layout may use any view type for this id, but the id still has to exist.
        target.viewCentralBankOfUaeFees = Utils.findRequiredView(source, R.id.viewCentralBankOfUaeFees, "field 'viewCentralBankOfUaeFees'");
        target.txt_con_payment_mehtod = Utils.findRequiredViewAsType(source, R.id.txt_con_payment_mehtod, "field 'txt_con_payment_mehtod'", TextView.class);
        target.txt_con_broker = Utils.findRequiredViewAsType(source, R.id.txt_con_broker, "field 'txt_con_broker'", TextView.class);
        target.txt_sub_amount = Utils.findRequiredViewAsType(source, R.id.txt_sub_amount, "field 'txt_sub_amount'", TextView.class);
        target.txt_con_amount_payable = Utils.findRequiredViewAsType(source, R.id.txt_con_amount_payable, "field 'txt_con_amount_payable'", TextView.class);
        target.imgIssuerLogo = Utils.findRequiredViewAsType(source, R.id.imgIssuerLogo, "field 'imgIssuerLogo'", ImageView.class);
        target.imgCheckBox = Utils.findRequiredViewAsType(source, R.id.imgCheckBox, "field 'imgCheckBox'", ImageView.class);
        target.txt_select_terms_conditions = Utils.findRequiredViewAsType(source, R.id.txt_select_terms_conditions, "field 'txt_select_terms_conditions'", TextView.class);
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
        // The requested class must match what the layout actually inflates. Asking for
        // AppCompatTextView means this id has to resolve to that class or a subclass, otherwise
        // the cast fails at bind time.
        target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textViewNote, "field 'textViewNote'", AppCompatTextView.class);
        target.textViewTitleUpgradeIPO = Utils.findRequiredViewAsType(source, R.id.textViewTitleUpgradeIPO, "field 'textViewTitleUpgradeIPO'", TextView.class);
        // Container layouts are bound like any other view. Changing the element type for this id
        // in the layout requires changing the class argument here and the field type together.
        target.constraintLayoutIpoUpgradeDetails = Utils.findRequiredViewAsType(source, R.id.constraintLayoutIpoUpgradeDetails, "field 'constraintLayoutIpoUpgradeDetails'", ConstraintLayout.class);
        target.linearLayoutBankPartner = Utils.findRequiredViewAsType(source, R.id.linearLayoutBankPartner, "field 'linearLayoutBankPartner'", LinearLayoutCompat.class);
        target.linearLayoutPaymentMethod = Utils.findRequiredViewAsType(source, R.id.linearLayoutPaymentMethod, "field 'linearLayoutPaymentMethod'", LinearLayoutCompat.class);
        target.imageViewBankLogo = Utils.findRequiredViewAsType(source, R.id.imageViewBankLogo, "field 'imageViewBankLogo'", AppCompatImageView.class);
        target.textViewPaymentMethod = Utils.findRequiredViewAsType(source, R.id.textViewPaymentMethod, "field 'textViewPaymentMethod'", AppCompatTextView.class);
        target.viewIbanCodeLabel = Utils.findRequiredView(source, R.id.viewIbanCodeLabel, "field 'viewIbanCodeLabel'");
        target.viewAccountHolderLabel = Utils.findRequiredView(source, R.id.viewAccountHolderLabel, "field 'viewAccountHolderLabel'");
        target.imgCheckBoxUpgradeIPO = Utils.findRequiredViewAsType(source, R.id.imgCheckBoxUpgradeIPO, "field 'imgCheckBoxUpgradeIPO'", ImageView.class);
        // These are ConstraintLayout Group objects, so a single visibility change on a bound group
        // applies to all the views that group references.
        target.groupUpgradeIpoCheckBox = Utils.findRequiredViewAsType(source, R.id.groupUpgradeIpoCheckBox, "field 'groupUpgradeIpoCheckBox'", Group.class);
        target.groupUpgradeIpoCheckBoxNormal = Utils.findRequiredViewAsType(source, R.id.groupUpgradeIpoCheckBoxNormal, "field 'groupUpgradeIpoCheckBoxNormal'", Group.class);
    }

    /**
     * Clears every field set in the constructor so the fragment no longer holds views from a
     * discarded layout. The order of the null assignments does not matter, but any field added to
     * the constructor must also be cleared here.
     */
    @Override
    public void unbind() {
        // Copies the field into a local first so the instance field can be cleared before the
        // fragment fields are reset.
        frag_ipo_confirm_sub_nd target = this.target;
        // A second call finds target already null and throws, so a double unbind is reported
        // rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference here means this object no longer keeps the fragment reachable
        // once unbind returns.
        this.target = null;

        // From here on the fragment's view fields are null, so any fragment code that reads them
        // after unbind, such as a delayed callback, will see null.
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
        target.viewCentralBankOfUaeFees = null;
        target.txt_con_payment_mehtod = null;
        target.txt_con_broker = null;
        target.txt_sub_amount = null;
        target.txt_con_amount_payable = null;
        target.imgIssuerLogo = null;
        target.imgCheckBox = null;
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
        target.textViewTitleUpgradeIPO = null;
        target.constraintLayoutIpoUpgradeDetails = null;
        target.linearLayoutBankPartner = null;
        target.linearLayoutPaymentMethod = null;
        target.imageViewBankLogo = null;
        target.textViewPaymentMethod = null;
        target.viewIbanCodeLabel = null;
        target.viewAccountHolderLabel = null;
        target.imgCheckBoxUpgradeIPO = null;
        target.groupUpgradeIpoCheckBox = null;
        target.groupUpgradeIpoCheckBoxNormal = null;
    }
}
