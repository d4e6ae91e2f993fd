/*
 * Connects the three row fields of AlternateWays to their views when ButterKnife.bind is called,
 * and clears them again on unbind.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class AlternateWays_ViewBinding implements Unbinder {
  private AlternateWays target;

  public AlternateWays_ViewBinding(AlternateWays target, View source) {
    this.target = target;

    target.rl_loc = Utils.findRequiredViewAsType(source, R.id.rl_loc, "field 'rl_loc'", RelativeLayout.class);
    target.rl_licensedBroker = Utils.findRequiredViewAsType(source, R.id.rl_licensedBroker, "field 'rl_licensedBroker'", RelativeLayout.class);
    target.rl_authenticated = Utils.findRequiredViewAsType(source, R.id.rl_authenticated, "field 'rl_authenticated'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AlternateWays target = this.target;
    // unbind may run only once; a second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_loc = null;
    target.rl_licensedBroker = null;
    target.rl_authenticated = null;
  }
}
