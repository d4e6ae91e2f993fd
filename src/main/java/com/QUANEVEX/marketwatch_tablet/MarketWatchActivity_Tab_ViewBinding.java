/*
 * Links MarketWatchActivity_Tab's view fields to the views of its layout and clears them again.
 * The two-argument constructor looks up each id under source. toolbar, parentLayout and both
 * containers may be absent and end up null, while each tab label must exist or Utils reports an
 * error naming the field. unbind sets every field back to null and drops its reference to the
 * activity.
 */
package com.QUANEVEX.marketwatch_tablet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class MarketWatchActivity_Tab_ViewBinding implements Unbinder {
  private MarketWatchActivity_Tab target;

  @UiThread
  public MarketWatchActivity_Tab_ViewBinding(MarketWatchActivity_Tab target) {
    // Uses the window's whole decor view as the search root, so it must run after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketWatchActivity_Tab_ViewBinding(MarketWatchActivity_Tab target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parentLayout = Utils.findOptionalViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.container1 = Utils.findOptionalViewAsType(source, R.id.container1, "field 'container1'", FrameLayout.class);
    target.container2 = Utils.findOptionalViewAsType(source, R.id.container2, "field 'container2'", FrameLayout.class);
    target.topstock = Utils.findRequiredViewAsType(source, R.id.topstock, "field 'topstock'", TextView.class);
    target.watchlist = Utils.findRequiredViewAsType(source, R.id.watchlist, "field 'watchlist'", TextView.class);
    target.orderBook = Utils.findRequiredViewAsType(source, R.id.orderBook, "field 'orderBook'", TextView.class);
    target.sectors = Utils.findRequiredViewAsType(source, R.id.sectors, "field 'sectors'", TextView.class);
    target.alerts = Utils.findRequiredViewAsType(source, R.id.alerts, "field 'alerts'", TextView.class);
    target.portfolio = Utils.findRequiredViewAsType(source, R.id.portfolio, "field 'portfolio'", TextView.class);
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", TextView.class);
    target.eservices = Utils.findRequiredViewAsType(source, R.id.eservices, "field 'eservices'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketWatchActivity_Tab target = this.target;
    // target is cleared right below, so a second unbind reaches this throw instead of touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.parentLayout = null;
    target.container1 = null;
    target.container2 = null;
    target.topstock = null;
    target.watchlist = null;
    target.orderBook = null;
    target.sectors = null;
    target.alerts = null;
    target.portfolio = null;
    target.notification = null;
    target.eservices = null;
    target.home = null;
  }
}
