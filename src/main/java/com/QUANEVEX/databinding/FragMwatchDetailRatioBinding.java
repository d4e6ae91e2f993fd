/*
 * Binds the frag_mwatch_detail_ratio layout, whose root is a ScrollView, to typed fields. Both
 * inflate methods end in bind, which looks up each view in turn and throws on the first one
 * absent. Every field here is required, so a returned binding never holds null. The root is
 * exposed twice, through getRoot and through the field parent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragMwatchDetailRatioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alerts;

  @NonNull
  public final TextView bv;

  @NonNull
  public final TextView dividend;

  @NonNull
  public final TextView earning;

  /**
   * The same object as the root; bind sets it by casting the root, not by id lookup.
   */
  @NonNull
  public final ScrollView parent;

  @NonNull
  public final TextView portfolio;

  @NonNull
  public final TextView portfolios;

  @NonNull
  public final TextView ratio;

  @NonNull
  public final TextView watchlist;

  @NonNull
  public final TextView year;

  /**
   * Private, so only bind can build an instance, and only after all of its checks pass.
   */
  private FragMwatchDetailRatioBinding(@NonNull ScrollView rootView, @NonNull TextView alerts,
      @NonNull TextView bv, @NonNull TextView dividend, @NonNull TextView earning,
      @NonNull ScrollView parent, @NonNull TextView portfolio, @NonNull TextView portfolios,
      @NonNull TextView ratio, @NonNull TextView watchlist, @NonNull TextView year) {
    this.rootView = rootView;
    this.alerts = alerts;
    this.bv = bv;
    this.dividend = dividend;
    this.earning = earning;
    this.parent = parent;
    this.portfolio = portfolio;
    this.portfolios = portfolios;
    this.ratio = ratio;
    this.watchlist = watchlist;
    this.year = year;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMwatchDetailRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMwatchDetailRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated ScrollView rather than parent, while
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.frag_mwatch_detail_ratio, parent, false);
    // Attaches by hand instead; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMwatchDetailRatioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alerts;
      TextView alerts = ViewBindings.findChildViewById(rootView, id);
      // For example, with no alerts view the break fires at once and the exception names alerts;
      // the later views are not looked up.
      if (alerts == null) {
        break missingId;
      }

      id = R.id.bv;
      TextView bv = ViewBindings.findChildViewById(rootView, id);
      if (bv == null) {
        break missingId;
      }

      id = R.id.dividend;
      TextView dividend = ViewBindings.findChildViewById(rootView, id);
      if (dividend == null) {
        break missingId;
      }

      id = R.id.earning;
      TextView earning = ViewBindings.findChildViewById(rootView, id);
      if (earning == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a ScrollView throws ClassCastException here.
      ScrollView parent = (ScrollView) rootView;

      id = R.id.portfolio;
      TextView portfolio = ViewBindings.findChildViewById(rootView, id);
      if (portfolio == null) {
        break missingId;
      }

      id = R.id.portfolios;
      TextView portfolios = ViewBindings.findChildViewById(rootView, id);
      if (portfolios == null) {
        break missingId;
      }

      id = R.id.ratio;
      TextView ratio = ViewBindings.findChildViewById(rootView, id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.watchlist;
      TextView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new FragMwatchDetailRatioBinding((ScrollView) rootView, alerts, bv, dividend, earning,
          parent, portfolio, portfolios, ratio, watchlist, year);
    }
    // Runs only after a break, and converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
