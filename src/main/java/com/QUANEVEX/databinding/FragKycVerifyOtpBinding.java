/*
 * Connects the Java code to the inflated frag_kyc_verify_otp layout by looking up each required
 * child view once and keeping it in a public final field. Callers either inflate the layout
 * through one of the inflate overloads, which always end in bind, or hand an existing root view
 * straight to bind. The bind method checks the views in a fixed order and returns a finished
 * binding only when every one of them exists. On the first missing view it throws a
 * NullPointerException that names that view's resource.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds no state beyond the view references set once in the constructor, so a binding stays tied
 * to the single view tree it was built from.
 */
public final class FragKycVerifyOtpBinding implements ViewBinding {
    /**
     * Points to the same object as constraintLayoutVerifyOtp, because bind passes the cast root
     * view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final Button btnContinueKycOTP;

    @NonNull
    public final ConstraintLayout constraintLayout18;

    /**
     * Set from the root view itself rather than from a child lookup.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutVerifyOtp;

    @NonNull
    public final ImageView imgOtpSelfie;

    @NonNull
    public final Toolbar ipoToolbar18;

    @NonNull
    public final TextView lblUSTINLabel17;

    @NonNull
    public final ImageView led;

    @NonNull
    public final TextView symbolTitle;

    @NonNull
    public final TextView txtDidntReceiveOTP;

    @NonNull
    public final TextView txtIDontHaveOldNumber;

    /**
     * The four OTP boxes are separate fields, and bind checks them in order txtOTP1 to txtOTP4.
     */
    @NonNull
    public final EditText txtOTP1;

    @NonNull
    public final EditText txtOTP2;

    @NonNull
    public final EditText txtOTP3;

    @NonNull
    public final EditText txtOTP4;

    @NonNull
    public final TextView txtVerifyOTPHeading;

    @NonNull
    public final TextView txtWeHaveSentOTPOn;

