/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.IFillFormatter: gives the y
 * value down to which a filled line series is filled.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter
{
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
