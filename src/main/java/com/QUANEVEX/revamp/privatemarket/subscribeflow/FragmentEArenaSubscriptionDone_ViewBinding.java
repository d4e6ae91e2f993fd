/*
 * Connects the views of FragmentEArenaSubscriptionDone to its fields by id and releases them
 * again. The constructor looks up 43 views: two Buttons, thirty-three TextViews, six ImageViews
 * and two ConstraintLayouts, each cast to its field type. unbind sets the same 43 fields back to
 * null and drops the binding's reference to the fragment. The constructor needs an inflated layout
 * that holds every one of these ids, and unbind may be called only once per binding.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

/**
 * Returned as an Unbinder, so its holder can drop every view reference with a single unbind call.
 */
public class FragmentEArenaSubscriptionDone_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind checks whether it is null to detect
   * a repeated call.
   */
  private FragmentEArenaSubscriptionDone target;

  /**
   * source is the root view searched for each id. Every lookup is required, so a layout that lacks
   * even one of these ids cannot be bound.
   */
  public FragmentEArenaSubscriptionDone_ViewBinding(FragmentEArenaSubscriptionDone target,
      View source) {
    this.target = target;

    // Lookups run in this order and stop at the first failure, which throws. Fields earlier in the
    // list are then already set, and later ones keep their previous values.
    target.btnProceedDone = Utils.findRequiredViewAsType(source, R.id.btnProceedDone, "field 'btnProceedDone'", Button.class);
    target.btnGoToMyIPOSubscriptions = Utils.findRequiredViewAsType(source, R.id.btnGoToMyIPOSubscriptions, "field 'btnGoToMyIPOSubscriptions'", Button.class);
    // The class argument must match the view in the layout. A view with the right id but an
    // unrelated class also fails here, and the quoted field name appears in the message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.symbolTitle = Utils.findRequiredViewAsType(source, R.id.symbolTitle, "field 'symbolTitle'", TextView.class);
    target.txt_sub_done_heading = Utils.findRequiredViewAsType(source, R.id.txt_sub_done_heading, "field 'txt_sub_done_heading'", TextView.class);
    target.txt_done_sub_heading = Utils.findRequiredViewAsType(source, R.id.txt_done_sub_heading, "field 'txt_done_sub_heading'", TextView.class);
    target.lbl_sub_margin_status_done = Utils.findRequiredViewAsType(source, R.id.lbl_sub_margin_status_done, "field 'lbl_sub_margin_status_done'", TextView.class);
    target.txt_sub_margin_status_done = Utils.findRequiredViewAsType(source, R.id.txt_sub_margin_status_done, "field 'txt_sub_margin_status_done'", TextView.class);
    target.txt_submitted_date = Utils.findRequiredViewAsType(source, R.id.txt_submitted_date, "field 'txt_submitted_date'", TextView.class);
    target.txt_subscription_number = Utils.findRequiredViewAsType(source, R.id.txt_subscription_number, "field 'txt_subscription_number'", TextView.class);
    target.txt_payment_method = Utils.findRequiredViewAsType(source, R.id.txt_payment_method, "field 'txt_payment_method'", TextView.class);
    target.txt_reference_number = Utils.findRequiredViewAsType(source, R.id.txt_reference_number, "field 'txt_reference_number'", TextView.class);
    target.txt_broker_account = Utils.findRequiredViewAsType(source, R.id.txt_broker_account, "field 'txt_broker_account'", TextView.class);
    // The ImageView fields are spread through the list rather than grouped. The view under each of
    // their ids must be an ImageView or a subclass of it.
    target.img_download_sub_form = Utils.findRequiredViewAsType(source, R.id.img_download_sub_form, "field 'img_download_sub_form'", ImageView.class);
    target.img_download_chevron = Utils.findRequiredViewAsType(source, R.id.img_download_chevron, "field 'img_download_chevron'", ImageView.class);
    target.txt_download_subscription_form = Utils.findRequiredViewAsType(source, R.id.txt_download_subscription_form, "field 'txt_download_subscription_form'", TextView.class);
    target.txt_total_subscription = Utils.findRequiredViewAsType(source, R.id.txt_total_subscription, "field 'txt_total_subscription'", TextView.class);
    target.img_sub_status_icon = Utils.findRequiredViewAsType(source, R.id.img_sub_status_icon, "field 'img_sub_status_icon'", ImageView.class);
    target.txt_sub_number_lbl = Utils.findRequiredViewAsType(source, R.id.txt_sub_number_lbl, "field 'txt_sub_number_lbl'", TextView.class);
    target.imgCopyAccountName = Utils.findRequiredViewAsType(source, R.id.imgCopyAccountName, "field 'imgCopyAccountName'", ImageView.class);
    target.imgCopyIBANCode = Utils.findRequiredViewAsType(source, R.id.imgCopyIBANCode, "field 'imgCopyIBANCode'", ImageView.class);
    target.imgCopySwiftCodeNew = Utils.findRequiredViewAsType(source, R.id.imgCopySwiftCodeNew, "field 'imgCopySwiftCodeNew'", ImageView.class);
    target.txtAccountNameDONE = Utils.findRequiredViewAsType(source, R.id.txtAccountNameDONE, "field 'txtAccountNameDONE'", TextView.class);
    target.txtBankNameDone = Utils.findRequiredViewAsType(source, R.id.txtBankNameDone, "field 'txtBankNameDone'", TextView.class);
    target.txtIBANCodeDONE = Utils.findRequiredViewAsType(source, R.id.txtIBANCodeDONE, "field 'txtIBANCodeDONE'", TextView.class);
    target.txtSwiftCodeDONE = Utils.findRequiredViewAsType(source, R.id.txtSwiftCodeDONE, "field 'txtSwiftCodeDONE'", TextView.class);
    target.txtBankAddressDONE = Utils.findRequiredViewAsType(source, R.id.txtBankAddressDONE, "field 'txtBankAddressDONE'", TextView.class);
    target.txtReferenceNumberDone = Utils.findRequiredViewAsType(source, R.id.txtReferenceNumberDone, "field 'txtReferenceNumberDone'", TextView.class);
    target.txtTotalSubAmountDONE = Utils.findRequiredViewAsType(source, R.id.txtTotalSubAmountDONE, "field 'txtTotalSubAmountDONE'", TextView.class);
    // These two fields need the androidx ConstraintLayout class imported above, so a layout that
    // uses another container under these ids fails the cast.
    target.constraintLayout_manualbox = Utils.findRequiredViewAsType(source, R.id.constraintLayout_manualbox, "field 'constraintLayout_manualbox'", ConstraintLayout.class);
    target.constraintLayout_noticeBox = Utils.findRequiredViewAsType(source, R.id.constraintLayout_noticeBox, "field 'constraintLayout_noticeBox'", ConstraintLayout.class);
    target.txtConfirmationHeading = Utils.findRequiredViewAsType(source, R.id.txtConfirmationHeading, "field 'txtConfirmationHeading'", TextView.class);
    target.lblSubmittedDate = Utils.findRequiredViewAsType(source, R.id.lblSubmittedDate, "field 'lblSubmittedDate'", TextView.class);
    target.lblPaymentMethod = Utils.findRequiredViewAsType(source, R.id.lblPaymentMethod, "field 'lblPaymentMethod'", TextView.class);
    target.lblReferenceNumber = Utils.findRequiredViewAsType(source, R.id.lblReferenceNumber, "field 'lblReferenceNumber'", TextView.class);
    target.lblBrokerAccount = Utils.findRequiredViewAsType(source, R.id.lblBrokerAccount, "field 'lblBrokerAccount'", TextView.class);
    target.txtTotalSubscription = Utils.findRequiredViewAsType(source, R.id.txtTotalSubscription, "field 'txtTotalSubscription'", TextView.class);
    // The last six fields, three lbl_ and three txt_, are bound like the rest. Adding or removing
    // a field anywhere in this list needs the matching change in unbind.
    target.lbl_margin_multiples_done = Utils.findRequiredViewAsType(source, R.id.lbl_margin_multiples_done, "field 'lbl_margin_multiples_done'", TextView.class);
    target.lbl_sub_margin_total_done = Utils.findRequiredViewAsType(source, R.id.lbl_sub_margin_total_done, "field 'lbl_sub_margin_total_done'", TextView.class);
    target.lbl_sub_with_margin_done = Utils.findRequiredViewAsType(source, R.id.lbl_sub_with_margin_done, "field 'lbl_sub_with_margin_done'", TextView.class);
    target.txt_margin_multiples_done = Utils.findRequiredViewAsType(source, R.id.txt_margin_multiples_done, "field 'txt_margin_multiples_done'", TextView.class);
    target.txt_sub_margin_total_done = Utils.findRequiredViewAsType(source, R.id.txt_sub_margin_total_done, "field 'txt_sub_margin_total_done'", TextView.class);
    target.txt_sub_with_margin_done = Utils.findRequiredViewAsType(source, R.id.txt_sub_with_margin_done, "field 'txt_sub_with_margin_done'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the field can be cleared first; after this call the
    // binding no longer holds the fragment.
    FragmentEArenaSubscriptionDone target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binding
    // must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets the same 43 fields the constructor set, in the same order; a field bound above but
    // left out here would keep its view after unbind.
    target.btnProceedDone = null;
    target.btnGoToMyIPOSubscriptions = null;
    target.back = null;
    target.symbolTitle = null;
    target.txt_sub_done_heading = null;
    target.txt_done_sub_heading = null;
    target.lbl_sub_margin_status_done = null;
    target.txt_sub_margin_status_done = null;
    target.txt_submitted_date = null;
    target.txt_subscription_number = null;
    target.txt_payment_method = null;
    target.txt_reference_number = null;
    target.txt_broker_account = null;
    target.img_download_sub_form = null;
    target.img_download_chevron = null;
    target.txt_download_subscription_form = null;
    target.txt_total_subscription = null;
    target.img_sub_status_icon = null;
    target.txt_sub_number_lbl = null;
    target.imgCopyAccountName = null;
    target.imgCopyIBANCode = null;
    target.imgCopySwiftCodeNew = null;
    target.txtAccountNameDONE = null;
    target.txtBankNameDone = null;
    target.txtIBANCodeDONE = null;
    target.txtSwiftCodeDONE = null;
    target.txtBankAddressDONE = null;
    target.txtReferenceNumberDone = null;
    target.txtTotalSubAmountDONE = null;
    target.constraintLayout_manualbox = null;
    target.constraintLayout_noticeBox = null;
    target.txtConfirmationHeading = null;
    target.lblSubmittedDate = null;
    target.lblPaymentMethod = null;
    target.lblReferenceNumber = null;
    target.lblBrokerAccount = null;
    target.txtTotalSubscription = null;
    target.lbl_margin_multiples_done = null;
    target.lbl_sub_margin_total_done = null;
    target.lbl_sub_with_margin_done = null;
    target.txt_margin_multiples_done = null;
    target.txt_sub_margin_total_done = null;
    // After this line every bound view field on the fragment is null, so fragment code that reads
    // one after unbind gets a NullPointerException.
    target.txt_sub_with_margin_done = null;
  }
}
