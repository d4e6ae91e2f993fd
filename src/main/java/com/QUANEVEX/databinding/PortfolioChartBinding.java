/*
 * Gives typed access to the portfolio_chart layout. This includes its LineChart, the footer scroll
 * area, the start and end time labels, and the set of period labels (one day through two years).
 * inflate creates the layout and passes its root to bind. bind looks up thirteen children by id in
 * a fixed order, reuses the root as graphParent, and passes the fifteen views to the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException with
 * that id's resource name, so every field of a returned binding is set.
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

public final class PortfolioChartBinding implements ViewBinding {
  /**
   * The same instance as graphParent; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Chart view from the charting library; it is found by id like the label views.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final HorizontalScrollView footer;

  @NonNull
  public final RelativeLayout footers;

  /**
   * Not a separate child but the root layout itself; bind assigns it by cast.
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

  private PortfolioChartBinding(@NonNull RelativeLayout rootView, @NonNull LineChart chart1,
      @NonNull HorizontalScrollView footer, @NonNull RelativeLayout footers,
      @NonNull RelativeLayout graphParent, @NonNull LinearLayout layoutChartInfo,
      @NonNull TextView textEndTime, @NonNull TextView textOneDay, @NonNull TextView textOneMonth,
      @NonNull TextView textOneWeek, @NonNull TextView textOneYear,
      @NonNull TextView textStartTime, @NonNull TextView textTa, @NonNull TextView textThreeMonth,
      @NonNull TextView textTwoYear, @NonNull TextView textV) {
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
  public static PortfolioChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root rather than the parent.
    // That root is what bind requires. The addView below does the attaching when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.portfolio_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Every lookup first stores its id, then breaks out on null. The code after the block can then
    // name the failure. For example, if text_one_week is missing, id is R.id.text_one_week, and
    // the lookups from text_one_year through text_v never run.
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

      id = R.id.footers;
      RelativeLayout footers = ViewBindings.findChildViewById(rootView, id);
      if (footers == null) {
        break missingId;
      }

      // graphParent is taken from the root with a cast, not searched for, so it has no null check.
      // A root that isn't a RelativeLayout throws a ClassCastException here.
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

      // Last required lookup. Reaching the constructor means all thirteen searched views exist.
      id = R.id.text_v;
      TextView textV = ViewBindings.findChildViewById(rootView, id);
      if (textV == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through graphParent, as a field of its own.
      return new PortfolioChartBinding((RelativeLayout) rootView, chart1, footer, footers,
          graphParent, layoutChartInfo, textEndTime, textOneDay, textOneMonth, textOneWeek,
          textOneYear, textStartTime, textTa, textThreeMonth, textTwoYear, textV);
    }
    // Maps the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
