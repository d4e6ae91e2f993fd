/*
 * Wraps the inflated frag_ipo_local_bank layout so callers reach its thirteen child views through
 * typed final fields rather than repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind; callers can also call bind directly on a tree they already have. bind resolves
 * every view in a fixed order and only then runs the private constructor. A missing view ends with
 * an exception naming its resource, so a returned binding never holds a null field.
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

public final class FragIpoLocalBankBinding implements ViewBinding 
{

    /**
     * Kept private and exposed only through getRoot. bind casts the given root to FrameLayout, so
     * a layout whose top element is another class fails there with ClassCastException.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView back;

    @NonNull public final Button btnProceedLocalbank;

    @NonNull public final Toolbar ipoToolbar2;

    @NonNull public final ImageView led;

    @NonNull public final TextView symbolTitle;

    @NonNull public final TextView textView59;

    @NonNull public final TextView textView60;

    @NonNull public final TextView txtAEAr;

    @NonNull public final TextView txtAEEn;

    @NonNull public final EditText txtAccountHolderNameLocalBank;

    @NonNull public final TextView txtCompanyOffering2;

    @NonNull public final TextView txtCompanyOffering3;

    @NonNull public final EditText txtIBANCodeLocalBank;

    /**
     * Private, so bind is the only way in, and bind has already checked each argument for null
     * before calling it.
     */
    private FragIpoLocalBankBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView back,
            @NonNull Button btnProceedLocalbank,
            @NonNull Toolbar ipoToolbar2,
            @NonNull ImageView led,
            @NonNull TextView symbolTitle,
            @NonNull TextView textView59,
            @NonNull TextView textView60,
            @NonNull TextView txtAEAr,
            @NonNull TextView txtAEEn,
            @NonNull EditText txtAccountHolderNameLocalBank,
            @NonNull TextView txtCompanyOffering2,
            @NonNull TextView txtCompanyOffering3,
            @NonNull EditText txtIBANCodeLocalBank) {
        this.rootView = rootView;
        this.back = back;
        this.btnProceedLocalbank = btnProceedLocalbank;
        this.ipoToolbar2 = ipoToolbar2;
        this.led = led;
        this.symbolTitle = symbolTitle;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.txtAEAr = txtAEAr;
        this.txtAEEn = txtAEEn;
        this.txtAccountHolderNameLocalBank = txtAccountHolderNameLocalBank;
        this.txtCompanyOffering2 = txtCompanyOffering2;
        this.txtCompanyOffering3 = txtCompanyOffering3;
        this.txtIBANCodeLocalBank = txtIBANCodeLocalBank;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragIpoLocalBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build layout params for the root. Attachment
     * is done separately by addView when attachToParent is true, so parent must be non-null in
     * that case or addView throws NullPointerException.
     */
    @NonNull
    public static FragIpoLocalBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_ipo_local_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragIpoLocalBankBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.back;
            // findChildViewById returns null when no view under rootView has this id. Assigning
            // the result to a TextView local also casts it, so a view of an unrelated class under
            // this id throws ClassCastException rather than being reported as missing.
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnProceedLocalbank;
            Button btnProceedLocalbank = ViewBindings.findChildViewById(rootView, id);
            if (btnProceedLocalbank == null) {
                break missingId;
            }

            id = R.id.ipoToolbar2;
            Toolbar ipoToolbar2 = ViewBindings.findChildViewById(rootView, id);
            if (ipoToolbar2 == null) {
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

            id = R.id.textView59;
            TextView textView59 = ViewBindings.findChildViewById(rootView, id);
            if (textView59 == null) {
                break missingId;
            }

            id = R.id.textView60;
            TextView textView60 = ViewBindings.findChildViewById(rootView, id);
            if (textView60 == null) {
                break missingId;
            }

            id = R.id.txtAEAr;
            TextView txtAEAr = ViewBindings.findChildViewById(rootView, id);
            if (txtAEAr == null) {
                break missingId;
            }

            id = R.id.txtAEEn;
            TextView txtAEEn = ViewBindings.findChildViewById(rootView, id);
            if (txtAEEn == null) {
                break missingId;
            }

            id = R.id.txtAccountHolderNameLocalBank;
            EditText txtAccountHolderNameLocalBank = ViewBindings.findChildViewById(rootView, id);
            if (txtAccountHolderNameLocalBank == null) {
                break missingId;
            }

            id = R.id.txtCompanyOffering2;
            TextView txtCompanyOffering2 = ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyOffering2 == null) {
                break missingId;
            }

            id = R.id.txtCompanyOffering3;
            TextView txtCompanyOffering3 = ViewBindings.findChildViewById(rootView, id);
            if (txtCompanyOffering3 == null) {
                break missingId;
            }

            id = R.id.txtIBANCodeLocalBank;
            EditText txtIBANCodeLocalBank = ViewBindings.findChildViewById(rootView, id);
            if (txtIBANCodeLocalBank == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view.
            return new FragIpoLocalBankBinding((FrameLayout) rootView, back, btnProceedLocalbank,
                    ipoToolbar2, led, symbolTitle, textView59, textView60, txtAEAr, txtAEEn,
                    txtAccountHolderNameLocalBank, txtCompanyOffering2, txtCompanyOffering3,
                    txtIBANCodeLocalBank);
        }
        // Turns the numeric id of the first missing view into its full resource name. For example,
        // if both led and txtAEEn were absent, the checks stop at led, so the message ends with
        // led's name in the form package:id/led.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
