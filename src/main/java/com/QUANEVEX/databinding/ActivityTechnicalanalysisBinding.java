/*
 * Binds the activity_technicalanalysis layout, a LinearLayout root with a KChartView, filter and
 * price text views, a status LinearLayout and a RelativeLayout title bar. bind finds eight
 * children by id, reuses the root itself as ll1, and passes everything to the private constructor.
 * Both inflate overloads end in bind. The object holds only final view references and no other
 * state.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.github.tifezh.kchartlib.chart.KChartView;

public final class ActivityTechnicalanalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterTime;

  @NonNull
  public final TextView filterType;

  @NonNull
  public final KChartView kchartView;

  /**
   * Refers to the root view itself, so ll1 and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView symbolName;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  private ActivityTechnicalanalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterTime, @NonNull TextView filterType, @NonNull KChartView kchartView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llStatus, @NonNull TextView symbolName,
      @NonNull RelativeLayout titleView, @NonNull TextView tvPercent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.filterTime = filterTime;
    this.filterType = filterType;
    this.kchartView = kchartView;
    this.ll1 = ll1;
    this.llStatus = llStatus;
    this.symbolName = symbolName;
    this.titleView = titleView;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicalanalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so attaching the returned root is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicalanalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; parent only shapes the layout params. The
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_technicalanalysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicalanalysisBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order filter_time, filter_type, kchart_view, ll_status, symbolName,
    // title_view, tv_percent, tv_price. The first null breaks out with id still holding that
    // resource, so each call reports only one missing view.
    missingId: {
      id = R.id.filter_time;
      TextView filterTime = ViewBindings.findChildViewById(rootView, id);
      if (filterTime == null) {
        break missingId;
      }

      id = R.id.filter_type;
      TextView filterType = ViewBindings.findChildViewById(rootView, id);
      if (filterType == null) {
        break missingId;
      }

      id = R.id.kchart_view;
      KChartView kchartView = ViewBindings.findChildViewById(rootView, id);
      if (kchartView == null) {
        break missingId;
      }

      // ll1 is not looked up by id; it is the root cast directly. If the root is not a
      // LinearLayout, this throws ClassCastException after kchart_view is found but before
      // ll_status is checked.
      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.symbolName;
      TextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityTechnicalanalysisBinding((LinearLayout) rootView, filterTime, filterType,
          kchartView, ll1, llStatus, symbolName, titleView, tvPercent, tvPrice);
    }
    // getResourceName maps the last stored id to its full name. For example, a missing tv_price
    // gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
