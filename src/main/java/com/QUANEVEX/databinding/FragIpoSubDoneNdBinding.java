/*
 * Gives typed access to the views of the frag_ipo_sub_done_nd layout, so callers can read and
 * change those views through fields instead of repeated id lookups. A caller either calls one of
 * the two inflate methods, which build the view tree from the layout resource and pass its root to
 * bind, or calls bind directly on a tree it already has. bind looks up each id in a fixed order.
 * If every lookup succeeds, it hands all the views to the private constructor; if one fails, it
 * throws an exception that names the first id it could not find. An instance holds only these
 * final references, and getRoot returns the FrameLayout at the top of the tree.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Implementing ViewBinding obliges the class to provide getRoot. The class is final and its
 * constructor is private, so the static bind method is the only way to get an instance, and
 * inflate reaches the constructor through bind.
 */
public final class FragIpoSubDoneNdBinding implements ViewBinding {
    /**
     * Private, so outside code reaches it only through getRoot. Its FrameLayout type comes from
     * the cast in bind, which runs before the constructor receives the value.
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
    public final Button buttonViewFinish;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final ConstraintLayout constraintLayoutAddAnotherSubs;
    @NonNull
    public final ConstraintLayout constraintLayoutManualbox;
    @NonNull
    public final ConstraintLayout constraintLayoutNoticeBox;
    @NonNull
    public final ConstraintLayout constraintLayoutPaymentDetails;
    @NonNull
    public final ConstraintLayout constraintLayoutPaymentInfo;
    @NonNull
    public final ImageView imageViewArrow;
    /**
     * The declared class matters. bind assigns the result of the lookup straight to an
     * AppCompatImageView variable, so a view of any other class under this id would throw
     * ClassCastException during bind.
     */
    @NonNull
    public final AppCompatImageView imageViewSubsIcon;
    @NonNull
    public final ImageView imgCopyAccountName;
    @NonNull
    public final ImageView imgCopyIBANCode;
    @NonNull
    public final ImageView imgCopyReferenceNo;
    @NonNull
    public final ImageView imgCopySwiftCodeNew;
    @NonNull
    public final ImageView imgDownload;
    @NonNull
    public final ImageView imgDownloadChevron;
    @NonNull
    public final ImageView imgDownloadSubForm;
    @NonNull
    public final AppCompatImageView imgSubStatusIcon;
    /**
     * This is the androidx.appcompat Toolbar from the imports, not android.widget.Toolbar. A view
     * under this id must be that class or a subclass of it, or bind fails at the assignment.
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
    public final TextView lblSubMarginTotalDoneNew;
    @NonNull
    public final TextView lblSubWithMarginDone;
    @NonNull
    public final TextView lblSubmittedDate;
    @NonNull
    public final ImageView led;
    @NonNull
    public final LinearLayout linearLayoutDownload;
    @NonNull
    public final TextView symbolTitle;
    @NonNull
    public final TextView textView58;
    @NonNull
    public final TextView textViewNoteDueAmount;
    /**
     * As with the AppCompat image views, the layout must supply an AppCompatTextView or a subclass
     * here. A plain TextView under this id would fail the implicit cast in bind.
     */
    @NonNull
    public final AppCompatTextView textViewSubtitle;
    @NonNull
    public final AppCompatTextView textViewTitle;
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
    public final TextView txtCompanyNextSteps;
    @NonNull
    public final TextView txtCompanyNextStepsInfo;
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
    public final TextView txtConAmountPayable;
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
    public final TextView txtMarginMultiplesDoneNew;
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
     * Bound to R.id.txt_total_subscription, which is a different id from the
     * R.id.txtTotalSubscription behind the field above. Both names become the same camel-case
     * name, so the trailing 1 tells the two fields apart. Changing the text of one never touches
     * the other.
     */
    @NonNull
    public final TextView txtTotalSubscription1;
    @NonNull
    public final TextView txtTotalSubscriptionNew;
    /**
     * The same naming clash as the field above: this one holds R.id.txt_total_subscription_new,
     * while txtTotalSubscriptionNew holds R.id.txtTotalSubscriptionNew.
     */
    @NonNull
    public final TextView txtTotalSubscriptionNew1;
    /**
     * Typed as plain View, so any view class under this id passes the lookup. Only View methods
     * are available without a cast. The same holds for the two payable-amount views below.
     */
    @NonNull
    public final View view10;
    @NonNull
    public final View viewPayableAmount;
    @NonNull
    public final View viewPayableAmountDue;

