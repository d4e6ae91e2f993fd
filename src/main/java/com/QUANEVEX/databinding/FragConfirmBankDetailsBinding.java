/*
 * Binds the children of the frag_confirm_bank_details layout to typed final fields, so a screen
 * can reach each widget without repeated lookups. Callers get an instance either through one of
 * the two inflate overloads, which inflate the layout and hand its root to bind, or by calling
 * bind on a view that is already inflated. bind looks up 34 child ids in a fixed order and calls
 * the private constructor only when every one is found. Otherwise it throws a NullPointerException
 * naming the first id it could not find. Each field is assigned once and never changes, so an
 * instance only holds references into one view tree.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Implements ViewBinding, so any code that accepts a ViewBinding can ask this object for its root
 * through getRoot.
 */
public final class FragConfirmBankDetailsBinding implements ViewBinding {
    /**
     * The top of the inflated tree. bind casts the view it receives to FrameLayout and stores it
     * here.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Child fields are public and final. Callers read them directly, but they can never be pointed
     * at another view after construction.
     */
    @NonNull
    public final TextView back;

    /**
     * Written with its full package name because the Toolbar class is not imported. The lookup in
     * bind uses the same type.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar brokerToolbar7;

    @NonNull
    public final Button btnContinueConfirmBank;

    @NonNull
    public final ConstraintLayout constraintBox1;

    @NonNull
    public final ConstraintLayout constraintBox2;

    @NonNull
    public final ImageView imgAddCorrespondingBank;

    @NonNull
    public final TextView lblIBAN;

    @NonNull
    public final TextView lblRouteCode1;

    @NonNull
    public final ImageView led;

    @NonNull
    public final ImageView openlink;

    /**
     * Only the reference is held. Any scrolling state stays inside the ScrollView itself.
     */
    @NonNull
    public final ScrollView scrollView5;

    @NonNull
    public final TextView symbolTitle;

    @NonNull
    public final TextView textView72;

    @NonNull
    public final TextView txtAddCorrespondingBank;

    @NonNull
    public final TextView txtBankAddress1;

    @NonNull
    public final TextView txtBankAddress2;

    @NonNull
    public final TextView txtBankHolderName1;

    @NonNull
    public final TextView txtBankHolderName2;

    @NonNull
    public final TextView txtBankName1;

    @NonNull
    public final TextView txtBankName2;

    @NonNull
    public final TextView txtIBAN1;

    @NonNull
    public final TextView txtIBAN2;

    @NonNull
    public final TextView txtQuestionSourceOfIncome10;

    @NonNull
    public final TextView txtQuestionSourceOfIncome11;

    @NonNull
    public final TextView txtQuestionSourceOfIncome12;

    @NonNull
    public final TextView txtQuestionSourceOfIncome2;

    @NonNull
    public final TextView txtQuestionSourceOfIncome4;

    @NonNull
    public final TextView txtQuestionSourceOfIncome5;

    @NonNull
    public final TextView txtQuestionSourceOfIncome6;

    @NonNull
    public final TextView txtQuestionSourceOfIncome7;

    @NonNull
    public final TextView txtQuestionSourceOfIncome9;

    @NonNull
    public final TextView txtRouteCode1;

    @NonNull
    public final TextView txtSwiftCode1;

    @NonNull
    public final TextView txtSwiftCode2;

