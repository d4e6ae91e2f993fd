/*
 * Stand-in for KChart's com.github.tifezh.kchartlib.chart.KChartView: the candlestick chart view
 * (see BaseKChartView).
 */
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.util.AttributeSet;

public class KChartView extends BaseKChartView
{
    public KChartView(Context context)
    {
        super(context);
    }

    public KChartView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
