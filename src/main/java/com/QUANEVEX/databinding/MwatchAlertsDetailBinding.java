/*
 * Binds mwatch_alerts_detail, a LinearLayout root with a toolbar, a tab layout, a view pager, two
 * nested LinearLayouts and several text and image views. inflate produces the tree, and bind
 * resolves thirteen children by ID. bind stops at the first absent child and throws with its
 * resource name, so only a full set produces an instance. parentLayout is the root itself, so it
 * and getRoot return the same view. The fields are public and final, so a screen sets text and
 * images directly on them.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.google.android.material.tabs.TabLayout;

public final class MwatchAlertsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePercentage;

  @NonNull
  public final TextView highval;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lastradeprice;

  @NonNull
  public final LinearLayout layoutHighlow;

  @NonNull
  public final LinearLayout layoutPercentage;

  @NonNull
  public final ImageView led;

  @NonNull
  public final TextView lowval;

  /**
   * Holds the root itself rather than a child, so it is the same object returned by getRoot().
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textAed;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view with this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private MwatchAlertsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePercentage, @NonNull TextView highval, @NonNull ImageView icon,
      @NonNull TextView lastradeprice, @NonNull LinearLayout layoutHighlow,
      @NonNull LinearLayout layoutPercentage, @NonNull ImageView led, @NonNull TextView lowval,
      @NonNull LinearLayout parentLayout, @NonNull TabLayout tabLayout, @NonNull TextView textAed,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.changePercentage = changePercentage;
    this.highval = highval;
    this.icon = icon;
    this.lastradeprice = lastradeprice;
    this.layoutHighlow = layoutHighlow;
    this.layoutPercentage = layoutPercentage;
    this.led = led;
    this.lowval = lowval;
    this.parentLayout = parentLayout;
    this.tabLayout = tabLayout;
    this.textAed = textAed;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MwatchAlertsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MwatchAlertsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent here; the view is added below, and that
    // path needs parent to be non-null.
    View root = inflater.inflate(R.layout.mwatch_alerts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MwatchAlertsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the thirteen lookups. When one returns null, the break leaves id on
    // that view, so the first absent child in this order is the one reported.
    missingId: {
      id = R.id.changePercentage;
      TextView changePercentage = ViewBindings.findChildViewById(rootView, id);
      if (changePercentage == null) {
        break missingId;
      }

      id = R.id.highval;
      TextView highval = ViewBindings.findChildViewById(rootView, id);
      if (highval == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lastradeprice;
      TextView lastradeprice = ViewBindings.findChildViewById(rootView, id);
      if (lastradeprice == null) {
        break missingId;
      }

      id = R.id.layout_highlow;
      LinearLayout layoutHighlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighlow == null) {
        break missingId;
      }

      id = R.id.layout_percentage;
      LinearLayout layoutPercentage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPercentage == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.lowval;
      TextView lowval = ViewBindings.findChildViewById(rootView, id);
      if (lowval == null) {
        break missingId;
      }

      // Cast from rootView instead of searched for, so it needs no null check but does require a
      // LinearLayout root.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_aed;
      TextView textAed = ViewBindings.findChildViewById(rootView, id);
      if (textAed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the same LinearLayout cast is repeated
      // for rootView.
      return new MwatchAlertsDetailBinding((LinearLayout) rootView, changePercentage, highval, icon,
          lastradeprice, layoutHighlow, layoutPercentage, led, lowval, parentLayout, tabLayout,
          textAed, toolbar, tvTitle, viewPager);
    }
    // Only reached after a break, so id holds the missing child's ID, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
