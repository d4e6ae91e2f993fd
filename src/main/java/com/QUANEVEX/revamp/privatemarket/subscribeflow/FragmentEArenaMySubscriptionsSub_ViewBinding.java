/*
 * Connects the fragment's annotated view fields to views in its inflated layout, and later clears
 * them. The constructor looks up each of the ten IDs in source and assigns the view to the
 * matching field on target. unbind sets all those fields back to null and drops target.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class FragmentEArenaMySubscriptionsSub_ViewBinding implements Unbinder {
  private FragmentEArenaMySubscriptionsSub target;

  /**
   * findRequiredViewAsType throws if an ID is absent from source or the view is not of the given
   * class, and its error names the quoted field.
   */
  @UiThread
  public FragmentEArenaMySubscriptionsSub_ViewBinding(FragmentEArenaMySubscriptionsSub target,
      View source) {
    this.target = target;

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

  /**
   * Can succeed only once per binding: target is cleared first, so a second call hits the null
   * check and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentEArenaMySubscriptionsSub target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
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
