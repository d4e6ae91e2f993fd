/*
 * ButterKnife binding for frag_ipo_payment_methods_nd: the constructor finds the back label, the
 * heading and the recycler in the inflated view and stores them on the fragment; unbind nulls
 * them.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_payment_methods_nd_ViewBinding implements Unbinder {
  private frag_ipo_payment_methods_nd target;

  public frag_ipo_payment_methods_nd_ViewBinding(frag_ipo_payment_methods_nd target,
      View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.rc_payment_methods = Utils.findRequiredViewAsType(source, R.id.rc_payment_methods, "field 'rc_payment_methods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    frag_ipo_payment_methods_nd target = this.target;
    // A second unbind throws because the target reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.textView9 = null;
    target.rc_payment_methods = null;
  }
}
