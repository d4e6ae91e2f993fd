/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineData: the line series of a
 * LineChart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData extends ChartData<ILineDataSet>
{
    public LineData(ILineDataSet... dataSets)
    {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public LineData(List<ILineDataSet> dataSets)
    {
        super(dataSets);
    }
}
