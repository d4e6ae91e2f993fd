/*
 * Binds the views of the R.layout.frag_ipo_sub_done_nd_old layout to typed final fields, so
 * callers reach each child without their own findViewById calls. Control enters through either
 * inflate overload, which inflates the layout and hands its root to bind, or goes straight to bind
 * when a root view already exists. bind looks up every required child id in a fixed order, stops
 * at the first one it cannot find and throws with that id's resource name. Only when all are found
 * does it call the private constructor, which stores each view in its field. An instance holds no
 * other state: its fields stay tied to the views under the one root it was built from, which
 * getRoot returns.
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

/**
 * Holds one reference per required child view plus the root, all final and all set once in the
 * constructor, so a binding never points at views from two different inflations. Implementing
 * ViewBinding lets generic code treat it through getRoot alone.
 */
public final class FragIpoSubDoneNdOldBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is FrameLayout because bind casts the
   * root to that class before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnGoToMyIPOSubscriptions;

  @NonNull
  public final Button btnProceedDone;

  @NonNull
  public final ConstraintLayout constraintLayoutManualbox;

  @NonNull
  public final ConstraintLayout constraintLayoutNoticeBox;

  @NonNull
  public final ImageView imgCopyAccountName;

  @NonNull
  public final ImageView imgCopyIBANCode;

  @NonNull
  public final ImageView imgCopySwiftCodeNew;

  @NonNull
  public final ImageView imgDownloadChevron;

  @NonNull
  public final ImageView imgDownloadSubForm;

  @NonNull
  public final ImageView imgSubStatusIcon;

  /**
   * Declared as the AndroidX AppCompat Toolbar, not android.widget.Toolbar, so the view under
   * R.id.ipoToolbar3 in the layout must be that class or a subclass, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar ipoToolbar3;

  @NonNull
  public final TextView lblBrokerAccount;

  @NonNull
  public final TextView lblMarginMultiplesDone;

  @NonNull
  public final TextView lblPaymentMethod;

  @NonNull
  public final TextView lblReferenceNumber;

  @NonNull
  public final TextView lblSubMarginStatusDone;

  @NonNull
  public final TextView lblSubMarginTotalDone;

  @NonNull
  public final TextView lblSubWithMarginDone;

  @NonNull
  public final TextView lblSubmittedDate;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtAccountHolderNameConfirm9;

  @NonNull
  public final TextView txtAccountNameDONE;

  @NonNull
  public final TextView txtBankAddressDONE;

  @NonNull
  public final TextView txtBankNameDone;

  @NonNull
  public final TextView txtBrokerAccount;

  @NonNull
  public final TextView txtCompanyOffering10;

  @NonNull
  public final TextView txtCompanyOffering12;

  @NonNull
  public final TextView txtCompanyOffering14;

  @NonNull
  public final TextView txtCompanyOffering15;

  @NonNull
  public final TextView txtCompanyOffering17;

  @NonNull
  public final TextView txtCompanyOffering18;

  @NonNull
  public final TextView txtCompanyOffering6;

  @NonNull
  public final TextView txtCompanyOffering8;

  @NonNull
  public final TextView txtConfirmationHeading;

  @NonNull
  public final TextView txtDoneSubHeading;

  @NonNull
  public final TextView txtDownloadSubscriptionForm;

  @NonNull
  public final TextView txtIBANCodeDONE;

  @NonNull
  public final TextView txtMarginMultiplesDone;

  @NonNull
  public final TextView txtPaymentMethod;

  @NonNull
  public final TextView txtReferenceNumber;

  @NonNull
  public final TextView txtReferenceNumberDone;

  @NonNull
  public final TextView txtSubDoneHeading;

  @NonNull
  public final TextView txtSubMarginStatusDone;

  @NonNull
  public final TextView txtSubMarginTotalDone;

  @NonNull
  public final TextView txtSubNumberLbl;

  @NonNull
  public final TextView txtSubWithMarginDone;

  @NonNull
  public final TextView txtSubmittedDate;

  @NonNull
  public final TextView txtSubscriptionNumber;

  @NonNull
  public final TextView txtSwiftCodeDONE;

  @NonNull
  public final TextView txtTotalSubAmountDONE;

  @NonNull
  public final TextView txtTotalSubscription;

  /**
   * Paired with txtTotalSubscription: this field is filled from R.id.txt_total_subscription while
   * the other comes from R.id.txtTotalSubscription. Both ids reduce to the same camel-case name,
   * so the suffix keeps the two fields apart; changing either id in the layout changes which field
   * gets which view.
   */
  @NonNull
  public final TextView txtTotalSubscription1;

  /**
   * Typed only as View, so callers get just the base View methods here unless they cast it
   * themselves.
   */
  @NonNull
  public final View view10;

  /**
   * Private, so bind is the only way to obtain an instance and every instance has passed its null
   * checks. The parameter order must match the argument order in bind exactly, since many
   * parameters share the type TextView and a swap would still compile.
   */
  private FragIpoSubDoneNdOldBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Button btnGoToMyIPOSubscriptions, @NonNull Button btnProceedDone,
      @NonNull ConstraintLayout constraintLayoutManualbox,
      @NonNull ConstraintLayout constraintLayoutNoticeBox, @NonNull ImageView imgCopyAccountName,
      @NonNull ImageView imgCopyIBANCode, @NonNull ImageView imgCopySwiftCodeNew,
      @NonNull ImageView imgDownloadChevron, @NonNull ImageView imgDownloadSubForm,
      @NonNull ImageView imgSubStatusIcon, @NonNull Toolbar ipoToolbar3,
      @NonNull TextView lblBrokerAccount, @NonNull TextView lblMarginMultiplesDone,
      @NonNull TextView lblPaymentMethod, @NonNull TextView lblReferenceNumber,
      @NonNull TextView lblSubMarginStatusDone, @NonNull TextView lblSubMarginTotalDone,
      @NonNull TextView lblSubWithMarginDone, @NonNull TextView lblSubmittedDate,
      @NonNull ImageView led, @NonNull TextView symbolTitle,
      @NonNull TextView txtAccountHolderNameConfirm9, @NonNull TextView txtAccountNameDONE,
      @NonNull TextView txtBankAddressDONE, @NonNull TextView txtBankNameDone,
      @NonNull TextView txtBrokerAccount, @NonNull TextView txtCompanyOffering10,
      @NonNull TextView txtCompanyOffering12, @NonNull TextView txtCompanyOffering14,
      @NonNull TextView txtCompanyOffering15, @NonNull TextView txtCompanyOffering17,
      @NonNull TextView txtCompanyOffering18, @NonNull TextView txtCompanyOffering6,
      @NonNull TextView txtCompanyOffering8, @NonNull TextView txtConfirmationHeading,
      @NonNull TextView txtDoneSubHeading, @NonNull TextView txtDownloadSubscriptionForm,
      @NonNull TextView txtIBANCodeDONE, @NonNull TextView txtMarginMultiplesDone,
      @NonNull TextView txtPaymentMethod, @NonNull TextView txtReferenceNumber,
      @NonNull TextView txtReferenceNumberDone, @NonNull TextView txtSubDoneHeading,
      @NonNull TextView txtSubMarginStatusDone, @NonNull TextView txtSubMarginTotalDone,
      @NonNull TextView txtSubNumberLbl, @NonNull TextView txtSubWithMarginDone,
      @NonNull TextView txtSubmittedDate, @NonNull TextView txtSubscriptionNumber,
      @NonNull TextView txtSwiftCodeDONE, @NonNull TextView txtTotalSubAmountDONE,
      @NonNull TextView txtTotalSubscription, @NonNull TextView txtTotalSubscription1,
      @NonNull View view10) {
    // Plain field assignments with no copying or checks; the non-null guarantee comes entirely
    // from the lookups in bind.
    this.rootView = rootView;
    this.back = back;
    this.btnGoToMyIPOSubscriptions = btnGoToMyIPOSubscriptions;
    this.btnProceedDone = btnProceedDone;
    this.constraintLayoutManualbox = constraintLayoutManualbox;
    this.constraintLayoutNoticeBox = constraintLayoutNoticeBox;
    this.imgCopyAccountName = imgCopyAccountName;
    this.imgCopyIBANCode = imgCopyIBANCode;
    this.imgCopySwiftCodeNew = imgCopySwiftCodeNew;
    this.imgDownloadChevron = imgDownloadChevron;
    this.imgDownloadSubForm = imgDownloadSubForm;
    this.imgSubStatusIcon = imgSubStatusIcon;
    this.ipoToolbar3 = ipoToolbar3;
    this.lblBrokerAccount = lblBrokerAccount;
    this.lblMarginMultiplesDone = lblMarginMultiplesDone;
    this.lblPaymentMethod = lblPaymentMethod;
    this.lblReferenceNumber = lblReferenceNumber;
    this.lblSubMarginStatusDone = lblSubMarginStatusDone;
    this.lblSubMarginTotalDone = lblSubMarginTotalDone;
    this.lblSubWithMarginDone = lblSubWithMarginDone;
    this.lblSubmittedDate = lblSubmittedDate;
    this.led = led;
    this.symbolTitle = symbolTitle;
    this.txtAccountHolderNameConfirm9 = txtAccountHolderNameConfirm9;
    this.txtAccountNameDONE = txtAccountNameDONE;
    this.txtBankAddressDONE = txtBankAddressDONE;
    this.txtBankNameDone = txtBankNameDone;
    this.txtBrokerAccount = txtBrokerAccount;
    this.txtCompanyOffering10 = txtCompanyOffering10;
    this.txtCompanyOffering12 = txtCompanyOffering12;
    this.txtCompanyOffering14 = txtCompanyOffering14;
    this.txtCompanyOffering15 = txtCompanyOffering15;
    this.txtCompanyOffering17 = txtCompanyOffering17;
    this.txtCompanyOffering18 = txtCompanyOffering18;
    this.txtCompanyOffering6 = txtCompanyOffering6;
    this.txtCompanyOffering8 = txtCompanyOffering8;
    this.txtConfirmationHeading = txtConfirmationHeading;
    this.txtDoneSubHeading = txtDoneSubHeading;
    this.txtDownloadSubscriptionForm = txtDownloadSubscriptionForm;
    this.txtIBANCodeDONE = txtIBANCodeDONE;
    this.txtMarginMultiplesDone = txtMarginMultiplesDone;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtReferenceNumber = txtReferenceNumber;
    this.txtReferenceNumberDone = txtReferenceNumberDone;
    this.txtSubDoneHeading = txtSubDoneHeading;
    this.txtSubMarginStatusDone = txtSubMarginStatusDone;
    this.txtSubMarginTotalDone = txtSubMarginTotalDone;
    this.txtSubNumberLbl = txtSubNumberLbl;
    this.txtSubWithMarginDone = txtSubWithMarginDone;
    this.txtSubmittedDate = txtSubmittedDate;
    this.txtSubscriptionNumber = txtSubscriptionNumber;
    this.txtSwiftCodeDONE = txtSwiftCodeDONE;
    this.txtTotalSubAmountDONE = txtTotalSubAmountDONE;
    this.txtTotalSubscription = txtTotalSubscription;
    this.txtTotalSubscription1 = txtTotalSubscription1;
    this.view10 = view10;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to FrameLayout, so callers can use
   * FrameLayout methods on the result without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflater has no parent from
   * which to build layout params for the root, and the result is not attached anywhere.
   */
  @NonNull
  public static FragIpoSubDoneNdOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly by
   * addView; with false, parent may be null and only guides the layout params of the inflated
   * root.
   */
  @NonNull
  public static FragIpoSubDoneNdOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent. Attaching happens by hand below, which keeps the value passed to bind
    // pointing at the inflated layout in both cases.
    View root = inflater.inflate(R.layout.frag_ipo_sub_done_nd_old, parent, false);
    // The root is added to parent before bind runs, so if bind then throws for a missing view, the
    // root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are separate steps: an inflated layout that lacks any required id still
    // surfaces as the exception thrown from bind.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the expected ids, such as one inflated elsewhere. It
   * returns a fully filled binding or throws; it never returns null and never leaves a field
   * unset.
   */
  @NonNull
  public static FragIpoSubDoneNdOldBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the view that was not
    // found, and the code after the block can name it.
    int id;
    // A labeled block used as a single exit for all failures: each break skips the return at the
    // end of the block and falls through to the throw, so there is one error path instead of many.
    missingId: {
      // Lookups run in declaration order and stop at the first miss. Example: if back and
      // btnGoToMyIPOSubscriptions are found but btnProceedDone is not, id equals
      // R.id.btnProceedDone at the break and that name goes into the message, even if later views
      // are missing too.
      id = R.id.back;
      // findChildViewById is generic, so the cast to the local variable's type happens at this
      // assignment; a view under this id that is not a TextView raises a ClassCastException here
      // rather than the missing-view exception.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnGoToMyIPOSubscriptions;
      Button btnGoToMyIPOSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMyIPOSubscriptions == null) {
        break missingId;
      }

      id = R.id.btnProceedDone;
      Button btnProceedDone = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedDone == null) {
        break missingId;
      }

      // Layout ids mix underscore and camel-case styles, as in constraintLayout_manualbox, while
      // the Java fields are always camel case; renaming an id in the layout means this line and
      // the field name must change together.
      id = R.id.constraintLayout_manualbox;
      ConstraintLayout constraintLayoutManualbox = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutManualbox == null) {
        break missingId;
      }

      id = R.id.constraintLayout_noticeBox;
      ConstraintLayout constraintLayoutNoticeBox = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutNoticeBox == null) {
        break missingId;
      }

      id = R.id.imgCopyAccountName;
      ImageView imgCopyAccountName = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyAccountName == null) {
        break missingId;
      }

      id = R.id.imgCopyIBANCode;
      ImageView imgCopyIBANCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyIBANCode == null) {
        break missingId;
      }

      id = R.id.imgCopySwiftCodeNew;
      ImageView imgCopySwiftCodeNew = ViewBindings.findChildViewById(rootView, id);
      if (imgCopySwiftCodeNew == null) {
        break missingId;
      }

      id = R.id.img_download_chevron;
      ImageView imgDownloadChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadChevron == null) {
        break missingId;
      }

      id = R.id.img_download_sub_form;
      ImageView imgDownloadSubForm = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadSubForm == null) {
        break missingId;
      }

      id = R.id.img_sub_status_icon;
      ImageView imgSubStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSubStatusIcon == null) {
        break missingId;
      }

      id = R.id.ipoToolbar3;
      Toolbar ipoToolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (ipoToolbar3 == null) {
        break missingId;
      }

      id = R.id.lblBrokerAccount;
      TextView lblBrokerAccount = ViewBindings.findChildViewById(rootView, id);
      if (lblBrokerAccount == null) {
        break missingId;
      }

      id = R.id.lbl_margin_multiples_done;
      TextView lblMarginMultiplesDone = ViewBindings.findChildViewById(rootView, id);
      if (lblMarginMultiplesDone == null) {
        break missingId;
      }

      id = R.id.lblPaymentMethod;
      TextView lblPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (lblPaymentMethod == null) {
        break missingId;
      }

      id = R.id.lblReferenceNumber;
      TextView lblReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblReferenceNumber == null) {
        break missingId;
      }

      id = R.id.lbl_sub_margin_status_done;
      TextView lblSubMarginStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (lblSubMarginStatusDone == null) {
        break missingId;
      }

      id = R.id.lbl_sub_margin_total_done;
      TextView lblSubMarginTotalDone = ViewBindings.findChildViewById(rootView, id);
      if (lblSubMarginTotalDone == null) {
        break missingId;
      }

      id = R.id.lbl_sub_with_margin_done;
      TextView lblSubWithMarginDone = ViewBindings.findChildViewById(rootView, id);
      if (lblSubWithMarginDone == null) {
        break missingId;
      }

      id = R.id.lblSubmittedDate;
      TextView lblSubmittedDate = ViewBindings.findChildViewById(rootView, id);
      if (lblSubmittedDate == null) {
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

      id = R.id.txtAccountHolderNameConfirm9;
      TextView txtAccountHolderNameConfirm9 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountHolderNameConfirm9 == null) {
        break missingId;
      }

      id = R.id.txtAccountNameDONE;
      TextView txtAccountNameDONE = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNameDONE == null) {
        break missingId;
      }

      id = R.id.txtBankAddressDONE;
      TextView txtBankAddressDONE = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAddressDONE == null) {
        break missingId;
      }

      id = R.id.txtBankNameDone;
      TextView txtBankNameDone = ViewBindings.findChildViewById(rootView, id);
      if (txtBankNameDone == null) {
        break missingId;
      }

      // The field txtBrokerAccount reads from R.id.txt_broker_account, while lblBrokerAccount
      // reads from R.id.lblBrokerAccount; fields with similar names can point at ids written in
      // different styles, so check the R.id reference rather than the field name.
      id = R.id.txt_broker_account;
      TextView txtBrokerAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtBrokerAccount == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering10;
      TextView txtCompanyOffering10 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering10 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering12;
      TextView txtCompanyOffering12 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering12 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering14;
      TextView txtCompanyOffering14 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering14 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering15;
      TextView txtCompanyOffering15 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering15 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering17;
      TextView txtCompanyOffering17 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering17 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering18;
      TextView txtCompanyOffering18 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering18 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering6;
      TextView txtCompanyOffering6 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering6 == null) {
        break missingId;
      }

      id = R.id.txtCompanyOffering8;
      TextView txtCompanyOffering8 = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyOffering8 == null) {
        break missingId;
      }

      id = R.id.txtConfirmationHeading;
      TextView txtConfirmationHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmationHeading == null) {
        break missingId;
      }

      id = R.id.txt_done_sub_heading;
      TextView txtDoneSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtDoneSubHeading == null) {
        break missingId;
      }

      id = R.id.txt_download_subscription_form;
      TextView txtDownloadSubscriptionForm = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadSubscriptionForm == null) {
        break missingId;
      }

      id = R.id.txtIBANCodeDONE;
      TextView txtIBANCodeDONE = ViewBindings.findChildViewById(rootView, id);
      if (txtIBANCodeDONE == null) {
        break missingId;
      }

      id = R.id.txt_margin_multiples_done;
      TextView txtMarginMultiplesDone = ViewBindings.findChildViewById(rootView, id);
      if (txtMarginMultiplesDone == null) {
        break missingId;
      }

      id = R.id.txt_payment_method;
      TextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txt_reference_number;
      TextView txtReferenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceNumber == null) {
        break missingId;
      }

      id = R.id.txtReferenceNumberDone;
      TextView txtReferenceNumberDone = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceNumberDone == null) {
        break missingId;
      }

      id = R.id.txt_sub_done_heading;
      TextView txtSubDoneHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDoneHeading == null) {
        break missingId;
      }

      id = R.id.txt_sub_margin_status_done;
      TextView txtSubMarginStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (txtSubMarginStatusDone == null) {
        break missingId;
      }

      id = R.id.txt_sub_margin_total_done;
      TextView txtSubMarginTotalDone = ViewBindings.findChildViewById(rootView, id);
      if (txtSubMarginTotalDone == null) {
        break missingId;
      }

      id = R.id.txt_sub_number_lbl;
      TextView txtSubNumberLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtSubNumberLbl == null) {
        break missingId;
      }

      id = R.id.txt_sub_with_margin_done;
      TextView txtSubWithMarginDone = ViewBindings.findChildViewById(rootView, id);
      if (txtSubWithMarginDone == null) {
        break missingId;
      }

      id = R.id.txt_submitted_date;
      TextView txtSubmittedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmittedDate == null) {
        break missingId;
      }

      id = R.id.txt_subscription_number;
      TextView txtSubscriptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionNumber == null) {
        break missingId;
      }

      id = R.id.txtSwiftCodeDONE;
      TextView txtSwiftCodeDONE = ViewBindings.findChildViewById(rootView, id);
      if (txtSwiftCodeDONE == null) {
        break missingId;
      }

      id = R.id.txtTotalSubAmountDONE;
      TextView txtTotalSubAmountDONE = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSubAmountDONE == null) {
        break missingId;
      }

      // Both this id and R.id.txt_total_subscription below are required; a layout with only one of
      // the two fails at whichever lookup comes first.
      id = R.id.txtTotalSubscription;
      TextView txtTotalSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSubscription == null) {
        break missingId;
      }

      id = R.id.txt_total_subscription;
      TextView txtTotalSubscription1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSubscription1 == null) {
        break missingId;
      }

      // The last required lookup; even this plain View must exist, so removing it from the layout
      // breaks binding just as a missing TextView would.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to FrameLayout happens only
      // here, after all children are found, so a root of another class passes every child check
      // and then fails with a ClassCastException rather than the missing-view exception.
      return new FragIpoSubDoneNdOldBinding((FrameLayout) rootView, back, btnGoToMyIPOSubscriptions,
          btnProceedDone, constraintLayoutManualbox, constraintLayoutNoticeBox, imgCopyAccountName,
          imgCopyIBANCode, imgCopySwiftCodeNew, imgDownloadChevron, imgDownloadSubForm,
          imgSubStatusIcon, ipoToolbar3, lblBrokerAccount, lblMarginMultiplesDone, lblPaymentMethod,
          lblReferenceNumber, lblSubMarginStatusDone, lblSubMarginTotalDone, lblSubWithMarginDone,
          lblSubmittedDate, led, symbolTitle, txtAccountHolderNameConfirm9, txtAccountNameDONE,
          txtBankAddressDONE, txtBankNameDone, txtBrokerAccount, txtCompanyOffering10,
          txtCompanyOffering12, txtCompanyOffering14, txtCompanyOffering15, txtCompanyOffering17,
          txtCompanyOffering18, txtCompanyOffering6, txtCompanyOffering8, txtConfirmationHeading,
          txtDoneSubHeading, txtDownloadSubscriptionForm, txtIBANCodeDONE, txtMarginMultiplesDone,
          txtPaymentMethod, txtReferenceNumber, txtReferenceNumberDone, txtSubDoneHeading,
          txtSubMarginStatusDone, txtSubMarginTotalDone, txtSubNumberLbl, txtSubWithMarginDone,
          txtSubmittedDate, txtSubscriptionNumber, txtSwiftCodeDONE, txtTotalSubAmountDONE,
          txtTotalSubscription, txtTotalSubscription1, view10);
    }
    // Runs only after a break. getResourceName turns the numeric id into the readable
    // package:type/entry form, for example com.QUANEVEX:id/back when back was the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException rather than a null return, so callers
    // of bind and both inflate overloads never have to test the result for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
