/*
 * Binds the fragment's proceed button, back view and amount field from the inflated layout by id
 * and type, and clears them again on unbind. ButterKnife.bind in the fragment finds this class by
 * its name and builds it.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class frag_ipo_subscribe_nd_ViewBinding implements Unbinder {
  private frag_ipo_subscribe_nd target;

  public frag_ipo_subscribe_nd_ViewBinding(frag_ipo_subscribe_nd target, View source) {
    this.target = target;

    target.btnProceedSubscribe = Utils.findRequiredViewAsType(source, R.id.btnProceedSubscribe, "field 'btnProceedSubscribe'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.txtSubscriptionAmount = Utils.findRequiredViewAsType(source, R.id.txtSubscriptionAmount, "field 'txtSubscriptionAmount'", EditText.class);
  }

  @Override
  public void unbind() {
    frag_ipo_subscribe_nd target = this.target;
    // Unbinding works only once; a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnProceedSubscribe = null;
    target.back = null;
    target.txtSubscriptionAmount = null;
  }
}
