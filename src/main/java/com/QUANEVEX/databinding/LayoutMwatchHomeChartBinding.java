/*
 * Binds the views of layout_mwatch_home_chart, which has the same fields as the mwatch chart
 * binding except that chartTypeView is required. Inflating always ends in bind, which walks every
 * child id in declaration order and casts the root to RelativeLayout for both rootView and
 * graphParent. bind throws a NullPointerException naming the first missing view. Callers therefore
 * get either a binding whose fields are all non-null or an exception, never a partly filled
 * object.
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

public final class LayoutMwatchHomeChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart1;

  /**
   * Required in this layout: bind throws if it is absent, so this field is never null, unlike the
   * same field in the mwatch chart binding.
   */
  @NonNull
  public final HorizontalScrollView chartTypeView;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Assigned the root view in bind, so it refers to the same RelativeLayout as getRoot.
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

  @NonNull
  public final TextView tvChartInfoLable;

  private LayoutMwatchHomeChartBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart1,
      @NonNull HorizontalScrollView chartTypeView, @NonNull RelativeLayout footer,
      @NonNull RelativeLayout graphParent, @NonNull LinearLayout layoutChartInfo,
      @NonNull TextView textEndTime, @NonNull TextView textOneDay, @NonNull TextView textOneMonth,
      @NonNull TextView textOneWeek, @NonNull TextView textOneYear, @NonNull TextView textStartTime,
      @NonNull TextView textTa, @NonNull TextView textThreeMonth, @NonNull TextView textTwoYear,
      @NonNull TextView textV, @NonNull TextView tvChartInfoLable) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chartTypeView = chartTypeView;
    this.footer = footer;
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
    this.tvChartInfoLable = tvChartInfoLable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutMwatchHomeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root afterwards when asked, so the
   * returned binding wraps the inflated layout root rather than the parent.
   */
  @NonNull
  public static LayoutMwatchHomeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mwatch_home_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id local tracks the lookup in progress. Any null result breaks out of the labeled block
   * with that id still set for the error message.
   */
  @NonNull
  public static LayoutMwatchHomeChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // Checked right after chart1, so a layout missing both views reports chart1 first.
      id = R.id.chartTypeView;
      HorizontalScrollView chartTypeView = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeView == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root doubles as graphParent. The cast throws a ClassCastException before the later
      // lookups if the root is another view type.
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

      // Last required lookup; once it passes, all fifteen child views have been found.
      id = R.id.tvChartInfoLable;
      TextView tvChartInfoLable = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfoLable == null) {
        break missingId;
      }

      return new LayoutMwatchHomeChartBinding((RelativeLayout) rootView, chart1, chartTypeView,
          footer, graphParent, layoutChartInfo, textEndTime, textOneDay, textOneMonth, textOneWeek,
          textOneYear, textStartTime, textTa, textThreeMonth, textTwoYear, textV, tvChartInfoLable);
    }
    // Error path. For example, a layout lacking text_v leaves id at R.id.text_v, and the message
    // ends with its resource name id/text_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
