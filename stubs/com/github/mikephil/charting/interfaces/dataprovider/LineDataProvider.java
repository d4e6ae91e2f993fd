/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.dataprovider
 * .LineDataProvider: the chart handed to an IFillFormatter (a LineChart).
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider
{
    LineData getLineData();
}
