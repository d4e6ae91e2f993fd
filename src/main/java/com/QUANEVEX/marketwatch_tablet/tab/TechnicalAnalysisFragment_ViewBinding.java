/*
 * Links TechnicalAnalysisFragment's annotated fields to views in the inflated layout by id,
 * checking that each view has the expected type. ButterKnife.bind in onCreateView creates it for
 * the fragment. unbind nulls those same fields again and can succeed only once per binding.
 */
package com.QUANEVEX.marketwatch_tablet.tab;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.github.tifezh.kchartlib.chart.KChartView;

public class TechnicalAnalysisFragment_ViewBinding implements Unbinder {
  private TechnicalAnalysisFragment target;

  @UiThread
  public TechnicalAnalysisFragment_ViewBinding(TechnicalAnalysisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.parent = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'parent'", LinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", RelativeLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mTvPercent'", TextView.class);
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
    target.mKChartView = Utils.findRequiredViewAsType(source, R.id.kchart_view, "field 'mKChartView'", KChartView.class);
  }

  @Override
  public void unbind() {
    TechnicalAnalysisFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.mTitleView = null;
    target.mTvPrice = null;
    target.mTvPercent = null;
    target.mLlStatus = null;
    target.mKChartView = null;
  }
}
