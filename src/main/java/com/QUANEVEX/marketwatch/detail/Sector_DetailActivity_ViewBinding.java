/*
 * Binds the activity's toolbar, tab layout and view pager fields from a view tree and clears them
 * on unbind.
 */
package com.QUANEVEX.marketwatch.detail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.google.android.material.tabs.TabLayout;

public class Sector_DetailActivity_ViewBinding implements Unbinder {
  private Sector_DetailActivity target;

  public Sector_DetailActivity_ViewBinding(Sector_DetailActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public Sector_DetailActivity_ViewBinding(Sector_DetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Sector_DetailActivity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tab_layout = null;
    target.mViewPager = null;
  }
}
