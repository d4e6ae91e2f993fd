/*
 * Binds the views of the layout_mwatch_chart layout to final fields so callers skip repeated
 * lookups: a line chart, its footer and info panel, and a row of text views. Callers either
 * inflate the layout through inflate, which always ends in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order and throws on the
 * first one it cannot find. chartTypeView is looked up without a check and may be null. The root
 * must be a RelativeLayout, because it is cast and also returned as graphParent.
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

public final class LayoutMwatchChartBinding implements ViewBinding {
  /**
   * Same object as graphParent; kept separately so getRoot can return it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart chart1;

  /**
   * Null when the inflated layout has no view with the chartTypeView id, so callers must check it
   * before use.
   */
  @Nullable
  public final HorizontalScrollView chartTypeView;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
   * one instance.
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

  private LayoutMwatchChartBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart1,
      @Nullable HorizontalScrollView chartTypeView, @NonNull RelativeLayout footer,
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

  @NonNull
  public static LayoutMwatchChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand, so parent still supplies layout
   * params during inflation. When attachToParent is true, parent receives the root through addView
   * before binding.
   */
  @NonNull
  public static LayoutMwatchChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mwatch_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding for a root that is already inflated. The local id always holds the id of the
   * view being checked, so when a lookup returns null the break leaves the labeled block with the
   * failing id intact.
   */
  @NonNull
  public static LayoutMwatchChartBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit: each failed lookup breaks here and falls through to the
    // shared error path instead of repeating the throw.
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants
      HorizontalScrollView chartTypeView = ViewBindings.findChildViewById(rootView, R.id.chartTypeView);

      // The optional lookup above leaves id unchanged, so a missing chartTypeView never reaches
      // the error path. From here on, every required view updates id before its lookup.
      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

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

      id = R.id.tvChartInfoLable;
      TextView tvChartInfoLable = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfoLable == null) {
        break missingId;
      }

      return new LayoutMwatchChartBinding((RelativeLayout) rootView, chart1, chartTypeView, footer,
          graphParent, layoutChartInfo, textEndTime, textOneDay, textOneMonth, textOneWeek,
          textOneYear, textStartTime, textTa, textThreeMonth, textTwoYear, textV, tvChartInfoLable);
    }
    // Reached only after a break. Turns the numeric id into its resource name for the exception
    // message; for example, a missing text_one_day gives a name ending in id/text_one_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
