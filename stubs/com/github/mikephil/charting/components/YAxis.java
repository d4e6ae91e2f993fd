/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis: a vertical axis
 * (left or right) and whether its labels sit inside or outside the chart.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase
{
    public enum YAxisLabelPosition
    {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxisLabelPosition getLabelPosition()
    {
        return position;
    }

    public void setPosition(YAxisLabelPosition position)
    {
        this.position = position;
    }
}
