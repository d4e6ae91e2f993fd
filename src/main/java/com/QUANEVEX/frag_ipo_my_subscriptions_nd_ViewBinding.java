/*
 * Connects the fragment's ten bound view fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source and assigns the result straight to the
 * target's field; ButterKnife's findRequiredViewAsType fails when a view is missing or of another
 * type. unbind then nulls the same fields.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_my_subscriptions_nd_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private frag_ipo_my_subscriptions_nd target;

  public frag_ipo_my_subscriptions_nd_ViewBinding(frag_ipo_my_subscriptions_nd target,
      View source) {
    this.target = target;

    // The description string names the field in ButterKnife's error message when the lookup fails,
    // for example when a layout lacks R.id.txt_IPOs_mysub.
    target.txt_IPOs_mysub = Utils.findRequiredViewAsType(source, R.id.txt_IPOs_mysub, "field 'txt_IPOs_mysub'", TextView.class);
    target.txt_no_records = Utils.findRequiredViewAsType(source, R.id.txt_no_records, "field 'txt_no_records'", TextView.class);
    target.txt_no_records_general = Utils.findRequiredViewAsType(source, R.id.txt_no_records_general, "field 'txt_no_records_general'", TextView.class);
    target.txt_my_ipos_txt_IPOs_mysub = Utils.findRequiredViewAsType(source, R.id.txt_my_ipos_txt_IPOs_mysub, "field 'txt_my_ipos_txt_IPOs_mysub'", TextView.class);
    target.txt_successful_mysub = Utils.findRequiredViewAsType(source, R.id.txt_successful_mysub, "field 'txt_successful_mysub'", TextView.class);
    target.txt_pending_mysub = Utils.findRequiredViewAsType(source, R.id.txt_pending_mysub, "field 'txt_pending_mysub'", TextView.class);
    target.txt_cancelled_mysub = Utils.findRequiredViewAsType(source, R.id.txt_cancelled_mysub, "field 'txt_cancelled_mysub'", TextView.class);
    target.txt_rejected = Utils.findRequiredViewAsType(source, R.id.txt_rejected, "field 'txt_rejected'", TextView.class);
    target.rc_ipos_and_subs = Utils.findRequiredViewAsType(source, R.id.rc_ipos_and_subs, "field 'rc_ipos_and_subs'", RecyclerView.class);
    target.greenMessageBar = Utils.findRequiredViewAsType(source, R.id.greenMessageBar, "field 'greenMessageBar'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    frag_ipo_my_subscriptions_nd target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target was nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    target.txt_IPOs_mysub = null;
    target.txt_no_records = null;
    target.txt_no_records_general = null;
    target.txt_my_ipos_txt_IPOs_mysub = null;
    target.txt_successful_mysub = null;
    target.txt_pending_mysub = null;
    target.txt_cancelled_mysub = null;
    target.txt_rejected = null;
    target.rc_ipos_and_subs = null;
    target.greenMessageBar = null;
  }
}
