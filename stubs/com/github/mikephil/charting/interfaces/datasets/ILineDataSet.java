/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.ILineDataSet: the
 * type LineData holds its line series as (LineDataSet).
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet
{
}
