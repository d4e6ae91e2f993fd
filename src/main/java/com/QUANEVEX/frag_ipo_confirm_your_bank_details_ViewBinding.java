/*
 * Fills the bound view fields of frag_ipo_confirm_your_bank_details from its inflated layout and
 * clears them again on unbind, using the ids given in that fragment's @BindView annotations. Every
 * lookup is required, so a missing id or a wrong view type makes construction throw.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_confirm_your_bank_details_ViewBinding implements Unbinder {

    private frag_ipo_confirm_your_bank_details target;

    public frag_ipo_confirm_your_bank_details_ViewBinding(frag_ipo_confirm_your_bank_details target, View source) {
        this.target = target;

        // The error text names the field, not the id. A failure here therefore reports
        // btnProceedLocalbank, even though the layout id is btnProceedConfirm.
        target.btnProceedLocalbank = Utils.findRequiredViewAsType(source, R.id.btnProceedConfirm, "field 'btnProceedLocalbank'", Button.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.txtAccountHolderNameConfirm = Utils.findRequiredViewAsType(source, R.id.txtAccountHolderNameConfirm, "field 'txtAccountHolderNameConfirm'", TextView.class);
        target.txtIBANCodeConfirm = Utils.findRequiredViewAsType(source, R.id.txtIBANCodeConfirm, "field 'txtIBANCodeConfirm'", TextView.class);
        target.txtBankNameConfirm = Utils.findRequiredViewAsType(source, R.id.txtBankNameConfirm, "field 'txtBankNameConfirm'", TextView.class);
        target.txtSwiftCodeConfirm = Utils.findRequiredViewAsType(source, R.id.txtSwiftCodeConfirm, "field 'txtSwiftCodeConfirm'", TextView.class);
        target.txtBankAddressConfirm = Utils.findRequiredViewAsType(source, R.id.txtBankAddressConfirm, "field 'txtBankAddressConfirm'", TextView.class);
        target.txtAccountHolderNameConfirm9 = Utils.findRequiredViewAsType(source, R.id.txtAccountHolderNameConfirm9, "field 'txtAccountHolderNameConfirm9'", TextView.class);
        target.txtRouteCodeConfirm = Utils.findRequiredViewAsType(source, R.id.txtRouteCodeConfirm, "field 'txtRouteCodeConfirm'", TextView.class);
        target.lblRouteCode = Utils.findRequiredViewAsType(source, R.id.lblRouteCode, "field 'lblRouteCode'", TextView.class);
        // The notice box is bound as a ConstraintLayout, so the layout element for this id must be
        // that class or a subclass.
        target.constraintLayout_noticeBox = Utils.findRequiredViewAsType(source, R.id.constraintLayout_noticeBox, "field 'constraintLayout_noticeBox'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and then clearing the instance field means that a second
        // unbind call reaches the throw below.
        frag_ipo_confirm_your_bank_details target = this.target;
        // Calling unbind twice throws IllegalStateException rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any fragment code that reads the bound fields will see null.
        target.btnProceedLocalbank = null;
        target.back = null;
        target.txtAccountHolderNameConfirm = null;
        target.txtIBANCodeConfirm = null;
        target.txtBankNameConfirm = null;
        target.txtSwiftCodeConfirm = null;
        target.txtBankAddressConfirm = null;
        target.txtAccountHolderNameConfirm9 = null;
        target.txtRouteCodeConfirm = null;
        target.lblRouteCode = null;
        target.constraintLayout_noticeBox = null;
    }
}
