/*
 * Binds three required views of frag_ipo_where_bank_based into its fields when constructed, and
 * sets them back to null in unbind; unbind may run only once per binding.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_where_bank_based_ViewBinding implements Unbinder {
  private frag_ipo_where_bank_based target;

  public frag_ipo_where_bank_based_ViewBinding(frag_ipo_where_bank_based target, View source) {
    this.target = target;

    // Each lookup is required and typed; the quoted text names the field in the error raised when
    // the view cannot be found or cast.
    target.btnProceedBankBase = Utils.findRequiredViewAsType(source, R.id.btnProceedBankBase, "field 'btnProceedBankBase'", Button.class);
    target.rc_bankbase = Utils.findRequiredViewAsType(source, R.id.rc_bankbase, "field 'rc_bankbase'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
  }

  @Override
  public void unbind() {
    frag_ipo_where_bank_based target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second unbind hits the check above and
    // throws.
    this.target = null;

    target.btnProceedBankBase = null;
    target.rc_bankbase = null;
    target.back = null;
  }
}
