/*
 * Holds typed references to the main dashboard screen's views. These are a toolbar, a DrawerLayout
 * with its navigation ListView, a ViewPager with an indicator row, a banner image, a WebView field
 * named adView and a plain dimView. inflate builds R.layout.activity_dashboard, and bind resolves
 * eight child IDs and treats the root itself as parentLayout. Everything then goes to the private
 * constructor, and a missing ID ends in a NullPointerException naming it.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView adView;

  @NonNull
  public final ImageView banner;

  /**
   * Typed as plain View, so any view class under this ID binds without a cast failure.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final DrawerLayout navigationDrawer;

  @NonNull
  public final ListView navigationListView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDashboardBinding(@NonNull RelativeLayout rootView, @NonNull WebView adView,
      @NonNull ImageView banner, @NonNull View dimView, @NonNull LinearLayout indicatorLayout,
      @NonNull DrawerLayout navigationDrawer, @NonNull ListView navigationListView,
      @NonNull ViewPager pager, @NonNull RelativeLayout parentLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.banner = banner;
    this.dimView = dimView;
    this.indicatorLayout = indicatorLayout;
    this.navigationDrawer = navigationDrawer;
    this.navigationListView = navigationListView;
    this.pager = pager;
    this.parentLayout = parentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root (false). The addView below does, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first ID not found. Example:
    // banner absent means id is R.id.banner and the later lookups are skipped.
    missingId: {
      id = R.id.adView;
      // A view with this ID but a class other than WebView throws ClassCastException here, not the
      // missing-ID exception.
      WebView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.navigationDrawer;
      DrawerLayout navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      id = R.id.navigationListView;
      ListView navigationListView = ViewBindings.findChildViewById(rootView, id);
      if (navigationListView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // parentLayout is the root itself, so it equals getRoot() and can never be the missing view.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here, so the cast above and this one both fail with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityDashboardBinding((RelativeLayout) rootView, adView, banner, dimView,
          indicatorLayout, navigationDrawer, navigationListView, pager, parentLayout, toolbar);
    }
    // Resolves the failing ID to a name like package:id/pager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
