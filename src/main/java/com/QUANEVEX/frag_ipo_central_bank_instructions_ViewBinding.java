/*
 * Binds the fragment's proceed button from the inflated view into its field, failing if the view
 * is missing or has the wrong type; unbind clears that reference again.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_central_bank_instructions_ViewBinding implements Unbinder {
  private frag_ipo_central_bank_instructions target;

  public frag_ipo_central_bank_instructions_ViewBinding(frag_ipo_central_bank_instructions target,
      View source) {
    this.target = target;

    target.btnProceedManualBankInstructions = Utils.findRequiredViewAsType(source, R.id.btnProceedManualBankInstructions, "field 'btnProceedManualBankInstructions'", Button.class);
  }

  @Override
  public void unbind() {
    frag_ipo_central_bank_instructions target = this.target;
    // Because target is nulled on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProceedManualBankInstructions = null;
  }
}
