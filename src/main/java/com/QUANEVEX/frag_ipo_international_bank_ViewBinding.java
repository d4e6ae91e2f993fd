/*
 * Binds five views of the international bank fragment's layout into that fragment's fields and
 * clears them again on unbind: a proceed button, a back text view and three edit fields. Each
 * lookup throws at once if its id is missing or the view has another widget type.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_international_bank_ViewBinding implements Unbinder {
  private frag_ipo_international_bank target;

  /**
   * source must be the inflated root that contains all five ids; each view is cast to Button,
   * TextView or EditText as declared.
   */
  public frag_ipo_international_bank_ViewBinding(frag_ipo_international_bank target,
      View source) {
    this.target = target;

    target.btnProceedLocalbank = Utils.findRequiredViewAsType(source, R.id.btnProceedLocalbank, "field 'btnProceedLocalbank'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.txtAccountHolderNameInternationalBank = Utils.findRequiredViewAsType(source, R.id.txtAccountHolderNameInternationalBank, "field 'txtAccountHolderNameInternationalBank'", EditText.class);
    target.txInternationalSwiftcode = Utils.findRequiredViewAsType(source, R.id.txInternationalSwiftcode, "field 'txInternationalSwiftcode'", EditText.class);
    target.txtIBANCodeInternationalBank = Utils.findRequiredViewAsType(source, R.id.txtIBANCodeInternationalBank, "field 'txtIBANCodeInternationalBank'", EditText.class);
  }

  @Override
  public void unbind() {
    frag_ipo_international_bank target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same five fields set in the constructor are nulled, so the fragment drops its view
    // references.
    target.btnProceedLocalbank = null;
    target.back = null;
    target.txtAccountHolderNameInternationalBank = null;
    target.txInternationalSwiftcode = null;
    target.txtIBANCodeInternationalBank = null;
  }
}
