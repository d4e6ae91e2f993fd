/*
 * Binds mwatch_alert_details, a LinearLayout root holding a TabLayout and a ViewPager plus two
 * ImageViews that may be absent. inflate only inflates the layout and calls bind. bind accepts
 * null for the two image views but requires the tab layout and the pager, throwing with the
 * missing ID otherwise. parentLayout and getRoot yield the same root object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.google.android.material.tabs.TabLayout;

public final class MwatchAlertDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout lacks this view, so callers must check it before use; the same
   * holds for customalertsAdd.
   */
  @Nullable
  public final ImageView alertsAdd;

  @Nullable
  public final ImageView customalertsAdd;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private MwatchAlertDetailsBinding(@NonNull LinearLayout rootView,
      @Nullable ImageView alertsAdd, @Nullable ImageView customalertsAdd,
      @NonNull LinearLayout parentLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.alertsAdd = alertsAdd;
    this.customalertsAdd = customalertsAdd;
    this.parentLayout = parentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwatchAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwatchAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; attaching is done below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.mwatch_alert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwatchAlertDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Only the tab layout and pager lookups set id, so a failure can name only one of those two,
    // checked in that order. The optional lookups never reach the break.
    missingId: {
      // Optional views: not present in every layout variant
      ImageView alertsAdd = ViewBindings.findChildViewById(rootView, R.id.alerts_add);

      ImageView customalertsAdd = ViewBindings.findChildViewById(rootView, R.id.customalerts_add);

      // Cast rather than looked up, so it can never fail the missing-ID check, but it requires a
      // LinearLayout root.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MwatchAlertDetailsBinding((LinearLayout) rootView, alertsAdd, customalertsAdd,
          parentLayout, tabLayout, viewPager);
    }
    // id here is either tab_layout or view_pager, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
