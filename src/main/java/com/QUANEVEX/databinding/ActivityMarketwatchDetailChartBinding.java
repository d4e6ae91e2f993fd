/*
 * Binds the views of the activity_marketwatch_detail_chart layout, all of them required, including
 * an embedded layout wrapped by LayoutMwatchChartBinding. bind looks up the ids in order inside a
 * labeled block and hands the view found for layout1 to LayoutMwatchChartBinding.bind. It builds
 * the binding only when every lookup succeeds; otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityMarketwatchDetailChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final TextView lastradeprice;

  /**
   * Holds a nested binding rather than a view: bind wraps the view found under R.id.layout1 in
   * LayoutMwatchChartBinding.
   */
  @NonNull
  public final LayoutMwatchChartBinding layout1;

  /**
   * The root itself cast to LinearLayout, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView textAed;

  private ActivityMarketwatchDetailChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chartTitle, @NonNull TextView lastradeprice,
      @NonNull LayoutMwatchChartBinding layout1, @NonNull LinearLayout parent,
      @NonNull TextView textAed) {
    this.rootView = rootView;
    this.chartTitle = chartTitle;
    this.lastradeprice = lastradeprice;
    this.layout1 = layout1;
    this.parent = parent;
    this.textAed = textAed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketwatchDetailChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketwatchDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_marketwatch_detail_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketwatchDetailChartBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that was not
    // found, for the message below.
    missingId: {
      id = R.id.chart_title;
      TextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.lastradeprice;
      TextView lastradeprice = ViewBindings.findChildViewById(rootView, id);
      if (lastradeprice == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Looked up as a plain View, since only LayoutMwatchChartBinding.bind needs its concrete
      // type.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The nested bind runs before text_aed is checked, so it is called even when text_aed later
      // turns out to be missing and no binding is returned.
      LayoutMwatchChartBinding binding_layout1 = LayoutMwatchChartBinding.bind(layout1);

      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.text_aed;
      TextView textAed = ViewBindings.findChildViewById(rootView, id);
      if (textAed == null) {
        break missingId;
      }

      return new ActivityMarketwatchDetailChartBinding((LinearLayout) rootView, chartTitle,
          lastradeprice, binding_layout1, parent, textAed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
