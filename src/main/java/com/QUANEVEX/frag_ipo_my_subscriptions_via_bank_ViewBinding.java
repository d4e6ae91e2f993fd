/*
 * ButterKnife binding for frag_ipo_my_subscriptions_via_bank: the constructor finds the recycler
 * and the two empty-state labels in the inflated view and stores them on the fragment; unbind
 * clears them.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_my_subscriptions_via_bank_ViewBinding implements Unbinder {
  private frag_ipo_my_subscriptions_via_bank target;

  public frag_ipo_my_subscriptions_via_bank_ViewBinding(frag_ipo_my_subscriptions_via_bank target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view id is absent from the layout or has a different type,
    // naming the field in the message.
    target.rc_ipos_and_subs_vb = Utils.findRequiredViewAsType(source, R.id.rc_ipos_and_subs_vb, "field 'rc_ipos_and_subs_vb'", RecyclerView.class);
    target.txt_no_records_VB = Utils.findRequiredViewAsType(source, R.id.txt_no_records_VB, "field 'txt_no_records_VB'", TextView.class);
    target.txt_no_records_general_VB = Utils.findRequiredViewAsType(source, R.id.txt_no_records_general_VB, "field 'txt_no_records_general_VB'", TextView.class);
  }

  @Override
  public void unbind() {
    frag_ipo_my_subscriptions_via_bank target = this.target;
    // A second unbind throws because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_ipos_and_subs_vb = null;
    target.txt_no_records_VB = null;
    target.txt_no_records_general_VB = null;
  }
}
