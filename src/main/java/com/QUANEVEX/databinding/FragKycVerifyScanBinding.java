/*
 * Connects the frag_kyc_verify_scan layout to Java code by resolving its required child views into
 * public final fields of a binding object. Both inflate overloads lead into bind, and bind also
 * accepts a root view that was inflated elsewhere. The bind method looks up the views one by one
 * in a fixed order. It stops at the first one that is absent and throws an exception naming its
 * resource, so a returned binding always has every field set.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Each instance covers one inflated view tree, and its fields never change after construction.
 */
public final class FragKycVerifyScanBinding implements ViewBinding {
    /**
     * Is the same object as constraintLayoutKycVerifyScan, since bind passes the cast root for
     * both parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final Button btnContinueVerifyScan;

    @NonNull
    public final Button btnKycScanAgain;

    /**
     * Taken from the root view itself and not found among its children.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutKycVerifyScan;

    @NonNull
    public final Toolbar ipoToolbar14;

    @NonNull
    public final ImageView kycImg1;

    @NonNull
    public final ImageView kycImg2;

    @NonNull
    public final ConstraintLayout kycRlNewapp;

    @NonNull
    public final ConstraintLayout kycRlUploadapp;

    @NonNull
    public final TextView lblBsRiHeading7;

    @NonNull
    public final TextView lblBsRiSubheading11;

    @NonNull
    public final ImageView led;

    /**
     * progress1 and progress2 are resolved in that order, so if both are absent the error names
     * progress1.
     */
    @NonNull
    public final ProgressBar progress1;

    @NonNull
    public final ProgressBar progress2;

    @NonNull
    public final TextView symbolTitle;

    /**
     * Private, so only bind builds instances, and it does so only after every lookup has
     * succeeded.
     */
    private FragKycVerifyScanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
            @NonNull Button btnContinueVerifyScan, @NonNull Button btnKycScanAgain,
            @NonNull ConstraintLayout constraintLayoutKycVerifyScan, @NonNull Toolbar ipoToolbar14,
            @NonNull ImageView kycImg1, @NonNull ImageView kycImg2, @NonNull ConstraintLayout kycRlNewapp,
            @NonNull ConstraintLayout kycRlUploadapp, @NonNull TextView lblBsRiHeading7,
            @NonNull TextView lblBsRiSubheading11, @NonNull ImageView led, @NonNull ProgressBar progress1,
            @NonNull ProgressBar progress2, @NonNull TextView symbolTitle) {
        this.rootView = rootView;
        this.back = back;
        this.btnContinueVerifyScan = btnContinueVerifyScan;
        this.btnKycScanAgain = btnKycScanAgain;
        this.constraintLayoutKycVerifyScan = constraintLayoutKycVerifyScan;
        this.ipoToolbar14 = ipoToolbar14;
        this.kycImg1 = kycImg1;
        this.kycImg2 = kycImg2;
        this.kycRlNewapp = kycRlNewapp;
        this.kycRlUploadapp = kycRlUploadapp;
        this.lblBsRiHeading7 = lblBsRiHeading7;
        this.lblBsRiSubheading11 = lblBsRiSubheading11;
        this.led = led;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.symbolTitle = symbolTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragKycVerifyScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, producing a detached root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragKycVerifyScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed on here, so the parent is used only for inflation, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.frag_kyc_verify_scan, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragKycVerifyScanBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it identifies the missing view.
        int id;
        // A break from any check below jumps past the return to the error path at the end.
        missingId: {
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The resource name btnContinue_verifyScan differs from the field name; the lookup
            // uses the resource id.
            id = R.id.btnContinue_verifyScan;
            Button btnContinueVerifyScan = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueVerifyScan == null) {
                break missingId;
            }

            id = R.id.btn_kyc_scanAgain;
            Button btnKycScanAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnKycScanAgain == null) {
                break missingId;
            }

            // A root of any other type fails this cast with ClassCastException before the
            // remaining lookups run.
            ConstraintLayout constraintLayoutKycVerifyScan = (ConstraintLayout) rootView;

            id = R.id.ipoToolbar14;
            Toolbar ipoToolbar14 = ViewBindings.findChildViewById(rootView, id);
            if (ipoToolbar14 == null) {
                break missingId;
            }

            id = R.id.kyc_img1;
            ImageView kycImg1 = ViewBindings.findChildViewById(rootView, id);
            if (kycImg1 == null) {
                break missingId;
            }

            id = R.id.kyc_img2;
            ImageView kycImg2 = ViewBindings.findChildViewById(rootView, id);
            if (kycImg2 == null) {
                break missingId;
            }

            id = R.id.kyc_rl_newapp;
            ConstraintLayout kycRlNewapp = ViewBindings.findChildViewById(rootView, id);
            if (kycRlNewapp == null) {
                break missingId;
            }

            id = R.id.kyc_rl_uploadapp;
            ConstraintLayout kycRlUploadapp = ViewBindings.findChildViewById(rootView, id);
            if (kycRlUploadapp == null) {
                break missingId;
            }

            id = R.id.lbl_bs_ri_heading7;
            TextView lblBsRiHeading7 = ViewBindings.findChildViewById(rootView, id);
            if (lblBsRiHeading7 == null) {
                break missingId;
            }

            id = R.id.lbl_bs_ri_subheading11;
            TextView lblBsRiSubheading11 = ViewBindings.findChildViewById(rootView, id);
            if (lblBsRiSubheading11 == null) {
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

            id = R.id.progress2;
            ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
            if (progress2 == null) {
                break missingId;
            }

            id = R.id.symbolTitle;
            TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
            if (symbolTitle == null) {
                break missingId;
            }

            // Reached only after all fourteen child lookups have returned non-null views.
            return new FragKycVerifyScanBinding((ConstraintLayout) rootView, back, btnContinueVerifyScan,
                    btnKycScanAgain, constraintLayoutKycVerifyScan, ipoToolbar14, kycImg1, kycImg2, kycRlNewapp,
                    kycRlUploadapp, lblBsRiHeading7, lblBsRiSubheading11, led, progress1, progress2, symbolTitle);
        }
        // Converts the id left over from the failed lookup into its package:id/entry name; for
        // example, a missing kyc_img2 gives a message ending in id/kyc_img2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
