/*
 * Connects the fragment's @BindView fields to views in an inflated layout and later clears them.
 * The constructor looks up each view by id and assigns it straight to the package-visible field.
 * unbind reverses this by nulling every field and the stored target.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_manual_transfer_nd_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the binding as cleared.
   */
  private frag_ipo_manual_transfer_nd target;

  public frag_ipo_manual_transfer_nd_ViewBinding(frag_ipo_manual_transfer_nd target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type, so a layout missing any of these fourteen views fails at bind
    // time.
    target.btnProceedManualTransfer = Utils.findRequiredViewAsType(source, R.id.btnProceedManualTransfer, "field 'btnProceedManualTransfer'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.imgCopyAccountNumber = Utils.findRequiredViewAsType(source, R.id.imgCopyAccountNumber, "field 'imgCopyAccountNumber'", ImageView.class);
    target.imgCopyIBANNumber = Utils.findRequiredViewAsType(source, R.id.imgCopyIBANNumber, "field 'imgCopyIBANNumber'", ImageView.class);
    target.imgCopySwiftCode = Utils.findRequiredViewAsType(source, R.id.imgCopySwiftCode, "field 'imgCopySwiftCode'", ImageView.class);
    target.txt_account_number = Utils.findRequiredViewAsType(source, R.id.txt_account_number, "field 'txt_account_number'", TextView.class);
    target.txt_account_name = Utils.findRequiredViewAsType(source, R.id.txt_account_name, "field 'txt_account_name'", TextView.class);
    target.txt_bank_name = Utils.findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txt_bank_name'", TextView.class);
    target.txt_bank_address = Utils.findRequiredViewAsType(source, R.id.txt_bank_address, "field 'txt_bank_address'", TextView.class);
    target.txtIBANCodeValue = Utils.findRequiredViewAsType(source, R.id.txtIBANCodeValue, "field 'txtIBANCodeValue'", TextView.class);
    target.txtSwiftCodeValue = Utils.findRequiredViewAsType(source, R.id.txtSwiftCodeValue, "field 'txtSwiftCodeValue'", TextView.class);
    target.txtAccountHolderName = Utils.findRequiredViewAsType(source, R.id.txtAccountHolderName, "field 'txtAccountHolderName'", EditText.class);
    target.txtYourBankName = Utils.findRequiredViewAsType(source, R.id.txtYourBankName, "field 'txtYourBankName'", EditText.class);
    target.txtYourIBANNumber = Utils.findRequiredViewAsType(source, R.id.txtYourIBANNumber, "field 'txtYourIBANNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    frag_ipo_manual_transfer_nd target = this.target;
    // A second unbind call throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so the old view tree can be
    // released while the fragment object lives on.
    target.btnProceedManualTransfer = null;
    target.back = null;
    target.imgCopyAccountNumber = null;
    target.imgCopyIBANNumber = null;
    target.imgCopySwiftCode = null;
    target.txt_account_number = null;
    target.txt_account_name = null;
    target.txt_bank_name = null;
    target.txt_bank_address = null;
    target.txtIBANCodeValue = null;
    target.txtSwiftCodeValue = null;
    target.txtAccountHolderName = null;
    target.txtYourBankName = null;
    target.txtYourIBANNumber = null;
  }
}