    /**
     * Stores each argument as it is, with no checks, and relies on bind having rejected nulls
     * already. Most parameters share the type TextView, so the order of the arguments in bind must
     * match this list exactly. If two TextView arguments were swapped, the code would still
     * compile, but the two fields would point at each other's views.
     */
    private FragIpoSubDoneNdBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
            @NonNull Button btnGoToMyIPOSubscriptions, @NonNull Button btnProceedDone,
            @NonNull Button buttonViewFinish, @NonNull CardView cardview,
            @NonNull ConstraintLayout constraintLayoutAddAnotherSubs,
            @NonNull ConstraintLayout constraintLayoutManualbox,
            @NonNull ConstraintLayout constraintLayoutNoticeBox,
            @NonNull ConstraintLayout constraintLayoutPaymentDetails,
            @NonNull ConstraintLayout constraintLayoutPaymentInfo, @NonNull ImageView imageViewArrow,
            @NonNull AppCompatImageView imageViewSubsIcon, @NonNull ImageView imgCopyAccountName,
            @NonNull ImageView imgCopyIBANCode, @NonNull ImageView imgCopyReferenceNo,
            @NonNull ImageView imgCopySwiftCodeNew, @NonNull ImageView imgDownload,
            @NonNull ImageView imgDownloadChevron, @NonNull ImageView imgDownloadSubForm,
            @NonNull AppCompatImageView imgSubStatusIcon, @NonNull Toolbar ipoToolbar3,
            @NonNull TextView lblBrokerAccount, @NonNull TextView lblMarginMultiplesDone,
            @NonNull TextView lblPaymentMethod, @NonNull TextView lblReferenceNumber,
            @NonNull TextView lblSubMarginStatusDone, @NonNull TextView lblSubMarginTotalDone,
            @NonNull TextView lblSubMarginTotalDoneNew, @NonNull TextView lblSubWithMarginDone,
            @NonNull TextView lblSubmittedDate, @NonNull ImageView led,
            @NonNull LinearLayout linearLayoutDownload, @NonNull TextView symbolTitle,
            @NonNull TextView textView58, @NonNull TextView textViewNoteDueAmount,
            @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle,
            @NonNull TextView txtAccountHolderNameConfirm9, @NonNull TextView txtAccountNameDONE,
            @NonNull TextView txtBankAddressDONE, @NonNull TextView txtBankNameDone,
            @NonNull TextView txtBrokerAccount, @NonNull TextView txtCompanyNextSteps,
            @NonNull TextView txtCompanyNextStepsInfo, @NonNull TextView txtCompanyOffering10,
            @NonNull TextView txtCompanyOffering12, @NonNull TextView txtCompanyOffering14,
            @NonNull TextView txtCompanyOffering15, @NonNull TextView txtCompanyOffering17,
            @NonNull TextView txtCompanyOffering18, @NonNull TextView txtCompanyOffering6,
            @NonNull TextView txtCompanyOffering8, @NonNull TextView txtConAmountPayable,
            @NonNull TextView txtConfirmationHeading, @NonNull TextView txtDoneSubHeading,
            @NonNull TextView txtDownloadSubscriptionForm, @NonNull TextView txtIBANCodeDONE,
            @NonNull TextView txtMarginMultiplesDone, @NonNull TextView txtMarginMultiplesDoneNew,
            @NonNull TextView txtPaymentMethod, @NonNull TextView txtReferenceNumber,
            @NonNull TextView txtReferenceNumberDone, @NonNull TextView txtSubDoneHeading,
            @NonNull TextView txtSubMarginStatusDone, @NonNull TextView txtSubMarginTotalDone,
            @NonNull TextView txtSubNumberLbl, @NonNull TextView txtSubWithMarginDone,
            @NonNull TextView txtSubmittedDate, @NonNull TextView txtSubscriptionNumber,
            @NonNull TextView txtSwiftCodeDONE, @NonNull TextView txtTotalSubAmountDONE,
            @NonNull TextView txtTotalSubscription, @NonNull TextView txtTotalSubscription1,
            @NonNull TextView txtTotalSubscriptionNew, @NonNull TextView txtTotalSubscriptionNew1,
            @NonNull View view10, @NonNull View viewPayableAmount,
            @NonNull View viewPayableAmountDue) {
        // The root is stored first, but the order of these assignments has no effect. Each one
        // writes a distinct final field exactly once.
        this.rootView = rootView;
        this.back = back;
        this.btnGoToMyIPOSubscriptions = btnGoToMyIPOSubscriptions;
        this.btnProceedDone = btnProceedDone;
        this.buttonViewFinish = buttonViewFinish;
        this.cardview = cardview;
        this.constraintLayoutAddAnotherSubs = constraintLayoutAddAnotherSubs;
        this.constraintLayoutManualbox = constraintLayoutManualbox;
        this.constraintLayoutNoticeBox = constraintLayoutNoticeBox;
        this.constraintLayoutPaymentDetails = constraintLayoutPaymentDetails;
        this.constraintLayoutPaymentInfo = constraintLayoutPaymentInfo;
        this.imageViewArrow = imageViewArrow;
        this.imageViewSubsIcon = imageViewSubsIcon;
        this.imgCopyAccountName = imgCopyAccountName;
        this.imgCopyIBANCode = imgCopyIBANCode;
        this.imgCopyReferenceNo = imgCopyReferenceNo;
        this.imgCopySwiftCodeNew = imgCopySwiftCodeNew;
        this.imgDownload = imgDownload;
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
        this.lblSubMarginTotalDoneNew = lblSubMarginTotalDoneNew;
        this.lblSubWithMarginDone = lblSubWithMarginDone;
        this.lblSubmittedDate = lblSubmittedDate;
        this.led = led;
        this.linearLayoutDownload = linearLayoutDownload;
        this.symbolTitle = symbolTitle;
        this.textView58 = textView58;
        this.textViewNoteDueAmount = textViewNoteDueAmount;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
        this.txtAccountHolderNameConfirm9 = txtAccountHolderNameConfirm9;
        this.txtAccountNameDONE = txtAccountNameDONE;
        this.txtBankAddressDONE = txtBankAddressDONE;
        this.txtBankNameDone = txtBankNameDone;
        this.txtBrokerAccount = txtBrokerAccount;
        this.txtCompanyNextSteps = txtCompanyNextSteps;
        this.txtCompanyNextStepsInfo = txtCompanyNextStepsInfo;
        this.txtCompanyOffering10 = txtCompanyOffering10;
        this.txtCompanyOffering12 = txtCompanyOffering12;
        this.txtCompanyOffering14 = txtCompanyOffering14;
        this.txtCompanyOffering15 = txtCompanyOffering15;
        this.txtCompanyOffering17 = txtCompanyOffering17;
        this.txtCompanyOffering18 = txtCompanyOffering18;
        this.txtCompanyOffering6 = txtCompanyOffering6;
        this.txtCompanyOffering8 = txtCompanyOffering8;
        this.txtConAmountPayable = txtConAmountPayable;
        this.txtConfirmationHeading = txtConfirmationHeading;
        this.txtDoneSubHeading = txtDoneSubHeading;
        this.txtDownloadSubscriptionForm = txtDownloadSubscriptionForm;
        this.txtIBANCodeDONE = txtIBANCodeDONE;
        this.txtMarginMultiplesDone = txtMarginMultiplesDone;
        this.txtMarginMultiplesDoneNew = txtMarginMultiplesDoneNew;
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
        this.txtTotalSubscriptionNew = txtTotalSubscriptionNew;
        this.txtTotalSubscriptionNew1 = txtTotalSubscriptionNew1;
        this.view10 = view10;
        this.viewPayableAmount = viewPayableAmount;
        this.viewPayableAmountDue = viewPayableAmountDue;
    }

    /**
     * The return type narrows ViewBinding's View to FrameLayout, so callers can use FrameLayout
     * methods without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object on every call, the one that was passed to bind, so repeated
        // calls never create or look up anything.
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent set to false. The caller must therefore add
     * getRoot() to a container itself. With no parent, LayoutInflater also ignores the layout_
     * attributes on the root element of the layout.
     */
    @NonNull
    public static FragIpoSubDoneNdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragIpoSubDoneNdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here, even when attachToParent is true. With true, LayoutInflater
        // would return the parent rather than the new root, and bind would then search and cast
        // the parent. The parent is still passed so that it can build layout params from the root
        // element's layout_ attributes.
        View root = inflater.inflate(R.layout.frag_ipo_sub_done_nd, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // new root is already attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup and validation happen in bind for both the inflate path and the direct bind path,
        // so a missing view fails the same way whichever one the caller uses.
        return bind(root);
    }

    /**
     * Inflates nothing; it works on an existing tree. Two preconditions apply: rootView must be a
     * FrameLayout, because of the cast before construction, and every id below must belong to a
     * descendant of the right class. It either returns a complete binding or throws.
     */
    @NonNull
    public static FragIpoSubDoneNdBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its value survives a break. At the throw
        // below, it holds the id of the lookup that failed.
        int id;
        // The block ends in a return, so control can only leave it normally by returning a
        // binding. Every failed lookup jumps with break to the code after the block, and that code
        // always throws.
        missingId: {
            // findChildViewById returns a generic type with an unchecked cast. The real class
            // check happens at this assignment, and it throws ClassCastException if the found view
            // is not a TextView. The search covers the children of rootView and their descendants,
            // so the root itself never matches.
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant carries this id. Breaking out now leaves id set to
            // R.id.back for the error message.
            if (back == null) {
                break missingId;
            }

            // Only the first missing id is reported, because the block stops at the first null. If
            // several ids are missing, each one surfaces on a later run, in this order.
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

            id = R.id.buttonViewFinish;
            Button buttonViewFinish = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewFinish == null) {
                break missingId;
            }

            // Example: if this lookup returns null, the break leaves id equal to R.id.cardview.
            // The exception then names cardview, even if later ids such as imageViewArrow are also
            // missing.
            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.constraintLayoutAddAnotherSubs;
            ConstraintLayout constraintLayoutAddAnotherSubs = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutAddAnotherSubs == null) {
                break missingId;
            }

            // Field names do not always match resource names: the id constraintLayout_manualbox
            // fills the field constraintLayoutManualbox. To trace a field back to the layout,
            // search for the resource name used in these lookups.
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

            id = R.id.constraintLayoutPaymentDetails;
            ConstraintLayout constraintLayoutPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutPaymentDetails == null) {
                break missingId;
            }

            id = R.id.constraintLayoutPaymentInfo;
            ConstraintLayout constraintLayoutPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutPaymentInfo == null) {
                break missingId;
            }

            id = R.id.imageViewArrow;
            ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageViewArrow == null) {
                break missingId;
            }

            id = R.id.imageViewSubsIcon;
            AppCompatImageView imageViewSubsIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSubsIcon == null) {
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

            id = R.id.imgCopyReferenceNo;
            ImageView imgCopyReferenceNo = ViewBindings.findChildViewById(rootView, id);
            if (imgCopyReferenceNo == null) {
                break missingId;
            }

            id = R.id.imgCopySwiftCodeNew;
            ImageView imgCopySwiftCodeNew = ViewBindings.findChildViewById(rootView, id);
            if (imgCopySwiftCodeNew == null) {
                break missingId;
            }

            // Another id with underscores, img_download, that feeds a camel-case field,
            // imgDownload. The img_download_chevron and img_download_sub_form lookups that follow
            // work the same way.
            id = R.id.img_download;
            ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
            if (imgDownload == null) {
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

            // The AppCompatImageView type here must agree with the field and the constructor
            // parameter. If the view class in the layout changes, all three must change together.
            id = R.id.img_sub_status_icon;
            AppCompatImageView imgSubStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgSubStatusIcon == null) {
                break missingId;
            }

            // The variable's type, and so the cast check, is the appcompat Toolbar imported above.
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

            id = R.id.lbl_sub_margin_total_done_new;
            TextView lblSubMarginTotalDoneNew = ViewBindings.findChildViewById(rootView, id);
            if (lblSubMarginTotalDoneNew == null) {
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

            // Uses the id exactly as the resource defines it. The name led is taken as it stands
            // in the layout.
            id = R.id.led;
            ImageView led = ViewBindings.findChildViewById(rootView, id);
            if (led == null) {
                break missingId;
            }

            id = R.id.linearLayoutDownload;
            LinearLayout linearLayoutDownload = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDownload == null) {
                break missingId;
            }

            id = R.id.symbolTitle;
            TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
            if (symbolTitle == null) {
                break missingId;
            }

            id = R.id.textView58;
            TextView textView58 = ViewBindings.findChildViewById(rootView, id);
            if (textView58 == null) {
                break missingId;
            }

            id = R.id.textViewNoteDueAmount;
            TextView textViewNoteDueAmount = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoteDueAmount == null) {
                break missingId;
            }

            // The two AppCompatTextView lookups here and below fail with ClassCastException if the
            // layout supplies a plain TextView under either id.
            id = R.id.textViewSubtitle;
            AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubtitle == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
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

            // The resource txt_broker_account fills txtBrokerAccount. The label lblBrokerAccount
            // comes from the separate id lblBrokerAccount, so the two never collide.
            id = R.id.txt_broker_account;
            TextView txtBrokerAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtBrokerAccount == null) {
                break missingId;
            }

            id = R.id.txtCompanyNextSteps;
            TextView txtCompanyNextSteps = ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyNextSteps == null) {
                break missingId;
            }

            id = R.id.txtCompanyNextStepsInfo;
            TextView txtCompanyNextStepsInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyNextStepsInfo == null) {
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

            // From this point the lookups mix underscore ids and camel-case ids in one sequence.
            // Each id still feeds exactly one variable.
            id = R.id.txt_con_amount_payable;
            TextView txtConAmountPayable = ViewBindings.findChildViewById(rootView, id);
            if (txtConAmountPayable == null) {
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

            id = R.id.txt_margin_multiples_done_new;
            TextView txtMarginMultiplesDoneNew = ViewBindings.findChildViewById(rootView, id);
            if (txtMarginMultiplesDoneNew == null) {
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

            // txtReferenceNumberDone comes from R.id.txtReferenceNumberDone. The similar
            // txtReferenceNumber above comes from R.id.txt_reference_number, which is a different
            // resource.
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

            // Worked pair: this lookup uses R.id.txtTotalSubscription and fills
            // txtTotalSubscription, and the next uses R.id.txt_total_subscription and fills
            // txtTotalSubscription1. Both must exist in the tree for bind to succeed.
            id = R.id.txtTotalSubscription;
            TextView txtTotalSubscription = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalSubscription == null) {
                break missingId;
            }

            // A distinct id from the one above, even though the two names differ only in style. A
            // missing view here is reported as txt_total_subscription, not as
            // txtTotalSubscription.
            id = R.id.txt_total_subscription;
            TextView txtTotalSubscription1 = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalSubscription1 == null) {
                break missingId;
            }

            id = R.id.txtTotalSubscriptionNew;
            TextView txtTotalSubscriptionNew = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalSubscriptionNew == null) {
                break missingId;
            }

            // Pairs with the lookup just above in the same way as the txt_total_subscription pair,
            // and fills txtTotalSubscriptionNew1.
            id = R.id.txt_total_subscription_new;
            TextView txtTotalSubscriptionNew1 = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalSubscriptionNew1 == null) {
                break missingId;
            }

            // The variable is typed View, so the cast at this assignment cannot fail. Only a
            // missing id can stop bind here.
            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.viewPayableAmount;
            View viewPayableAmount = ViewBindings.findChildViewById(rootView, id);
            if (viewPayableAmount == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every null check above has passed.
            id = R.id.viewPayableAmountDue;
            View viewPayableAmountDue = ViewBindings.findChildViewById(rootView, id);
            if (viewPayableAmountDue == null) {
                break missingId;
            }

            // Casts the root to FrameLayout. Any other root class throws ClassCastException here,
            // after all the lookups have succeeded. The argument order mirrors the constructor's
            // parameter list one for one.
            return new FragIpoSubDoneNdBinding((FrameLayout) rootView, back, btnGoToMyIPOSubscriptions,
                    btnProceedDone, buttonViewFinish, cardview, constraintLayoutAddAnotherSubs,
                    constraintLayoutManualbox, constraintLayoutNoticeBox, constraintLayoutPaymentDetails,
                    constraintLayoutPaymentInfo, imageViewArrow, imageViewSubsIcon, imgCopyAccountName,
                    imgCopyIBANCode, imgCopyReferenceNo, imgCopySwiftCodeNew, imgDownload,
                    imgDownloadChevron, imgDownloadSubForm, imgSubStatusIcon, ipoToolbar3, lblBrokerAccount,
                    lblMarginMultiplesDone, lblPaymentMethod, lblReferenceNumber, lblSubMarginStatusDone,
                    lblSubMarginTotalDone, lblSubMarginTotalDoneNew, lblSubWithMarginDone, lblSubmittedDate,
                    led, linearLayoutDownload, symbolTitle, textView58, textViewNoteDueAmount,
                    textViewSubtitle, textViewTitle, txtAccountHolderNameConfirm9, txtAccountNameDONE,
                    txtBankAddressDONE, txtBankNameDone, txtBrokerAccount, txtCompanyNextSteps,
                    txtCompanyNextStepsInfo, txtCompanyOffering10, txtCompanyOffering12, txtCompanyOffering14,
                    txtCompanyOffering15, txtCompanyOffering17, txtCompanyOffering18, txtCompanyOffering6,
                    txtCompanyOffering8, txtConAmountPayable, txtConfirmationHeading, txtDoneSubHeading,
                    txtDownloadSubscriptionForm, txtIBANCodeDONE, txtMarginMultiplesDone,
                    txtMarginMultiplesDoneNew, txtPaymentMethod, txtReferenceNumber, txtReferenceNumberDone,
                    txtSubDoneHeading, txtSubMarginStatusDone, txtSubMarginTotalDone, txtSubNumberLbl,
                    txtSubWithMarginDone, txtSubmittedDate, txtSubscriptionNumber, txtSwiftCodeDONE,
                    txtTotalSubAmountDONE, txtTotalSubscription, txtTotalSubscription1, txtTotalSubscriptionNew,
                    txtTotalSubscriptionNew1, view10, viewPayableAmount, viewPayableAmountDue);
        }
        // The local name missingId does not clash with the label, because Java keeps labels and
        // variables in separate namespaces. getResourceName returns the package:type/entry form,
        // so a failed cardview lookup produces a message ending in id/cardview after the package
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never see a partly filled binding. The
        // message joins a fixed prefix and the resource name with concat.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
