/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase: an axis's
 * labels, grid lines, axis line and range.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase
{
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int axisLineColor = Color.GRAY;
    private int labelCount = 6;
    private boolean customAxisMin;
    private float axisMinimum;
    private float axisMaximum;

    public boolean isDrawLabelsEnabled()
    {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled)
    {
        drawLabels = enabled;
    }

    public boolean isDrawGridLinesEnabled()
    {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled)
    {
        drawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled()
    {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled)
    {
        drawAxisLine = enabled;
    }

    public int getAxisLineColor()
    {
        return axisLineColor;
    }

    public void setAxisLineColor(int color)
    {
        axisLineColor = color;
    }

    public int getLabelCount()
    {
        return labelCount;
    }

    /** Between 2 and 25 labels; force is not used, the labels are always evenly spread. */
    public void setLabelCount(int count, boolean force)
    {
        labelCount = Math.max(2, Math.min(25, count));
    }

    /** Fixes the lower end of the axis; otherwise the chart sets it from its data. */
    public void setAxisMinimum(float min)
    {
        customAxisMin = true;
        axisMinimum = min;
    }

    public float getAxisMinimum()
    {
        return axisMinimum;
    }

    public float getAxisMaximum()
    {
        return axisMaximum;
    }

    /** Sets the range from the data's bounds, keeping a fixed minimum. */
    public void calculate(float dataMin, float dataMax)
    {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = dataMax;
        if (max <= min)
        {
            max = min + 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }
}
