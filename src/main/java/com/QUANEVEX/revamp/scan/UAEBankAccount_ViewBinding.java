/*
 * Connects a fragment's UAEBankAccount fields to the views in its inflated layout through
 * ButterKnife, and clears them again. The constructor looks up eleven views by resource id: one
 * continue Button, eight EditTexts for the local and USD account details, and two clear-icon
 * ImageViews. It casts each view to its declared type and writes it into the target's fields.
 * Calling unbind() sets the same fields back to null so that the views can be released.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class UAEBankAccount_ViewBinding implements Unbinder {
  private UAEBankAccount target;

  /**
   * Every lookup is required, so a layout without one of these ids, or with the wrong view type
   * for an id, makes ButterKnife throw while binding.
   */
  public UAEBankAccount_ViewBinding(UAEBankAccount target, View source) {
    this.target = target;

    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.IBAN = Utils.findRequiredViewAsType(source, R.id.IBAN, "field 'IBAN'", EditText.class);
    target.IBAN_usd = Utils.findRequiredViewAsType(source, R.id.IBAN_usd, "field 'IBAN_usd'", EditText.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.pobox = Utils.findRequiredViewAsType(source, R.id.pobox, "field 'pobox'", EditText.class);
    target.bankName_usd = Utils.findRequiredViewAsType(source, R.id.bankName_usd, "field 'bankName_usd'", EditText.class);
    target.city_usd = Utils.findRequiredViewAsType(source, R.id.city_usd, "field 'city_usd'", EditText.class);
    target.pobox_usd = Utils.findRequiredViewAsType(source, R.id.pobox_usd, "field 'pobox_usd'", EditText.class);
    target.IBAN_usdClear = Utils.findRequiredViewAsType(source, R.id.IBAN_usdClear, "field 'IBAN_usdClear'", ImageView.class);
    target.IBANClear = Utils.findRequiredViewAsType(source, R.id.IBANClear, "field 'IBANClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    UAEBankAccount target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind() finds it null and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continues = null;
    target.IBAN = null;
    target.IBAN_usd = null;
    target.bankName = null;
    target.city = null;
    target.pobox = null;
    target.bankName_usd = null;
    target.city_usd = null;
    target.pobox_usd = null;
    target.IBAN_usdClear = null;
    target.IBANClear = null;
  }
}
