/*
 * Injects the proceed button of a frag_ipo_central_bank_precheck from its inflated layout, and
 * nulls it again on unbind.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_central_bank_precheck_ViewBinding implements Unbinder {
  private frag_ipo_central_bank_precheck target;

  public frag_ipo_central_bank_precheck_ViewBinding(frag_ipo_central_bank_precheck target,
      View source) {
    this.target = target;

    target.btnProceedBankPrecheck = Utils.findRequiredViewAsType(source, R.id.btnProceedBankPrecheck, "field 'btnProceedBankPrecheck'", Button.class);
  }

  @Override
  public void unbind() {
    frag_ipo_central_bank_precheck target = this.target;
    // Works only once: target is cleared below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProceedBankPrecheck = null;
  }
}
