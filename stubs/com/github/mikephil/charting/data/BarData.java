/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData: the bar series of a
 * BarChart, each bar 0.85 x units wide.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet>
{
    public BarData(List<IBarDataSet> dataSets)
    {
        super(dataSets);
    }

    public float getBarWidth()
    {
        return 0.85f;
    }
}
