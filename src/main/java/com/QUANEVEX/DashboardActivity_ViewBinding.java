/*
 * Looks up DashboardActivity's layout, navigation drawer, toolbar, indicator, dim overlay, ad web
 * view and banner by ID and stores them on the activity. No view gets a click listener here, so
 * unbind only has to null the eight fields. Every lookup is required, so a missing ID stops
 * construction with an exception.
 */
package com.QUANEVEX;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Has no view references of its own, because no listeners are attached that unbind would need to
 * remove.
 */
public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // The decor view is the search root, so this binding must be made after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the ID is absent or the view is not of the stated
   * type.
   */
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.navigationListView = Utils.findRequiredViewAsType(source, R.id.navigationListView, "field 'navigationListView'", ListView.class);
    target.navigationDrawer = Utils.findRequiredViewAsType(source, R.id.navigationDrawer, "field 'navigationDrawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'indicatorLayout'", LinearLayout.class);
    target.dimView = Utils.findRequiredViewAsType(source, R.id.dimView, "field 'dimView'", View.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", WebView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
  }

  /**
   * Clears the activity's eight fields. It must not run twice.
   */
  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of doing the work again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.navigationListView = null;
    target.navigationDrawer = null;
    target.toolbar = null;
    target.indicatorLayout = null;
    target.dimView = null;
    target.adView = null;
    target.banner = null;
  }
}
