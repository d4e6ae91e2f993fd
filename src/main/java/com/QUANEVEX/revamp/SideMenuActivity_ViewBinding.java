/*
 * Butter Knife view binding for the side menu screen: the constructor finds four text views under
 * a root view and writes them into the activity's fields, and unbind sets those fields back to
 * null. The one-argument constructor takes the window's decor view as the root.
 */
package com.QUANEVEX.revamp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class SideMenuActivity_ViewBinding implements Unbinder {
  private SideMenuActivity target;

  public SideMenuActivity_ViewBinding(SideMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SideMenuActivity_ViewBinding(final SideMenuActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_nin = Utils.findRequiredViewAsType(source, R.id.tv_nin, "field 'tv_nin'", TextView.class);
    target.tv_terms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tv_terms'", TextView.class);
    target.txtappVersion = Utils.findRequiredViewAsType(source, R.id.txtappVersion, "field 'txtappVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    SideMenuActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_nin = null;
    target.tv_terms = null;
    target.txtappVersion = null;
  }
}
