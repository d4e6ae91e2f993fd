/*
 * Fills SelectPaymentMethod's two layout fields from a source view by id, and sets them back to
 * null on unbind.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class SelectPaymentMethod_ViewBinding implements Unbinder {
  private SelectPaymentMethod target;

  public SelectPaymentMethod_ViewBinding(SelectPaymentMethod target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // RelativeLayout.
    target.rl_ivestorCard = Utils.findRequiredViewAsType(source, R.id.rl_ivestorCard, "field 'rl_ivestorCard'", RelativeLayout.class);
    target.rl_bank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rl_bank'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectPaymentMethod target = this.target;
    // Clearing target means a second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_ivestorCard = null;
    target.rl_bank = null;
  }
}
