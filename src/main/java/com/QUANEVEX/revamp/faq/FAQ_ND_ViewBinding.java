/*
 * Binds FAQ_ND's toolbar field to the view with id toolbar in a given root, and unbind clears it;
 * a second unbind throws IllegalStateException because the stored target is already null.
 */
package com.QUANEVEX.revamp.faq;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class FAQ_ND_ViewBinding implements Unbinder {
  private FAQ_ND target;

  public FAQ_ND_ViewBinding(FAQ_ND target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FAQ_ND target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
