/*
 * Binds the views of one layout to fields of a frag_ipo_sub_done_nd_old instance and clears them
 * again, implementing ButterKnife's Unbinder. The constructor looks up 43 views by id in the given
 * root view, checks each against its widget class and writes it into the fragment field of the
 * same name. unbind then nulls those same 43 fields. It binds fewer fields than
 * frag_ipo_sub_done_nd_ViewBinding; linearLayoutDownload, view10 and the payment-detail containers
 * are among those it lacks. The fragment reference lives in target from construction until the
 * first unbind, and unbind may be called only once.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_sub_done_nd_old_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active; unbind uses its null state to reject a second call.
   */
  private frag_ipo_sub_done_nd_old target;

  /**
   * Every lookup happens here, eagerly. Each one throws IllegalStateException, quoting the field
   * description, when the id is missing from source or the view found is not the named class, so
   * the fragment never receives a view of the wrong type.
   */
  public frag_ipo_sub_done_nd_old_ViewBinding(frag_ipo_sub_done_nd_old target, View source) {
    // Assigned before the lookups, so a failure partway through leaves the fields bound so far set
    // on the fragment, while the binding itself is never returned.
    this.target = target;

    target.btnProceedDone = Utils.findRequiredViewAsType(source, R.id.btnProceedDone, "field 'btnProceedDone'", Button.class);
    target.btnGoToMyIPOSubscriptions = Utils.findRequiredViewAsType(source, R.id.btnGoToMyIPOSubscriptions, "field 'btnGoToMyIPOSubscriptions'", Button.class);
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
    // ImageView targets are type-checked like the TextViews. If the layout puts one of these ids
    // on a TextView, binding fails here with the field name in the message.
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
    // These two ids must map to the androidx ConstraintLayout class or a subclass in the layout,
    // or the type check fails.
    target.constraintLayout_manualbox = Utils.findRequiredViewAsType(source, R.id.constraintLayout_manualbox, "field 'constraintLayout_manualbox'", ConstraintLayout.class);
    target.constraintLayout_noticeBox = Utils.findRequiredViewAsType(source, R.id.constraintLayout_noticeBox, "field 'constraintLayout_noticeBox'", ConstraintLayout.class);
    target.txtConfirmationHeading = Utils.findRequiredViewAsType(source, R.id.txtConfirmationHeading, "field 'txtConfirmationHeading'", TextView.class);
    target.lblSubmittedDate = Utils.findRequiredViewAsType(source, R.id.lblSubmittedDate, "field 'lblSubmittedDate'", TextView.class);
    target.lblPaymentMethod = Utils.findRequiredViewAsType(source, R.id.lblPaymentMethod, "field 'lblPaymentMethod'", TextView.class);
    target.lblReferenceNumber = Utils.findRequiredViewAsType(source, R.id.lblReferenceNumber, "field 'lblReferenceNumber'", TextView.class);
    target.lblBrokerAccount = Utils.findRequiredViewAsType(source, R.id.lblBrokerAccount, "field 'lblBrokerAccount'", TextView.class);
    target.txtTotalSubscription = Utils.findRequiredViewAsType(source, R.id.txtTotalSubscription, "field 'txtTotalSubscription'", TextView.class);
    target.lbl_margin_multiples_done = Utils.findRequiredViewAsType(source, R.id.lbl_margin_multiples_done, "field 'lbl_margin_multiples_done'", TextView.class);
    target.lbl_sub_margin_total_done = Utils.findRequiredViewAsType(source, R.id.lbl_sub_margin_total_done, "field 'lbl_sub_margin_total_done'", TextView.class);
    target.lbl_sub_with_margin_done = Utils.findRequiredViewAsType(source, R.id.lbl_sub_with_margin_done, "field 'lbl_sub_with_margin_done'", TextView.class);
    target.txt_margin_multiples_done = Utils.findRequiredViewAsType(source, R.id.txt_margin_multiples_done, "field 'txt_margin_multiples_done'", TextView.class);
    target.txt_sub_margin_total_done = Utils.findRequiredViewAsType(source, R.id.txt_sub_margin_total_done, "field 'txt_sub_margin_total_done'", TextView.class);
    // Last lookup. A field added to both the fragment and the layout needs a line here, or it
    // keeps its default value. It also needs a clear in unbind, or it stays referenced after
    // unbinding.
    target.txt_sub_with_margin_done = Utils.findRequiredViewAsType(source, R.id.txt_sub_with_margin_done, "field 'txt_sub_with_margin_done'", TextView.class);
  }

  /**
   * Drops the fragment's references to the views bound above; afterwards the fragment's view
   * fields read null.
   */
  @Override
  public void unbind() {
    // Kept in a local so the fields can be cleared after the binding's own reference is dropped.
    frag_ipo_sub_done_nd_old target = this.target;
    // The first unbind leaves target null, so a repeat call throws here rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor has one clear here, in the same order, and the two lists
    // must stay in step.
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
    // After this line neither the fragment nor the binding references the other.
    target.txt_sub_with_margin_done = null;
  }
}
