/*
 * Binds the views of the activity_marketwatch layout to typed fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child by id and passes the results, together with the root, to
 * the private constructor. The root must be a RelativeLayout. Every other view is optional, so a
 * field stays null when the inflated layout lacks that id, and callers must check it before use.
 * Instances hold nothing beyond these final references.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityMarketwatchBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and bind passes the same object for parentLayout as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable like every public field except parentLayout: a layout without the add id leaves this
   * null instead of failing the bind.
   */
  @Nullable
  public final ImageView add;

  @Nullable
  public final TextView alerts;

  @Nullable
  public final ImageView alertsAdd;

  @Nullable
  public final FrameLayout container;

  @Nullable
  public final FrameLayout container1;

  @Nullable
  public final FrameLayout container2;

  @Nullable
  public final ImageView customalertsAdd;

  @Nullable
  public final TextView eservices;

  @Nullable
  public final LinearLayout footer;

  @Nullable
  public final TextView home;

  @Nullable
  public final ImageView led;

  @Nullable
  public final DrawerLayout navigationDrawer;

  @Nullable
  public final ListView navigationListView;

  @Nullable
  public final TextView notification;

  @Nullable
  public final TextView orderBook;

  /**
   * Always the same RelativeLayout as rootView, because bind casts the root once and uses that
   * reference for both. It is the only public field that is never null.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @Nullable
  public final ImageView portAdd;

  @Nullable
  public final ImageView portDelete;

  @Nullable
  public final TextView portfolio;

  @Nullable
  public final LinearLayout portfolioLayout;

  @Nullable
  public final TextView sectors;

  @Nullable
  public final ImageView settings;

  @Nullable
  public final TextView title;

  @Nullable
  public final Toolbar toolbar;

  @Nullable
  public final TextView topstock;

  @Nullable
  public final TextView watchlist;

  @Nullable
  public final LinearLayout watchlistLayout;

  @Nullable
  public final ImageView whiteflag;

  /**
   * Private, so instances come only from bind, which is what makes rootView and parentLayout one
   * view. It stores references and checks nothing.
   */
  private ActivityMarketwatchBinding(@NonNull RelativeLayout rootView, @Nullable ImageView add,
      @Nullable TextView alerts, @Nullable ImageView alertsAdd, @Nullable FrameLayout container,
      @Nullable FrameLayout container1, @Nullable FrameLayout container2,
      @Nullable ImageView customalertsAdd, @Nullable TextView eservices,
      @Nullable LinearLayout footer, @Nullable TextView home, @Nullable ImageView led,
      @Nullable DrawerLayout navigationDrawer, @Nullable ListView navigationListView,
      @Nullable TextView notification, @Nullable TextView orderBook,
      @NonNull RelativeLayout parentLayout, @Nullable ImageView portAdd,
      @Nullable ImageView portDelete, @Nullable TextView portfolio,
      @Nullable LinearLayout portfolioLayout, @Nullable TextView sectors,
      @Nullable ImageView settings, @Nullable TextView title, @Nullable Toolbar toolbar,
      @Nullable TextView topstock, @Nullable TextView watchlist,
      @Nullable LinearLayout watchlistLayout, @Nullable ImageView whiteflag) {
    this.rootView = rootView;
    this.add = add;
    this.alerts = alerts;
    this.alertsAdd = alertsAdd;
    this.container = container;
    this.container1 = container1;
    this.container2 = container2;
    this.customalertsAdd = customalertsAdd;
    this.eservices = eservices;
    this.footer = footer;
    this.home = home;
    this.led = led;
    this.navigationDrawer = navigationDrawer;
    this.navigationListView = navigationListView;
    this.notification = notification;
    this.orderBook = orderBook;
    this.parentLayout = parentLayout;
    this.portAdd = portAdd;
    this.portDelete = portDelete;
    this.portfolio = portfolio;
    this.portfolioLayout = portfolioLayout;
    this.sectors = sectors;
    this.settings = settings;
    this.title = title;
    this.toolbar = toolbar;
    this.topstock = topstock;
    this.watchlist = watchlist;
    this.watchlistLayout = watchlistLayout;
    this.whiteflag = whiteflag;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout_ attributes then have no container to
   * produce layout params from, so they are dropped.
   */
  @NonNull
  public static ActivityMarketwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent.
    // The attach step is left to the explicit addView below, so root is the inflated view rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_marketwatch, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // that attach must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups walk the same tree in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketwatchBinding bind(@NonNull View rootView) {
    // None of these views is required; missing ones stay null.
    ImageView add = ViewBindings.findChildViewById(rootView, R.id.add);
    // findChildViewById also returns null when rootView is not a ViewGroup. Such a root cannot be
    // a RelativeLayout, though, so the cast further down fails for it.
    TextView alerts = ViewBindings.findChildViewById(rootView, R.id.alerts);
    ImageView alertsAdd = ViewBindings.findChildViewById(rootView, R.id.alerts_add);
    FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    FrameLayout container1 = ViewBindings.findChildViewById(rootView, R.id.container1);
    FrameLayout container2 = ViewBindings.findChildViewById(rootView, R.id.container2);
    ImageView customalertsAdd = ViewBindings.findChildViewById(rootView, R.id.customalerts_add);
    TextView eservices = ViewBindings.findChildViewById(rootView, R.id.eservices);
    LinearLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);
    TextView home = ViewBindings.findChildViewById(rootView, R.id.home);
    ImageView led = ViewBindings.findChildViewById(rootView, R.id.led);
    DrawerLayout navigationDrawer = ViewBindings.findChildViewById(rootView, R.id.navigationDrawer);
    ListView navigationListView = ViewBindings.findChildViewById(rootView, R.id.navigationListView);
    TextView notification = ViewBindings.findChildViewById(rootView, R.id.notification);
    TextView orderBook = ViewBindings.findChildViewById(rootView, R.id.orderBook);

    // Unlike the lookups, this cast fails loudly: a root that is not a RelativeLayout throws
    // ClassCastException, and no binding is built.
    RelativeLayout parentLayout = (RelativeLayout) rootView;

    ImageView portAdd = ViewBindings.findChildViewById(rootView, R.id.port_add);
    ImageView portDelete = ViewBindings.findChildViewById(rootView, R.id.port_delete);
    TextView portfolio = ViewBindings.findChildViewById(rootView, R.id.portfolio);
    LinearLayout portfolioLayout = ViewBindings.findChildViewById(rootView, R.id.portfolio_layout);
    TextView sectors = ViewBindings.findChildViewById(rootView, R.id.sectors);
    ImageView settings = ViewBindings.findChildViewById(rootView, R.id.settings);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    TextView topstock = ViewBindings.findChildViewById(rootView, R.id.topstock);
    TextView watchlist = ViewBindings.findChildViewById(rootView, R.id.watchlist);
    LinearLayout watchlistLayout = ViewBindings.findChildViewById(rootView, R.id.watchlist_layout);
    ImageView whiteflag = ViewBindings.findChildViewById(rootView, R.id.whiteflag);

    // The root is passed twice, once as rootView and once as parentLayout, so both fields point at
    // one view.
    return new ActivityMarketwatchBinding((RelativeLayout) rootView, add, alerts, alertsAdd,
        container, container1, container2, customalertsAdd, eservices, footer, home, led,
        navigationDrawer, navigationListView, notification, orderBook, parentLayout, portAdd,
        portDelete, portfolio, portfolioLayout, sectors, settings, title, toolbar, topstock,
        watchlist, watchlistLayout, whiteflag);
  }
}
