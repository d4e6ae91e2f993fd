/*
 * Binds the three views that frag_ipo_brokers_nd marks with @BindView. The constructor finds each
 * required view by id in the inflated layout, checks its type and stores it on the fragment.
 * unbind later clears those fields.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_brokers_nd_ViewBinding implements Unbinder {
  private frag_ipo_brokers_nd target;

  public frag_ipo_brokers_nd_ViewBinding(frag_ipo_brokers_nd target, View source) {
    this.target = target;

    target.btnProceedBrokers = Utils.findRequiredViewAsType(source, R.id.btnProceedBrokers, "field 'btnProceedBrokers'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.rc_brokerslist = Utils.findRequiredViewAsType(source, R.id.rc_brokerslist, "field 'rc_brokerslist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    frag_ipo_brokers_nd target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProceedBrokers = null;
    target.back = null;
    target.rc_brokerslist = null;
  }
}
