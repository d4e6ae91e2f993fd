/*
 * Binds the views of one layout to fields of a frag_ipo_sub_done_nd instance and clears them
 * again, following ButterKnife's Unbinder contract. The constructor takes the fragment and the
 * root view it inflated. It looks up each view by its id constant, checks it against the declared
 * widget class and writes it straight into the fragment field of the same name. The binding holds
 * the fragment in target until unbind, which sets every bound field back to null. Calls must go
 * constructor first and unbind once, because a second unbind throws.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_sub_done_nd_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it stays non-null from construction until the first
   * unbind, and unbind uses its null state to detect a repeated call.
   */
  private frag_ipo_sub_done_nd target;

  /**
   * All lookups run eagerly here, so every field is usable as soon as the constructor returns.
   * Each findRequiredViewAsType call throws IllegalStateException if the id is absent from source
   * or the view found is not of the given class, and the message includes the quoted field
   * description. A layout missing any one of these ids therefore cannot be bound at all.
   */
  public frag_ipo_sub_done_nd_ViewBinding(frag_ipo_sub_done_nd target, View source) {
    // Stored before any lookup. If a lookup throws, the fields assigned so far stay set on the
    // fragment, but the half-built binding is never returned, so nothing can unbind them.
    this.target = target;

    // Lookups run in declaration order and the first failure stops the rest. For example, a
    // missing txt_reference_number leaves btnProceedDone through txt_subscription_number,
    // txt_payment_method assigned and every field after it untouched.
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
    // The quoted description is used only in the failure message. Renaming a field without
    // changing its description gives messages that name a field which no longer exists.
    target.img_download_sub_form = Utils.findRequiredViewAsType(source, R.id.img_download_sub_form, "field 'img_download_sub_form'", ImageView.class);
    target.img_download_chevron = Utils.findRequiredViewAsType(source, R.id.img_download_chevron, "field 'img_download_chevron'", ImageView.class);
    target.txt_download_subscription_form = Utils.findRequiredViewAsType(source, R.id.txt_download_subscription_form, "field 'txt_download_subscription_form'", TextView.class);
    // Typed as LinearLayout, so if the layout puts this id on another widget class the type check
    // fails here, at bind time, rather than later inside the fragment.
    target.linearLayoutDownload = Utils.findRequiredViewAsType(source, R.id.linearLayoutDownload, "field 'linearLayoutDownload'", LinearLayout.class);
    target.txt_total_subscription = Utils.findRequiredViewAsType(source, R.id.txt_total_subscription, "field 'txt_total_subscription'", TextView.class);
    target.txt_total_subscription_new = Utils.findRequiredViewAsType(source, R.id.txt_total_subscription_new, "field 'txt_total_subscription_new'", TextView.class);
    target.img_sub_status_icon = Utils.findRequiredViewAsType(source, R.id.img_sub_status_icon, "field 'img_sub_status_icon'", ImageView.class);
    target.txt_sub_number_lbl = Utils.findRequiredViewAsType(source, R.id.txt_sub_number_lbl, "field 'txt_sub_number_lbl'", TextView.class);
    target.imgCopyAccountName = Utils.findRequiredViewAsType(source, R.id.imgCopyAccountName, "field 'imgCopyAccountName'", ImageView.class);
    target.imgCopyIBANCode = Utils.findRequiredViewAsType(source, R.id.imgCopyIBANCode, "field 'imgCopyIBANCode'", ImageView.class);
    target.imgCopySwiftCodeNew = Utils.findRequiredViewAsType(source, R.id.imgCopySwiftCodeNew, "field 'imgCopySwiftCodeNew'", ImageView.class);
    target.txtAccountNameDONE = Utils.findRequiredViewAsType(source, R.id.txtAccountNameDONE, "field 'txtAccountNameDONE'", TextView.class);
    target.txtBankNameDone = Utils.findRequiredViewAsType(source, R.id.txtBankNameDone, "field 'txtBankNameDone'", TextView.class);
    target.txtIBANCodeDONE = Utils.findRequiredViewAsType(source, R.id.txtIBANCodeDONE, "field 'txtIBANCodeDONE'", TextView.class);
    target.txtSwiftCodeDONE = Utils.findRequiredViewAsType(source, R.id.txtSwiftCodeDONE, "field 'txtSwiftCodeDONE'", TextView.class);
    target.txtCompanyNextSteps = Utils.findRequiredViewAsType(source, R.id.txtCompanyNextSteps, "field 'txtCompanyNextSteps'", TextView.class);
    target.txtCompanyNextStepsInfo = Utils.findRequiredViewAsType(source, R.id.txtCompanyNextStepsInfo, "field 'txtCompanyNextStepsInfo'", TextView.class);
    target.txtBankAddressDONE = Utils.findRequiredViewAsType(source, R.id.txtBankAddressDONE, "field 'txtBankAddressDONE'", TextView.class);
    target.txtReferenceNumberDone = Utils.findRequiredViewAsType(source, R.id.txtReferenceNumberDone, "field 'txtReferenceNumberDone'", TextView.class);
    target.txtTotalSubAmountDONE = Utils.findRequiredViewAsType(source, R.id.txtTotalSubAmountDONE, "field 'txtTotalSubAmountDONE'", TextView.class);
    target.textView58 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'textView58'", TextView.class);
    // The container lookups expect the androidx ConstraintLayout class, so the layout must declare
    // these ids on that class or a subclass. A framework layout carrying the same id fails the
    // type check.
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
    target.txt_margin_multiples_done_new = Utils.findRequiredViewAsType(source, R.id.txt_margin_multiples_done_new, "field 'txt_margin_multiples_done_new'", TextView.class);
    target.txt_sub_margin_total_done = Utils.findRequiredViewAsType(source, R.id.txt_sub_margin_total_done, "field 'txt_sub_margin_total_done'", TextView.class);
    target.txt_sub_with_margin_done = Utils.findRequiredViewAsType(source, R.id.txt_sub_with_margin_done, "field 'txt_sub_with_margin_done'", TextView.class);
    target.txt_con_amount_payable = Utils.findRequiredViewAsType(source, R.id.txt_con_amount_payable, "field 'txt_con_amount_payable'", TextView.class);
    // view10 is looked up with findRequiredView and is not cast, so the field receives a plain
    // View. Any widget class under that id is accepted; only its presence is checked.
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    target.constraintLayoutAddAnotherSubs = Utils.findRequiredViewAsType(source, R.id.constraintLayoutAddAnotherSubs, "field 'constraintLayoutAddAnotherSubs'", ConstraintLayout.class);
    target.buttonViewFinish = Utils.findRequiredViewAsType(source, R.id.buttonViewFinish, "field 'buttonViewFinish'", Button.class);
    target.imgCopyReferenceNo = Utils.findRequiredViewAsType(source, R.id.imgCopyReferenceNo, "field 'imgCopyReferenceNo'", ImageView.class);
    target.constraintLayoutPaymentDetails = Utils.findRequiredViewAsType(source, R.id.constraintLayoutPaymentDetails, "field 'constraintLayoutPaymentDetails'", ConstraintLayout.class);
    // Last required lookup. A view added to both the layout and the fragment becomes reachable
    // only once a matching line is added here and a matching clear is added in unbind.
    target.constraintLayoutPaymentInfo = Utils.findRequiredViewAsType(source, R.id.constraintLayoutPaymentInfo, "field 'constraintLayoutPaymentInfo'", ConstraintLayout.class);
  }

  /**
   * Releases the fragment's references to every view bound above, so none of them is reachable
   * through the fragment after this call.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fields can still be cleared after this.target is reset.
    frag_ipo_sub_done_nd target = this.target;
    // A second call finds target null and throws instead of doing nothing, so callers must make
    // sure they unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset first, which makes the binding single-use: no later call can reach the fragment
    // through it.
    this.target = null;

    // Each field assigned in the constructor is nulled here, one line apiece. A field added to the
    // constructor but not here would keep its view referenced after unbind. After this method,
    // fragment code that reads these fields gets null.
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
    target.linearLayoutDownload = null;
    target.txt_total_subscription = null;
    target.txt_total_subscription_new = null;
    target.img_sub_status_icon = null;
    target.txt_sub_number_lbl = null;
    target.imgCopyAccountName = null;
    target.imgCopyIBANCode = null;
    target.imgCopySwiftCodeNew = null;
    target.txtAccountNameDONE = null;
    target.txtBankNameDone = null;
    target.txtIBANCodeDONE = null;
    target.txtSwiftCodeDONE = null;
    target.txtCompanyNextSteps = null;
    target.txtCompanyNextStepsInfo = null;
    target.txtBankAddressDONE = null;
    target.txtReferenceNumberDone = null;
    target.txtTotalSubAmountDONE = null;
    // textView58 is cleared like the rest. This list mirrors the constructor's list entry for
    // entry.
    target.textView58 = null;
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
    target.txt_margin_multiples_done_new = null;
    target.txt_sub_margin_total_done = null;
    target.txt_sub_with_margin_done = null;
    target.txt_con_amount_payable = null;
    // view10 was bound as a plain View and is cleared the same way as the typed fields.
    target.view10 = null;
    target.constraintLayoutAddAnotherSubs = null;
    target.buttonViewFinish = null;
    target.imgCopyReferenceNo = null;
    target.constraintLayoutPaymentDetails = null;
    // After this last clear, the fragment holds none of the views bound above and the binding
    // holds no fragment.
    target.constraintLayoutPaymentInfo = null;
  }
}
