/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IBarDataSet: the
 * type BarData holds its bar series as (BarDataSet).
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet
{
}
