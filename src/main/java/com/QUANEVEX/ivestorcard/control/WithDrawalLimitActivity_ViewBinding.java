/*
 * Links the activity's toolbar field to its view and clears it again; ButterKnife.bind in the
 * activity creates this binder with the window's decor view as the source.
 */
package com.QUANEVEX.ivestorcard.control;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class WithDrawalLimitActivity_ViewBinding implements Unbinder {
  private WithDrawalLimitActivity target;

  public WithDrawalLimitActivity_ViewBinding(WithDrawalLimitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawalLimitActivity_ViewBinding(WithDrawalLimitActivity target, View source) {
    this.target = target;

    // Throws if R.id.toolbar is missing or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WithDrawalLimitActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