    /**
     * The constructor is private, so bind is the only way to create an instance, and no field can
     * hold null.
     */
    private FragKycVerifyOtpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
            @NonNull Button btnContinueKycOTP, @NonNull ConstraintLayout constraintLayout18,
            @NonNull ConstraintLayout constraintLayoutVerifyOtp, @NonNull ImageView imgOtpSelfie,
            @NonNull Toolbar ipoToolbar18, @NonNull TextView lblUSTINLabel17, @NonNull ImageView led,
            @NonNull TextView symbolTitle, @NonNull TextView txtDidntReceiveOTP,
            @NonNull TextView txtIDontHaveOldNumber, @NonNull EditText txtOTP1, @NonNull EditText txtOTP2,
            @NonNull EditText txtOTP3, @NonNull EditText txtOTP4, @NonNull TextView txtVerifyOTPHeading,
            @NonNull TextView txtWeHaveSentOTPOn) {
        this.rootView = rootView;
        this.back = back;
        this.btnContinueKycOTP = btnContinueKycOTP;
        this.constraintLayout18 = constraintLayout18;
        this.constraintLayoutVerifyOtp = constraintLayoutVerifyOtp;
        this.imgOtpSelfie = imgOtpSelfie;
        this.ipoToolbar18 = ipoToolbar18;
        this.lblUSTINLabel17 = lblUSTINLabel17;
        this.led = led;
        this.symbolTitle = symbolTitle;
        this.txtDidntReceiveOTP = txtDidntReceiveOTP;
        this.txtIDontHaveOldNumber = txtIDontHaveOldNumber;
        this.txtOTP1 = txtOTP1;
        this.txtOTP2 = txtOTP2;
        this.txtOTP3 = txtOTP3;
        this.txtOTP4 = txtOTP4;
        this.txtVerifyOTPHeading = txtVerifyOTPHeading;
        this.txtWeHaveSentOTPOn = txtWeHaveSentOTPOn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view passed to bind, which is what a fragment would hand back as its content
        // view.
        return rootView;
    }

    @NonNull
    public static FragKycVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragKycVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here and attaches by hand below, so the returned view is the layout
        // root and not the parent.
        View root = inflater.inflate(R.layout.frag_kyc_verify_otp, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or addView is called on null and
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragKycVerifyOtpBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value is still there after a break
        // and names the view that was not found.
        int id;
        // Each failed lookup breaks out of this block, which skips the return and falls through to
        // the throw below.
        missingId: {
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnContinueKycOTP;
            Button btnContinueKycOTP = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueKycOTP == null) {
                break missingId;
            }

            id = R.id.constraintLayout18;
            ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout18 == null) {
                break missingId;
            }

            // Not looked up, because this view is the root itself; a root that is not a
            // ConstraintLayout makes this cast throw ClassCastException.
            ConstraintLayout constraintLayoutVerifyOtp = (ConstraintLayout) rootView;

            id = R.id.imgOtpSelfie;
            ImageView imgOtpSelfie = ViewBindings.findChildViewById(rootView, id);
            if (imgOtpSelfie == null) {
                break missingId;
            }

            id = R.id.ipoToolbar18;
            Toolbar ipoToolbar18 = ViewBindings.findChildViewById(rootView, id);
            if (ipoToolbar18 == null) {
                break missingId;
            }

            id = R.id.lbl_US_TIN_label17;
            TextView lblUSTINLabel17 = ViewBindings.findChildViewById(rootView, id);
            if (lblUSTINLabel17 == null) {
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

            id = R.id.txtDidntReceiveOTP;
            TextView txtDidntReceiveOTP = ViewBindings.findChildViewById(rootView, id);
            if (txtDidntReceiveOTP == null) {
                break missingId;
            }

            id = R.id.txtIDontHaveOldNumber;
            TextView txtIDontHaveOldNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtIDontHaveOldNumber == null) {
                break missingId;
            }

            // For example, if txtOTP1 and txtOTP2 are found but txtOTP3 is missing, id is left at
            // R.id.txtOTP3 when the break runs, and that entry is the one reported.
            id = R.id.txtOTP1;
            EditText txtOTP1 = ViewBindings.findChildViewById(rootView, id);
            if (txtOTP1 == null) {
                break missingId;
            }

            id = R.id.txtOTP2;
            EditText txtOTP2 = ViewBindings.findChildViewById(rootView, id);
            if (txtOTP2 == null) {
                break missingId;
            }

            id = R.id.txtOTP3;
            EditText txtOTP3 = ViewBindings.findChildViewById(rootView, id);
            if (txtOTP3 == null) {
                break missingId;
            }

            id = R.id.txtOTP4;
            EditText txtOTP4 = ViewBindings.findChildViewById(rootView, id);
            if (txtOTP4 == null) {
                break missingId;
            }

            id = R.id.txtVerifyOTPHeading;
            TextView txtVerifyOTPHeading = ViewBindings.findChildViewById(rootView, id);
            if (txtVerifyOTPHeading == null) {
                break missingId;
            }

            id = R.id.txtWeHaveSentOTPOn;
            TextView txtWeHaveSentOTPOn = ViewBindings.findChildViewById(rootView, id);
            if (txtWeHaveSentOTPOn == null) {
                break missingId;
            }

            // Reached only after all seventeen child lookups succeed, so every argument is
            // non-null.
            return new FragKycVerifyOtpBinding((ConstraintLayout) rootView, back, btnContinueKycOTP,
                    constraintLayout18, constraintLayoutVerifyOtp, imgOtpSelfie, ipoToolbar18, lblUSTINLabel17, led,
                    symbolTitle, txtDidntReceiveOTP, txtIDontHaveOldNumber, txtOTP1, txtOTP2, txtOTP3, txtOTP4,
                    txtVerifyOTPHeading, txtWeHaveSentOTPOn);
        }
        // getResourceName turns the integer id into a name of the form package:id/entry, which
        // makes the message readable, for example ending in id/txtOTP3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
