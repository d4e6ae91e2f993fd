/*
 * Looks up the three views of FragmentEArenaMySubscriptionsViaBank by id in the constructor and
 * sets them back to null in unbind.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class FragmentEArenaMySubscriptionsViaBank_ViewBinding implements Unbinder {
  private FragmentEArenaMySubscriptionsViaBank target;

  public FragmentEArenaMySubscriptionsViaBank_ViewBinding(
      FragmentEArenaMySubscriptionsViaBank target, View source) {
    this.target = target;

    // Fails at the first id that is absent from source or has another type; the quoted text names
    // the field in that error.
    target.rc_ipos_and_subs_vb = Utils.findRequiredViewAsType(source, R.id.rc_ipos_and_subs_vb, "field 'rc_ipos_and_subs_vb'", RecyclerView.class);
    target.txt_no_records_VB = Utils.findRequiredViewAsType(source, R.id.txt_no_records_VB, "field 'txt_no_records_VB'", TextView.class);
    target.txt_no_records_general_VB = Utils.findRequiredViewAsType(source, R.id.txt_no_records_general_VB, "field 'txt_no_records_general_VB'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentEArenaMySubscriptionsViaBank target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_ipos_and_subs_vb = null;
    target.txt_no_records_VB = null;
    target.txt_no_records_general_VB = null;
  }
}