    private FragConfirmBankDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
            @NonNull androidx.appcompat.widget.Toolbar brokerToolbar7,
            @NonNull Button btnContinueConfirmBank, @NonNull ConstraintLayout constraintBox1,
            @NonNull ConstraintLayout constraintBox2, @NonNull ImageView imgAddCorrespondingBank,
            @NonNull TextView lblIBAN, @NonNull TextView lblRouteCode1, @NonNull ImageView led,
            @NonNull ImageView openlink, @NonNull ScrollView scrollView5,
            @NonNull TextView symbolTitle, @NonNull TextView textView72,
            @NonNull TextView txtAddCorrespondingBank, @NonNull TextView txtBankAddress1,
            @NonNull TextView txtBankAddress2, @NonNull TextView txtBankHolderName1,
            @NonNull TextView txtBankHolderName2, @NonNull TextView txtBankName1,
            @NonNull TextView txtBankName2, @NonNull TextView txtIBAN1, @NonNull TextView txtIBAN2,
            @NonNull TextView txtQuestionSourceOfIncome10,
            @NonNull TextView txtQuestionSourceOfIncome11,
            @NonNull TextView txtQuestionSourceOfIncome12,
            @NonNull TextView txtQuestionSourceOfIncome2,
            @NonNull TextView txtQuestionSourceOfIncome4,
            @NonNull TextView txtQuestionSourceOfIncome5,
            @NonNull TextView txtQuestionSourceOfIncome6,
            @NonNull TextView txtQuestionSourceOfIncome7,
            @NonNull TextView txtQuestionSourceOfIncome9, @NonNull TextView txtRouteCode1,
            @NonNull TextView txtSwiftCode1, @NonNull TextView txtSwiftCode2) {
        // Plain field copies with no side effects. Their order does not matter, but each field
        // must be assigned exactly once because all are final.
        this.rootView = rootView;
        this.back = back;
        this.brokerToolbar7 = brokerToolbar7;
        this.btnContinueConfirmBank = btnContinueConfirmBank;
        this.constraintBox1 = constraintBox1;
        this.constraintBox2 = constraintBox2;
        this.imgAddCorrespondingBank = imgAddCorrespondingBank;
        this.lblIBAN = lblIBAN;
        this.lblRouteCode1 = lblRouteCode1;
        this.led = led;
        this.openlink = openlink;
        this.scrollView5 = scrollView5;
        this.symbolTitle = symbolTitle;
        this.textView72 = textView72;
        this.txtAddCorrespondingBank = txtAddCorrespondingBank;
        this.txtBankAddress1 = txtBankAddress1;
        this.txtBankAddress2 = txtBankAddress2;
        this.txtBankHolderName1 = txtBankHolderName1;
        this.txtBankHolderName2 = txtBankHolderName2;
        this.txtBankName1 = txtBankName1;
        this.txtBankName2 = txtBankName2;
        this.txtIBAN1 = txtIBAN1;
        this.txtIBAN2 = txtIBAN2;
        this.txtQuestionSourceOfIncome10 = txtQuestionSourceOfIncome10;
        this.txtQuestionSourceOfIncome11 = txtQuestionSourceOfIncome11;
        this.txtQuestionSourceOfIncome12 = txtQuestionSourceOfIncome12;
        this.txtQuestionSourceOfIncome2 = txtQuestionSourceOfIncome2;
        this.txtQuestionSourceOfIncome4 = txtQuestionSourceOfIncome4;
        this.txtQuestionSourceOfIncome5 = txtQuestionSourceOfIncome5;
        this.txtQuestionSourceOfIncome6 = txtQuestionSourceOfIncome6;
        this.txtQuestionSourceOfIncome7 = txtQuestionSourceOfIncome7;
        this.txtQuestionSourceOfIncome9 = txtQuestionSourceOfIncome9;
        this.txtRouteCode1 = txtRouteCode1;
        this.txtSwiftCode1 = txtSwiftCode1;
        this.txtSwiftCode2 = txtSwiftCode2;
    }

    /**
     * Satisfies the ViewBinding contract with the narrower FrameLayout type. Callers can use it as
     * a FrameLayout without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The caller must attach the returned root to a container
     * itself.
     */
    @NonNull
    public static FragConfirmBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means LayoutInflater has no parent to build layout params from.
        // The layout_* attributes on the layout's root element are therefore not applied until the
        // view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * A parent is needed whenever attachToParent is true, because it is dereferenced directly.
     * With attachToParent false the parent may be null and only influences the layout params.
     */
    @NonNull
    public static FragConfirmBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false so that inflate returns the layout's own root
        // rather than the parent. A non-null parent still lets the inflater create matching layout
        // params for that root.
        View root = inflater.inflate(R.layout.frag_confirm_bank_details, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation, so the root view reference is kept. Calling
            // inflate with attachToParent true would have returned the parent instead.
            parent.addView(root);
        }
        // Inflation and binding share one path. A layout whose ids do not match surfaces as the
        // NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a FrameLayout, or the cast when building the instance throws
     * ClassCastException. It must also contain every listed id among its descendants, because
     * findChildViewById searches inside rootView's subtree. The same view can be bound more than
     * once, and each call returns a new instance over the same widgets.
     */
    @NonNull
    public static FragConfirmBankDetailsBinding bind(@NonNull View rootView) {
        // Look up every required child; the first missing one leaves the block with its id.
        int id;
        // A labeled block rather than a loop. Each break jumps past the constructor call straight
        // to the error path, carrying the id last assigned. For example, if led is missing, the
        // first eight lookups succeed and id holds R.id.led. The break then skips the remaining
        // twenty-five lookups.
        missingId: {
            // Each lookup first stores its id in the shared variable, so id names the failing view
            // on the error path.
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.brokerToolbar7;
            // The lookup is generic in its return type, so the declared type of each local fixes
            // the cast. A view with the right id but a different class would fail with
            // ClassCastException, not with the missing-id error.
            androidx.appcompat.widget.Toolbar brokerToolbar7 = ViewBindings.findChildViewById(rootView, id);
            if (brokerToolbar7 == null) {
                break missingId;
            }

            id = R.id.btn_continue_confirm_bank;
            Button btnContinueConfirmBank = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueConfirmBank == null) {
                break missingId;
            }

            id = R.id.constraintBox1;
            ConstraintLayout constraintBox1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintBox1 == null) {
                break missingId;
            }

            id = R.id.constraintBox2;
            ConstraintLayout constraintBox2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintBox2 == null) {
                break missingId;
            }

            id = R.id.imgAddCorrespondingBank;
            ImageView imgAddCorrespondingBank = ViewBindings.findChildViewById(rootView, id);
            if (imgAddCorrespondingBank == null) {
                break missingId;
            }

            id = R.id.lblIBAN;
            TextView lblIBAN = ViewBindings.findChildViewById(rootView, id);
            if (lblIBAN == null) {
                break missingId;
            }

            id = R.id.lblRouteCode1;
            TextView lblRouteCode1 = ViewBindings.findChildViewById(rootView, id);
            if (lblRouteCode1 == null) {
                break missingId;
            }

            id = R.id.led;
            ImageView led = ViewBindings.findChildViewById(rootView, id);
            if (led == null) {
                break missingId;
            }

            id = R.id.openlink;
            ImageView openlink = ViewBindings.findChildViewById(rootView, id);
            if (openlink == null) {
                break missingId;
            }

            // Lookups are independent of one another. This container is found by id like any leaf,
            // and its own children are still searched from rootView.
            id = R.id.scrollView5;
            ScrollView scrollView5 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView5 == null) {
                break missingId;
            }

            id = R.id.symbolTitle;
            TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
            if (symbolTitle == null) {
                break missingId;
            }

            id = R.id.textView72;
            TextView textView72 = ViewBindings.findChildViewById(rootView, id);
            if (textView72 == null) {
                break missingId;
            }

            id = R.id.txtAddCorrespondingBank;
            TextView txtAddCorrespondingBank = ViewBindings.findChildViewById(rootView, id);
            if (txtAddCorrespondingBank == null) {
                break missingId;
            }

            id = R.id.txtBankAddress1;
            TextView txtBankAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankAddress1 == null) {
                break missingId;
            }

            id = R.id.txtBankAddress2;
            TextView txtBankAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankAddress2 == null) {
                break missingId;
            }

            id = R.id.txtBankHolderName1;
            TextView txtBankHolderName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankHolderName1 == null) {
                break missingId;
            }

            id = R.id.txtBankHolderName2;
            TextView txtBankHolderName2 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankHolderName2 == null) {
                break missingId;
            }

            id = R.id.txtBankName1;
            TextView txtBankName1 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankName1 == null) {
                break missingId;
            }

            id = R.id.txtBankName2;
            TextView txtBankName2 = ViewBindings.findChildViewById(rootView, id);
            if (txtBankName2 == null) {
                break missingId;
            }

            id = R.id.txtIBAN1;
            TextView txtIBAN1 = ViewBindings.findChildViewById(rootView, id);
            if (txtIBAN1 == null) {
                break missingId;
            }

            id = R.id.txtIBAN2;
            TextView txtIBAN2 = ViewBindings.findChildViewById(rootView, id);
            if (txtIBAN2 == null) {
                break missingId;
            }

            // The suffixes on these source-of-income fields are not contiguous (2, 4 to 7, 9 to
            // 12). Each lookup stands alone, so a gap in the numbering needs no handling.
            id = R.id.txtQuestionSourceOfIncome10;
            TextView txtQuestionSourceOfIncome10 = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionSourceOfIncome10 == null) {
                break missingId;
            }

            id = R.id.txtQuestionSourceOfIncome11;
            TextView txtQuestionSourceOfIncome11 = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionSourceOfIncome11 == null) {
                break missingId;
            }

            id = R.id.txtQuestionSourceOfIncome12;
            TextView txtQuestionSourceOfIncome12 = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionSourceOfIncome12 == null) {
                break missingId;
            }

            id = R.id.txtQuestionSourceOfIncome2;
            TextView txtQuestionSourceOfIncome2 = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionSourceOfIncome2 == null) {
                break missingId;
            }

            id = R.id.txtQuestionSourceOfIncome4;
            TextView txtQuestionSourceOfIncome4 = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionSourceOfIncome4 == null) {
                break missingId;
            }

            id = R.id.txtQuestionSourceOfIncome5;
            TextView txtQuestionSourceOfIncome5 = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionSourceOfIncome5 == null) {
                break missingId;
            }

            id = R.id.txtQuestionSourceOfIncome6;
            TextView txtQuestionSourceOfIncome6 = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionSourceOfIncome6 == null) {
                break missingId;
            }

            id = R.id.txtQuestionSourceOfIncome7;
            TextView txtQuestionSourceOfIncome7 = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionSourceOfIncome7 == null) {
                break missingId;
            }

            id = R.id.txtQuestionSourceOfIncome9;
            TextView txtQuestionSourceOfIncome9 = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestionSourceOfIncome9 == null) {
                break missingId;
            }

            id = R.id.txtRouteCode1;
            TextView txtRouteCode1 = ViewBindings.findChildViewById(rootView, id);
            if (txtRouteCode1 == null) {
                break missingId;
            }

            id = R.id.txtSwiftCode1;
            TextView txtSwiftCode1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSwiftCode1 == null) {
                break missingId;
            }

            // Last check. Reaching the return below means all 34 locals are non-null.
            id = R.id.txtSwiftCode2;
            TextView txtSwiftCode2 = ViewBindings.findChildViewById(rootView, id);
            if (txtSwiftCode2 == null) {
                break missingId;
            }

            // The cast of rootView happens only after all children are found. A wrong root type
            // with a missing child therefore reports the missing id first.
            return new FragConfirmBankDetailsBinding((FrameLayout) rootView, back, brokerToolbar7,
                    btnContinueConfirmBank, constraintBox1, constraintBox2, imgAddCorrespondingBank,
                    lblIBAN, lblRouteCode1, led, openlink, scrollView5, symbolTitle, textView72,
                    txtAddCorrespondingBank, txtBankAddress1, txtBankAddress2, txtBankHolderName1,
                    txtBankHolderName2, txtBankName1, txtBankName2, txtIBAN1, txtIBAN2,
                    txtQuestionSourceOfIncome10, txtQuestionSourceOfIncome11,
                    txtQuestionSourceOfIncome12, txtQuestionSourceOfIncome2,
                    txtQuestionSourceOfIncome4, txtQuestionSourceOfIncome5, txtQuestionSourceOfIncome6,
                    txtQuestionSourceOfIncome7, txtQuestionSourceOfIncome9, txtRouteCode1, txtSwiftCode1,
                    txtSwiftCode2);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing, instead of returning null, keeps bind's @NonNull return type true. Callers
        // never need a null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
