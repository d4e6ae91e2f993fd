/*
 * Assigns the seven view fields of frag_ipo_local_bank from an inflated view and clears them
 * again. The constructor looks up each id under source, and findRequiredViewAsType throws if a
 * view is missing or has another type. unbind() sets the fields back to null and can succeed only
 * once per binding.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_local_bank_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private frag_ipo_local_bank target;

  @UiThread
  public frag_ipo_local_bank_ViewBinding(frag_ipo_local_bank target, View source) {
    this.target = target;

    target.btnProceedLocalbank = Utils.findRequiredViewAsType(source, R.id.btnProceedLocalbank, "field 'btnProceedLocalbank'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.txtIBANCodeLocalBank = Utils.findRequiredViewAsType(source, R.id.txtIBANCodeLocalBank, "field 'txtIBANCodeLocalBank'", EditText.class);
    target.txtAccountHolderNameLocalBank = Utils.findRequiredViewAsType(source, R.id.txtAccountHolderNameLocalBank, "field 'txtAccountHolderNameLocalBank'", EditText.class);
    target.txtCompanyOffering2 = Utils.findRequiredViewAsType(source, R.id.txtCompanyOffering2, "field 'txtCompanyOffering2'", TextView.class);
    target.txtAEAr = Utils.findRequiredViewAsType(source, R.id.txtAEAr, "field 'txtAEAr'", TextView.class);
    target.txtAEEn = Utils.findRequiredViewAsType(source, R.id.txtAEEn, "field 'txtAEEn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    frag_ipo_local_bank target = this.target;
    // A second unbind() throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any use of them after unbinding throws
    // NullPointerException.
    target.btnProceedLocalbank = null;
    target.back = null;
    target.txtIBANCodeLocalBank = null;
    target.txtAccountHolderNameLocalBank = null;
    target.txtCompanyOffering2 = null;
    target.txtAEAr = null;
    target.txtAEEn = null;
  }
}
