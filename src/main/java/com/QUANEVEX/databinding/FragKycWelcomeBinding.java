/*
 * Gives typed references to the views of the layout frag_kyc_welcome, built the same way as the
 * other binding here. The inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind. bind resolves each required child by ID, stopping at the first missing
 * one to throw with its resource name. The root is cast to ConstraintLayout and serves both as
 * getRoot's result and as the public contraintLayout field.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
public final class FragKycWelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final Button btnContinueKycStart;

    /**
     * Filled with the root view itself, not a looked-up child, so it and getRoot() are the same
     * instance.
     */
    @NonNull
    public final ConstraintLayout contraintLayout;

    @NonNull
    public final ImageView imgCheckListDesc;

    @NonNull
    public final Toolbar ipoToolbar10;

    @NonNull
    public final TextView lblBsRiHeading3;

    @NonNull
    public final TextView lblBsRiSubheading12;

    @NonNull
    public final TextView lblBsRiSubheading14;

    @NonNull
    public final TextView lblBsRiSubheading3;

    @NonNull
    public final TextView lblBsRiSubheading4;

    @NonNull
    public final TextView lblBsRiSubheading5;

    @NonNull
    public final TextView lblBsRiSubheading6;

    @NonNull
    public final ImageView led;

    @NonNull
    public final ScrollView scrollView7;

    @NonNull
    public final TextView symbolTitle;

    @NonNull
    public final TextView textView120;

    @NonNull
    public final TextView txtUpdateLaterKYC;

    private FragKycWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
            @NonNull Button btnContinueKycStart, @NonNull ConstraintLayout contraintLayout,
            @NonNull ImageView imgCheckListDesc, @NonNull Toolbar ipoToolbar10, @NonNull TextView lblBsRiHeading3,
            @NonNull TextView lblBsRiSubheading12, @NonNull TextView lblBsRiSubheading14,
            @NonNull TextView lblBsRiSubheading3, @NonNull TextView lblBsRiSubheading4,
            @NonNull TextView lblBsRiSubheading5, @NonNull TextView lblBsRiSubheading6, @NonNull ImageView led,
            @NonNull ScrollView scrollView7, @NonNull TextView symbolTitle, @NonNull TextView textView120,
            @NonNull TextView txtUpdateLaterKYC) {
        this.rootView = rootView;
        this.back = back;
        this.btnContinueKycStart = btnContinueKycStart;
        this.contraintLayout = contraintLayout;
        this.imgCheckListDesc = imgCheckListDesc;
        this.ipoToolbar10 = ipoToolbar10;
        this.lblBsRiHeading3 = lblBsRiHeading3;
        this.lblBsRiSubheading12 = lblBsRiSubheading12;
        this.lblBsRiSubheading14 = lblBsRiSubheading14;
        this.lblBsRiSubheading3 = lblBsRiSubheading3;
        this.lblBsRiSubheading4 = lblBsRiSubheading4;
        this.lblBsRiSubheading5 = lblBsRiSubheading5;
        this.lblBsRiSubheading6 = lblBsRiSubheading6;
        this.led = led;
        this.scrollView7 = scrollView7;
        this.symbolTitle = symbolTitle;
        this.textView120 = textView120;
        this.txtUpdateLaterKYC = txtUpdateLaterKYC;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragKycWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes are not turned into LayoutParams; the
        // caller supplies parameters when attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragKycWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the parent is passed only so it can build LayoutParams. With
        // attachToParent set to true a non-null parent is required, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.frag_kyc_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragKycWelcomeBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it still names the view that was missing.
        int id;
        // Any break missingId jumps past the return to the throw after the block.
        missingId: {
        id = R.id.back;
        TextView back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
            break missingId;

        }

        id = R.id.btnContinue_kyc_start;
        Button btnContinueKycStart = ViewBindings.findChildViewById(rootView, id);
        if (btnContinueKycStart == null) {
            break missingId;

        }

        // A cast rather than a lookup, so a root of another class throws ClassCastException here
        // instead of the missing-view error.
        ConstraintLayout contraintLayout = (ConstraintLayout) rootView;

        // Lookups are ordered and stop at the first null: if back and btnContinue_kyc_start
        // resolve but this one does not, id equals R.id.imgCheckListDesc at the break.
        id = R.id.imgCheckListDesc;
        ImageView imgCheckListDesc = ViewBindings.findChildViewById(rootView, id);
        if (imgCheckListDesc == null) {
            break missingId;

        }

        id = R.id.ipoToolbar10;
        Toolbar ipoToolbar10 = ViewBindings.findChildViewById(rootView, id);
        if (ipoToolbar10 == null) {
            break missingId;

        }

        id = R.id.lbl_bs_ri_heading3;
        TextView lblBsRiHeading3 = ViewBindings.findChildViewById(rootView, id);
        if (lblBsRiHeading3 == null) {
            break missingId;

        }

        id = R.id.lbl_bs_ri_subheading12;
        TextView lblBsRiSubheading12 = ViewBindings.findChildViewById(rootView, id);
        if (lblBsRiSubheading12 == null) {
            break missingId;

        }

        id = R.id.lbl_bs_ri_subheading14;
        TextView lblBsRiSubheading14 = ViewBindings.findChildViewById(rootView, id);
        if (lblBsRiSubheading14 == null) {
            break missingId;

        }

        id = R.id.lbl_bs_ri_subheading3;
        TextView lblBsRiSubheading3 = ViewBindings.findChildViewById(rootView, id);
        if (lblBsRiSubheading3 == null) {
            break missingId;

        }

        id = R.id.lbl_bs_ri_subheading4;
        TextView lblBsRiSubheading4 = ViewBindings.findChildViewById(rootView, id);
        if (lblBsRiSubheading4 == null) {
            break missingId;

        }

        id = R.id.lbl_bs_ri_subheading5;
        TextView lblBsRiSubheading5 = ViewBindings.findChildViewById(rootView, id);
        if (lblBsRiSubheading5 == null) {
            break missingId;

        }

        id = R.id.lbl_bs_ri_subheading6;
        TextView lblBsRiSubheading6 = ViewBindings.findChildViewById(rootView, id);
        if (lblBsRiSubheading6 == null) {
            break missingId;

        }

        id = R.id.led;
        ImageView led = ViewBindings.findChildViewById(rootView, id);
        if (led == null) {
            break missingId;

        }

        id = R.id.scrollView7;
        ScrollView scrollView7 = ViewBindings.findChildViewById(rootView, id);
        if (scrollView7 == null) {
            break missingId;

        }

        id = R.id.symbolTitle;
        TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
        if (symbolTitle == null) {
            break missingId;

        }

        id = R.id.textView120;
        TextView textView120 = ViewBindings.findChildViewById(rootView, id);
        if (textView120 == null) {
            break missingId;

        }

        // Last lookup; if it resolves, every required view has been found and the return below
        // runs.
        id = R.id.txtUpdateLater_KYC;
        TextView txtUpdateLaterKYC = ViewBindings.findChildViewById(rootView, id);
        if (txtUpdateLaterKYC == null) {
            break missingId;

        }

        // Reached only when no lookup broke out of the block, so every argument is non-null.
        return new FragKycWelcomeBinding((ConstraintLayout) rootView, back, btnContinueKycStart, contraintLayout,
                imgCheckListDesc, ipoToolbar10, lblBsRiHeading3, lblBsRiSubheading12, lblBsRiSubheading14,
                lblBsRiSubheading3, lblBsRiSubheading4, lblBsRiSubheading5, lblBsRiSubheading6, led, scrollView7,
                symbolTitle, textView120, txtUpdateLaterKYC);
        }
        // Turns the numeric ID into its package:type/entry name so the message says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so it propagates through the inflate overloads without any
        // throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
