/*
 * Wraps the inflated frag_ipo_manual_transfer_nd layout so callers reach its thirty-one child
 * views through typed final fields. Either inflate overload creates the view tree and passes it to
 * bind, or a caller passes an existing tree to bind directly. bind looks up each view in
 * declaration order, stops at the first absent one, and throws with that view's resource name.
 * Only when every lookup succeeds does it call the private constructor, which stores the root and
 * all child views. Every field is therefore non-null for the lifetime of the binding, and callers
 * need no null checks.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragIpoManualTransferNdBinding implements ViewBinding 
{

    /**
     * Private and returned only by getRoot. bind casts the root it is given to FrameLayout, so the
     * layout's top element must be a FrameLayout or a subclass of it, or bind throws
     * ClassCastException.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView back;

    @NonNull public final Button btnProceedManualTransfer;

    @NonNull public final ImageView imgCopyAccountNumber;

    @NonNull public final ImageView imgCopyIBANNumber;

    @NonNull public final ImageView imgCopySwiftCode;

    @NonNull public final Toolbar ipoToolbar3;

    @NonNull public final ImageView led;

    @NonNull public final TextView symbolTitle;

    @NonNull public final TextView textView10;

    @NonNull public final TextView textView11;

    @NonNull public final TextView textView14;

    @NonNull public final TextView textView16;

    @NonNull public final TextView textView18;

    @NonNull public final TextView textView21;

    @NonNull public final TextView textView23;

    @NonNull public final TextView textView25;

    @NonNull public final TextView textView26;

    @NonNull public final TextView textView27;

    @NonNull public final TextView textView30;

    @NonNull public final TextView textView31;

    @NonNull public final TextView textView47;

    /**
     * Three fields are EditText, so a caller can read user-typed text through getText. The others
     * are TextView, ImageView, Toolbar, Button or plain View, matching the classes that bind casts
     * to.
     */
    @NonNull public final EditText txtAccountHolderName;

    @NonNull public final TextView txtAccountName;

    @NonNull public final TextView txtAccountNumber;

    @NonNull public final TextView txtBankAddress;

    @NonNull public final TextView txtBankName;

    @NonNull public final TextView txtIBANCodeValue;

    @NonNull public final TextView txtSwiftCodeValue;

    @NonNull public final EditText txtYourBankName;

    @NonNull public final EditText txtYourIBANNumber;

    /**
     * Typed as plain View, so any widget class under this id satisfies bind; only its presence is
     * checked.
     */
    @NonNull public final View view7;

    /**
     * Private, so bind is the only caller; it passes the root and the thirty-one views in exactly
     * this parameter order. Adding a view to the layout means adding a field, a parameter, an
     * assignment and a lookup, all kept in the same order.
     */
    private FragIpoManualTransferNdBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView back,
            @NonNull Button btnProceedManualTransfer,
            @NonNull ImageView imgCopyAccountNumber,
            @NonNull ImageView imgCopyIBANNumber,
            @NonNull ImageView imgCopySwiftCode,
            @NonNull Toolbar ipoToolbar3,
            @NonNull ImageView led,
            @NonNull TextView symbolTitle,
            @NonNull TextView textView10,
            @NonNull TextView textView11,
            @NonNull TextView textView14,
            @NonNull TextView textView16,
            @NonNull TextView textView18,
            @NonNull TextView textView21,
            @NonNull TextView textView23,
            @NonNull TextView textView25,
            @NonNull TextView textView26,
            @NonNull TextView textView27,
            @NonNull TextView textView30,
            @NonNull TextView textView31,
            @NonNull TextView textView47,
            @NonNull EditText txtAccountHolderName,
            @NonNull TextView txtAccountName,
            @NonNull TextView txtAccountNumber,
            @NonNull TextView txtBankAddress,
            @NonNull TextView txtBankName,
            @NonNull TextView txtIBANCodeValue,
            @NonNull TextView txtSwiftCodeValue,
            @NonNull EditText txtYourBankName,
            @NonNull EditText txtYourIBANNumber,
            @NonNull View view7) {
        this.rootView = rootView;
        this.back = back;
        this.btnProceedManualTransfer = btnProceedManualTransfer;
        this.imgCopyAccountNumber = imgCopyAccountNumber;
        this.imgCopyIBANNumber = imgCopyIBANNumber;
        this.imgCopySwiftCode = imgCopySwiftCode;
        this.ipoToolbar3 = ipoToolbar3;
        this.led = led;
        this.symbolTitle = symbolTitle;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView14 = textView14;
        this.textView16 = textView16;
        this.textView18 = textView18;
        this.textView21 = textView21;
        this.textView23 = textView23;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView47 = textView47;
        this.txtAccountHolderName = txtAccountHolderName;
        this.txtAccountName = txtAccountName;
        this.txtAccountNumber = txtAccountNumber;
        this.txtBankAddress = txtBankAddress;
        this.txtBankName = txtBankName;
        this.txtIBANCodeValue = txtIBANCodeValue;
        this.txtSwiftCodeValue = txtSwiftCodeValue;
        this.txtYourBankName = txtYourBankName;
        this.txtYourIBANNumber = txtYourIBANNumber;
        this.view7 = view7;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the root carries no container layout
     * params until it is added somewhere.
     */
    @NonNull
    public static FragIpoManualTransferNdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, with attachToRoot false. addView
     * then attaches the root when attachToParent is true, so a null parent with attachToParent
     * true throws NullPointerException.
     */
    @NonNull
    public static FragIpoManualTransferNdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_ipo_manual_transfer_nd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragIpoManualTransferNdBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Each lookup sets id before searching, so when a break leaves the block, id still
            // holds the view that failed.
            id = R.id.back;
            // The local's declared class acts as a cast on the generic result, and subclasses
            // pass. For example, a Button under R.id.back would still satisfy this TextView check,
            // because Button extends TextView.
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnProceedManualTransfer;
            Button btnProceedManualTransfer = ViewBindings.findChildViewById(rootView, id);
            if (btnProceedManualTransfer == null) {
                break missingId;
            }

            id = R.id.imgCopyAccountNumber;
            ImageView imgCopyAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (imgCopyAccountNumber == null) {
                break missingId;
            }

            id = R.id.imgCopyIBANNumber;
            ImageView imgCopyIBANNumber = ViewBindings.findChildViewById(rootView, id);
            if (imgCopyIBANNumber == null) {
                break missingId;
            }

            id = R.id.imgCopySwiftCode;
            ImageView imgCopySwiftCode = ViewBindings.findChildViewById(rootView, id);
            if (imgCopySwiftCode == null) {
                break missingId;
            }

            // ipoToolbar3 must be the androidx.appcompat Toolbar, not the framework
            // android.widget.Toolbar, or the cast at this assignment fails.
            id = R.id.ipoToolbar3;
            Toolbar ipoToolbar3 = ViewBindings.findChildViewById(rootView, id);
            if (ipoToolbar3 == null) {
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

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.textView25;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView30;
            TextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = ViewBindings.findChildViewById(rootView, id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.textView47;
            TextView textView47 = ViewBindings.findChildViewById(rootView, id);
            if (textView47 == null) {
                break missingId;
            }

            id = R.id.txtAccountHolderName;
            EditText txtAccountHolderName = ViewBindings.findChildViewById(rootView, id);
            if (txtAccountHolderName == null) {
                break missingId;
            }

            // These four layout ids use underscores, such as txt_account_name, while their fields
            // are camelCase, such as txtAccountName. Renaming an id in the layout changes the R.id
            // constant, and this lookup must change with it.
            id = R.id.txt_account_name;
            TextView txtAccountName = ViewBindings.findChildViewById(rootView, id);
            if (txtAccountName == null) {
                break missingId;
            }

            id = R.id.txt_account_number;
            TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtAccountNumber == null) {
                break missingId;
            }

            id = R.id.txt_bank_address;
            TextView txtBankAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtBankAddress == null) {
                break missingId;
            }

            id = R.id.txt_bank_name;
            TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
            if (txtBankName == null) {
                break missingId;
            }

            id = R.id.txtIBANCodeValue;
            TextView txtIBANCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (txtIBANCodeValue == null) {
                break missingId;
            }

            id = R.id.txtSwiftCodeValue;
            TextView txtSwiftCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (txtSwiftCodeValue == null) {
                break missingId;
            }

            id = R.id.txtYourBankName;
            EditText txtYourBankName = ViewBindings.findChildViewById(rootView, id);
            if (txtYourBankName == null) {
                break missingId;
            }

            id = R.id.txtYourIBANNumber;
            EditText txtYourIBANNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtYourIBANNumber == null) {
                break missingId;
            }

            // Checked last, so if view7 and any earlier view were both absent, the error names the
            // earlier one.
            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            // Reached only after all thirty-one lookups succeeded. rootView is cast here, after
            // the children were found, so a wrong root class and a missing child both fail bind,
            // but a missing child is reported first.
            return new FragIpoManualTransferNdBinding((FrameLayout) rootView, back,
                    btnProceedManualTransfer, imgCopyAccountNumber, imgCopyIBANNumber,
                    imgCopySwiftCode, ipoToolbar3, led, symbolTitle, textView10, textView11,
                    textView14, textView16, textView18, textView21, textView23, textView25,
                    textView26, textView27, textView30, textView31, textView47, txtAccountHolderName,
                    txtAccountName, txtAccountNumber, txtBankAddress, txtBankName, txtIBANCodeValue,
                    txtSwiftCodeValue, txtYourBankName, txtYourIBANNumber, view7);
        }
        // getResourceName gives the full name in the form package:id/entry. For example, a missing
        // txt_bank_name yields a message ending in id/txt_bank_name, the layout name rather than
        // the field name txtBankName.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException at the moment bind is called, not later
        // when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
