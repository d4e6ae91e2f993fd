/*
 * Binds GuidesActivity's toolbar and slider from its layout by id, with no click handlers. unbind
 * nulls both fields and throws if it is called a second time.
 */
package com.QUANEVEX;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class GuidesActivity_ViewBinding implements Unbinder {
  private GuidesActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set.
   */
  public GuidesActivity_ViewBinding(GuidesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuidesActivity_ViewBinding(GuidesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", DiscreteScrollView.class);
  }

  @Override
  public void unbind() {
    GuidesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.slider = null;
  }
}
