/*
 * Binds the views of the layout_mwatch_dashboard_chart layout to final fields, following the same
 * inflate-then-bind path as the other chart bindings. Unlike the mwatch chart binding, footer here
 * is a HorizontalScrollView, a second RelativeLayout named footers is also required, and there is
 * no chart-info label field. Every child view is required: bind throws on the first id it cannot
 * find, so a binding is built only when all fourteen child lookups succeed.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.github.mikephil.charting.charts.LineChart;

public final class LayoutMwatchDashboardChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart1;

  /**
   * Bound through the same footer id that is a RelativeLayout in the mwatch chart layout; each
   * layout file sets its own view type for the id.
   */
  @NonNull
  public final HorizontalScrollView footer;

  @NonNull
  public final RelativeLayout footers;

  /**
   * The root view itself, not a looked-up child, and identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout graphParent;

  @NonNull
  public final LinearLayout layoutChartInfo;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textOneDay;

  @NonNull
  public final TextView textOneMonth;

  @NonNull
  public final TextView textOneWeek;

  @NonNull
  public final TextView textOneYear;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textTa;

  @NonNull
  public final TextView textThreeMonth;

  @NonNull
  public final TextView textTwoYear;

  @NonNull
  public final TextView textV;

  private LayoutMwatchDashboardChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart chart1, @NonNull HorizontalScrollView footer,
      @NonNull RelativeLayout footers, @NonNull RelativeLayout graphParent,
      @NonNull LinearLayout layoutChartInfo, @NonNull TextView textEndTime,
      @NonNull TextView textOneDay, @NonNull TextView textOneMonth, @NonNull TextView textOneWeek,
      @NonNull TextView textOneYear, @NonNull TextView textStartTime, @NonNull TextView textTa,
      @NonNull TextView textThreeMonth, @NonNull TextView textTwoYear, @NonNull TextView textV) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.footer = footer;
    this.footers = footers;
    this.graphParent = graphParent;
    this.layoutChartInfo = layoutChartInfo;
    this.textEndTime = textEndTime;
    this.textOneDay = textOneDay;
    this.textOneMonth = textOneMonth;
    this.textOneWeek = textOneWeek;
    this.textOneYear = textOneYear;
    this.textStartTime = textStartTime;
    this.textTa = textTa;
    this.textThreeMonth = textThreeMonth;
    this.textTwoYear = textTwoYear;
    this.textV = textV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMwatchDashboardChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given and attachToParent false, the root is inflated with the parent's layout
   * params but left detached, so attaching is up to the caller.
   */
  @NonNull
  public static LayoutMwatchDashboardChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mwatch_dashboard_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order and stops at the first missing one, so the exception names
   * only that view even when several are absent.
   */
  @NonNull
  public static LayoutMwatchDashboardChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.footer;
      HorizontalScrollView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // footers follows footer in lookup order, so if both ids are missing the error reports
      // footer.
      id = R.id.footers;
      RelativeLayout footers = ViewBindings.findChildViewById(rootView, id);
      if (footers == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root that is not a RelativeLayout fails here with a
      // ClassCastException before any later view is checked.
      RelativeLayout graphParent = (RelativeLayout) rootView;

      id = R.id.layout_chart_info;
      LinearLayout layoutChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartInfo == null) {
        break missingId;
      }

      id = R.id.text_endTime;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_one_day;
      TextView textOneDay = ViewBindings.findChildViewById(rootView, id);
      if (textOneDay == null) {
        break missingId;
      }

      id = R.id.text_one_month;
      TextView textOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (textOneMonth == null) {
        break missingId;
      }

      id = R.id.text_one_week;
      TextView textOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (textOneWeek == null) {
        break missingId;
      }

      id = R.id.text_one_year;
      TextView textOneYear = ViewBindings.findChildViewById(rootView, id);
      if (textOneYear == null) {
        break missingId;
      }

      id = R.id.text_startTime;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_ta;
      TextView textTa = ViewBindings.findChildViewById(rootView, id);
      if (textTa == null) {
        break missingId;
      }

      id = R.id.text_three_month;
      TextView textThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (textThreeMonth == null) {
        break missingId;
      }

      id = R.id.text_two_year;
      TextView textTwoYear = ViewBindings.findChildViewById(rootView, id);
      if (textTwoYear == null) {
        break missingId;
      }

      id = R.id.text_v;
      TextView textV = ViewBindings.findChildViewById(rootView, id);
      if (textV == null) {
        break missingId;
      }

      // All views were found. The root is cast again for the rootView field, and graphParent
      // carries the same instance.
      return new LayoutMwatchDashboardChartBinding((RelativeLayout) rootView, chart1, footer,
          footers, graphParent, layoutChartInfo, textEndTime, textOneDay, textOneMonth, textOneWeek,
          textOneYear, textStartTime, textTa, textThreeMonth, textTwoYear, textV);
    }
    // id still holds the failing view's id because each branch assigns it before its lookup.
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
