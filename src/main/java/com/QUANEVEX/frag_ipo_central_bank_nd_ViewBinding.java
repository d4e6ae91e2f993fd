/*
 * Finds the proceed button, the back text view and the RecyclerView in an inflated layout and
 * stores them in the matching fields of the given frag_ipo_central_bank_nd target; unbind nulls
 * them again.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_central_bank_nd_ViewBinding implements Unbinder {
  private frag_ipo_central_bank_nd target;

  public frag_ipo_central_bank_nd_ViewBinding(frag_ipo_central_bank_nd target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type.
    target.btnProceedCentralBank = Utils.findRequiredViewAsType(source, R.id.btnProceedCentralBank, "field 'btnProceedCentralBank'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.rc_central_bank = Utils.findRequiredViewAsType(source, R.id.rc_central_bank, "field 'rc_central_bank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    frag_ipo_central_bank_nd target = this.target;
    // Works only once: target is cleared below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProceedCentralBank = null;
    target.back = null;
    target.rc_central_bank = null;
  }
}
