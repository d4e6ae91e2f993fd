/*
 * Binds the tranche fragment's list, proceed button, back view, and email and mobile fields from
 * the inflated layout by id, checking each type, and sets them back to null on unbind.
 * ButterKnife.bind in the fragment finds this class by its name; a missing or wrongly typed view
 * makes the required lookup throw.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_tranches_nd_ViewBinding implements Unbinder {
  private frag_ipo_tranches_nd target;

  public frag_ipo_tranches_nd_ViewBinding(frag_ipo_tranches_nd target, View source) {
    this.target = target;

    target.btnProceedTranches = Utils.findRequiredViewAsType(source, R.id.btnProceedTranches, "field 'btnProceedTranches'", Button.class);
    target.rc_trancheslist = Utils.findRequiredViewAsType(source, R.id.rc_trancheslist, "field 'rc_trancheslist'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.editTextEmailAddress = Utils.findRequiredViewAsType(source, R.id.editTextEmailAddress, "field 'editTextEmailAddress'", EditText.class);
    target.editTextMobileNumber = Utils.findRequiredViewAsType(source, R.id.editTextMobileNumber, "field 'editTextMobileNumber'", EditText.class);
  }

  @Override
  public void unbind() {
    frag_ipo_tranches_nd target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProceedTranches = null;
    target.rc_trancheslist = null;
    target.back = null;
    target.editTextEmailAddress = null;
    target.editTextMobileNumber = null;
  }
}
