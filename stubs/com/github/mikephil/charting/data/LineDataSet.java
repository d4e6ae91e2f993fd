/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet: a line series with
 * its drawing mode, line, circle and fill settings.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet
{
    public enum Mode
    {
        LINEAR,
        CUBIC_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f;
    private boolean drawFilled;
    private boolean drawCircles = true;
    private float lineWidth = 2.5f;
    private float circleRadius = 4f;
    private int circleColor = Color.rgb(140, 234, 255);
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private boolean drawHorizontalHighlightIndicator = true;
    private IFillFormatter fillFormatter;

    public LineDataSet(List<Entry> values, String label)
    {
        super(values, label);
    }

    public Mode getMode()
    {
        return mode;
    }

    public void setMode(Mode mode)
    {
        this.mode = mode;
    }

    public float getCubicIntensity()
    {
        return cubicIntensity;
    }

    /** Between 0.05 and 1. */
    public void setCubicIntensity(float intensity)
    {
        cubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public boolean isDrawFilledEnabled()
    {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled)
    {
        drawFilled = filled;
    }

    public boolean isDrawCirclesEnabled()
    {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled)
    {
        drawCircles = enabled;
    }

    /** In dp. */
    public float getLineWidth()
    {
        return lineWidth;
    }

    /**
     * Kept as given, where MPAndroidChart limits the width to 0 to 10 dp and converts it to
     * pixels.
     */
    public void setLineWidth(float width)
    {
        lineWidth = width;
    }

    /** In dp. */
    public float getCircleRadius()
    {
        return circleRadius;
    }

    /**
     * Kept as given, where MPAndroidChart ignores a radius below 1 and converts it to pixels.
     */
    public void setCircleRadius(float radius)
    {
        circleRadius = radius;
    }

    public int getCircleColor()
    {
        return circleColor;
    }

    public void setCircleColor(int color)
    {
        circleColor = color;
    }

    public int getFillColor()
    {
        return fillColor;
    }

    public void setFillColor(int color)
    {
        fillColor = color;
    }

    public int getFillAlpha()
    {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha)
    {
        fillAlpha = alpha;
    }

    public boolean isHorizontalHighlightIndicatorEnabled()
    {
        return drawHorizontalHighlightIndicator;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled)
    {
        drawHorizontalHighlightIndicator = enabled;
    }

    /**
     * Null until set, where MPAndroidChart starts with its default fill formatter.
     */
    public IFillFormatter getFillFormatter()
    {
        return fillFormatter;
    }

    public void setFillFormatter(IFillFormatter formatter)
    {
        fillFormatter = formatter;
    }
}
