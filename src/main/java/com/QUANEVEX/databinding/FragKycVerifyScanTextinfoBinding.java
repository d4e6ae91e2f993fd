/*
 * Gives typed references to the views of the layout frag_kyc_verify_scan_textinfo, so callers read
 * and fill fields without looking views up by ID again. Creation always goes through bind: the
 * inflate overloads inflate the layout, optionally attach it, and pass the root to bind. bind
 * looks up each required child by ID and then either builds the binding or throws, naming the
 * first ID it could not find. The root view is cast to ConstraintLayout and stored twice, as the
 * private rootView returned by getRoot and as the public constraintLayoutVerfiyScanTextinfo. All
 * fields are final, so a binding always points at the views found when it was built.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Implementing ViewBinding lets generic code reach the inflated hierarchy through getRoot without
 * knowing this concrete type.
 */
public final class FragKycVerifyScanTextinfoBinding implements ViewBinding {
    /**
     * Private so that the root is reached only through getRoot; it is the same object as
     * constraintLayoutVerfiyScanTextinfo.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final Button btnContinueVerifyScanText;

    @NonNull
    public final TextView btnScanAgainVerifyText;

    @NonNull
    public final ConstraintLayout constraintLayoutSelfieBox;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so it and getRoot() return the
     * same instance.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutVerfiyScanTextinfo;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final Toolbar ipoToolbar16;

    @NonNull
    public final TextView lblBsRiHeading9;

    @NonNull
    public final TextView lblBsRiSubheading13;

    @NonNull
    public final TextView lblKycVerifyDob;

    @NonNull
    public final TextView lblKycVerifyDocumentType;

    @NonNull
    public final TextView lblKycVerifyExpiryDate;

    @NonNull
    public final TextView lblKycVerifyFullname;

    @NonNull
    public final TextView lblKycVerifyFullnameArabic;

    @NonNull
    public final TextView lblKycVerifyGender;

    @NonNull
    public final TextView lblKycVerifyIssueDate;

    @NonNull
    public final TextView lblKycVerifyNationality;

    @NonNull
    public final ImageView led;

    @NonNull
    public final ProgressBar progress1;

    @NonNull
    public final ScrollView scrollView8;

    @NonNull
    public final TextView symbolTitle;

    /**
     * Each txt field is an EditText, so its text can be set and read back with getText; the lbl
     * TextView of the same suffix is a separate view.
     */
    @NonNull
    public final EditText txtKycVerifyDob;

    @NonNull
    public final EditText txtKycVerifyDocumentType;

    @NonNull
    public final EditText txtKycVerifyExpiryDate;

    @NonNull
    public final EditText txtKycVerifyFullname;

    @NonNull
    public final EditText txtKycVerifyFullnameArabic;

    @NonNull
    public final EditText txtKycVerifyGender;

    @NonNull
    public final EditText txtKycVerifyIssueDate;

    @NonNull
    public final EditText txtKycVerifyNationality;

    private FragKycVerifyScanTextinfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
            @NonNull Button btnContinueVerifyScanText, @NonNull TextView btnScanAgainVerifyText,
            @NonNull ConstraintLayout constraintLayoutSelfieBox,
            @NonNull ConstraintLayout constraintLayoutVerfiyScanTextinfo, @NonNull ImageView img1,
            @NonNull Toolbar ipoToolbar16, @NonNull TextView lblBsRiHeading9, @NonNull TextView lblBsRiSubheading13,
            @NonNull TextView lblKycVerifyDob, @NonNull TextView lblKycVerifyDocumentType,
            @NonNull TextView lblKycVerifyExpiryDate, @NonNull TextView lblKycVerifyFullname,
            @NonNull TextView lblKycVerifyFullnameArabic, @NonNull TextView lblKycVerifyGender,
            @NonNull TextView lblKycVerifyIssueDate, @NonNull TextView lblKycVerifyNationality,
            @NonNull ImageView led, @NonNull ProgressBar progress1, @NonNull ScrollView scrollView8,
            @NonNull TextView symbolTitle, @NonNull EditText txtKycVerifyDob,
            @NonNull EditText txtKycVerifyDocumentType, @NonNull EditText txtKycVerifyExpiryDate,
            @NonNull EditText txtKycVerifyFullname, @NonNull EditText txtKycVerifyFullnameArabic,
            @NonNull EditText txtKycVerifyGender, @NonNull EditText txtKycVerifyIssueDate,
            @NonNull EditText txtKycVerifyNationality) {
        this.rootView = rootView;
        this.back = back;
        this.btnContinueVerifyScanText = btnContinueVerifyScanText;
        this.btnScanAgainVerifyText = btnScanAgainVerifyText;
        this.constraintLayoutSelfieBox = constraintLayoutSelfieBox;
        this.constraintLayoutVerfiyScanTextinfo = constraintLayoutVerfiyScanTextinfo;
        this.img1 = img1;
        this.ipoToolbar16 = ipoToolbar16;
        this.lblBsRiHeading9 = lblBsRiHeading9;
        this.lblBsRiSubheading13 = lblBsRiSubheading13;
        this.lblKycVerifyDob = lblKycVerifyDob;
        this.lblKycVerifyDocumentType = lblKycVerifyDocumentType;
        this.lblKycVerifyExpiryDate = lblKycVerifyExpiryDate;
        this.lblKycVerifyFullname = lblKycVerifyFullname;
        this.lblKycVerifyFullnameArabic = lblKycVerifyFullnameArabic;
        this.lblKycVerifyGender = lblKycVerifyGender;
        this.lblKycVerifyIssueDate = lblKycVerifyIssueDate;
        this.lblKycVerifyNationality = lblKycVerifyNationality;
        this.led = led;
        this.progress1 = progress1;
        this.scrollView8 = scrollView8;
        this.symbolTitle = symbolTitle;
        this.txtKycVerifyDob = txtKycVerifyDob;
        this.txtKycVerifyDocumentType = txtKycVerifyDocumentType;
        this.txtKycVerifyExpiryDate = txtKycVerifyExpiryDate;
        this.txtKycVerifyFullname = txtKycVerifyFullname;
        this.txtKycVerifyFullnameArabic = txtKycVerifyFullnameArabic;
        this.txtKycVerifyGender = txtKycVerifyGender;
        this.txtKycVerifyIssueDate = txtKycVerifyIssueDate;
        this.txtKycVerifyNationality = txtKycVerifyNationality;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view handed to bind, not a copy or a fresh lookup.
        return this.rootView;
    }

    @NonNull
    public static FragKycVerifyScanTextinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_* attributes cannot be turned into
        // LayoutParams for any container, so the caller must attach it with its own parameters
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragKycVerifyScanTextinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; the parent is still passed so it can build
        // matching LayoutParams for the root. A caller that sets attachToParent to true must also
        // supply a non-null parent, or the addView call below throws NullPointerException.
        View root = inflater.inflate(R.layout.frag_kyc_verify_scan_textinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragKycVerifyScanTextinfoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a lookup returns null the break leaves it
        // set to that ID, and the code after the block reports it.
        int id;
        // Labeled block: every break missingId skips the return at its end and falls through to
        // the throw below, so one error path serves all lookups.
        missingId: {
        id = R.id.back;
        // findChildViewById searches rootView and its descendants and returns null if no view has
        // the ID. The result is cast to the declared type, so a view of another class under the
        // same ID fails with ClassCastException, not the missing-view error.
        TextView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            break missingId;

        }

        id = R.id.btnContinue_verifyScanText;
        Button btnContinueVerifyScanText = ViewBindings.findChildViewById(rootView, id);
        if (btnContinueVerifyScanText == null) {
            break missingId;

        }

        id = R.id.btnScanAgain_verifyText;
        TextView btnScanAgainVerifyText = ViewBindings.findChildViewById(rootView, id);
        if (btnScanAgainVerifyText == null) {
            break missingId;

        }

        id = R.id.constraintLayout_selfieBox;
        ConstraintLayout constraintLayoutSelfieBox = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayoutSelfieBox == null) {
            break missingId;

        }

        // The root is cast, not searched for; if the inflated root is not a ConstraintLayout this
        // line throws ClassCastException before any further lookups run.
        ConstraintLayout constraintLayoutVerfiyScanTextinfo = (ConstraintLayout) rootView;

        id = R.id.img1;
        ImageView img1 = ViewBindings.findChildViewById(rootView, id);
        if (img1 == null) {
            break missingId;

        }

        // Lookups run in a fixed order, and only the first missing view is reported: if back and
        // every view up to ipoToolbar16 resolve but this one does not, id still holds
        // R.id.ipoToolbar16 at the break.
        id = R.id.ipoToolbar16;
        Toolbar ipoToolbar16 = ViewBindings.findChildViewById(rootView, id);
        if (ipoToolbar16 == null) {
            break missingId;

        }

        id = R.id.lbl_bs_ri_heading9;
        TextView lblBsRiHeading9 = ViewBindings.findChildViewById(rootView, id);
        if (lblBsRiHeading9 == null) {
            break missingId;

        }

        id = R.id.lbl_bs_ri_subheading13;
        TextView lblBsRiSubheading13 = ViewBindings.findChildViewById(rootView, id);
        if (lblBsRiSubheading13 == null) {
            break missingId;

        }

        id = R.id.lbl_kyc_verify_dob;
        TextView lblKycVerifyDob = ViewBindings.findChildViewById(rootView, id);
        if (lblKycVerifyDob == null) {
            break missingId;

        }

        id = R.id.lbl_kyc_verify_documentType;
        TextView lblKycVerifyDocumentType = ViewBindings.findChildViewById(rootView, id);
        if (lblKycVerifyDocumentType == null) {
            break missingId;

        }

        id = R.id.lbl_kyc_verify_expiryDate;
        TextView lblKycVerifyExpiryDate = ViewBindings.findChildViewById(rootView, id);
        if (lblKycVerifyExpiryDate == null) {
            break missingId;

        }

        id = R.id.lbl_kyc_verify_fullname;
        TextView lblKycVerifyFullname = ViewBindings.findChildViewById(rootView, id);
        if (lblKycVerifyFullname == null) {
            break missingId;

        }

        id = R.id.lbl_kyc_verify_fullname_arabic;
        TextView lblKycVerifyFullnameArabic = ViewBindings.findChildViewById(rootView, id);
        if (lblKycVerifyFullnameArabic == null) {
            break missingId;

        }

        id = R.id.lbl_kyc_verify_gender;
        TextView lblKycVerifyGender = ViewBindings.findChildViewById(rootView, id);
        if (lblKycVerifyGender == null) {
            break missingId;

        }

        id = R.id.lbl_kyc_verify_IssueDate;
        TextView lblKycVerifyIssueDate = ViewBindings.findChildViewById(rootView, id);
        if (lblKycVerifyIssueDate == null) {
            break missingId;

        }

        id = R.id.lbl_kyc_verify_nationality;
        TextView lblKycVerifyNationality = ViewBindings.findChildViewById(rootView, id);
        if (lblKycVerifyNationality == null) {
            break missingId;

        }

        id = R.id.led;
        ImageView led = ViewBindings.findChildViewById(rootView, id);
        if (led == null) {
            break missingId;

        }

        id = R.id.progress1;
        ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
        if (progress1 == null) {
            break missingId;

        }

        id = R.id.scrollView8;
        ScrollView scrollView8 = ViewBindings.findChildViewById(rootView, id);
        if (scrollView8 == null) {
            break missingId;

        }

        // The same symbolTitle ID is also required by FragKycWelcomeBinding, but each binding
        // searches only within its own rootView, so the two lookups never see each other's views.
        id = R.id.symbolTitle;
        TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
        if (symbolTitle == null) {
            break missingId;

        }

        id = R.id.txt_kyc_verify_dob;
        EditText txtKycVerifyDob = ViewBindings.findChildViewById(rootView, id);
        if (txtKycVerifyDob == null) {
            break missingId;

        }

        id = R.id.txt_kyc_verify_documentType;
        EditText txtKycVerifyDocumentType = ViewBindings.findChildViewById(rootView, id);
        if (txtKycVerifyDocumentType == null) {
            break missingId;

        }

        id = R.id.txt_kyc_verify_expiryDate;
        EditText txtKycVerifyExpiryDate = ViewBindings.findChildViewById(rootView, id);
        if (txtKycVerifyExpiryDate == null) {
            break missingId;

        }

        id = R.id.txt_kyc_verify_fullname;
        EditText txtKycVerifyFullname = ViewBindings.findChildViewById(rootView, id);
        if (txtKycVerifyFullname == null) {
            break missingId;

        }

        id = R.id.txt_kyc_verify_fullname_arabic;
        EditText txtKycVerifyFullnameArabic = ViewBindings.findChildViewById(rootView, id);
        if (txtKycVerifyFullnameArabic == null) {
            break missingId;

        }

        id = R.id.txt_kyc_verify_gender;
        EditText txtKycVerifyGender = ViewBindings.findChildViewById(rootView, id);
        if (txtKycVerifyGender == null) {
            break missingId;

        }

        id = R.id.txt_kyc_verify_IssueDate;
        EditText txtKycVerifyIssueDate = ViewBindings.findChildViewById(rootView, id);
        if (txtKycVerifyIssueDate == null) {
            break missingId;

        }

        id = R.id.txt_kyc_verify_nationality;
        EditText txtKycVerifyNationality = ViewBindings.findChildViewById(rootView, id);
        if (txtKycVerifyNationality == null) {
            break missingId;

        }

        // Reached only when no lookup hit a break, so every argument is non-null here; rootView is
        // cast again to match the constructor's ConstraintLayout parameter.
        return new FragKycVerifyScanTextinfoBinding((ConstraintLayout) rootView, back, btnContinueVerifyScanText,
                btnScanAgainVerifyText, constraintLayoutSelfieBox, constraintLayoutVerfiyScanTextinfo, img1,
                ipoToolbar16, lblBsRiHeading9, lblBsRiSubheading13, lblKycVerifyDob, lblKycVerifyDocumentType,
                lblKycVerifyExpiryDate, lblKycVerifyFullname, lblKycVerifyFullnameArabic, lblKycVerifyGender,
                lblKycVerifyIssueDate, lblKycVerifyNationality, led, progress1, scrollView8, symbolTitle,
                txtKycVerifyDob, txtKycVerifyDocumentType, txtKycVerifyExpiryDate, txtKycVerifyFullname,
                txtKycVerifyFullnameArabic, txtKycVerifyGender, txtKycVerifyIssueDate, txtKycVerifyNationality);
        }
        // getResourceName turns the numeric ID into its full name in package:type/entry form, so
        // the message names the view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so it passes out of bind and out of the inflate
        // overloads without any throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
