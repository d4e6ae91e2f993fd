/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.DataSet: the entries of one
 * series with its label, colours and value text settings, and their x and y bounds.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry>
{
    private List<T> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private int highLightColor = Color.rgb(255, 187, 115);
    boolean drawValues = true;
    float valueTextSize = 10f;
    int valueTextColor = Color.BLACK;
    Typeface valueTypeface;
    IValueFormatter valueFormatter;
    private float xMin, xMax, yMin, yMax;

    protected DataSet(List<T> values, String label)
    {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void setValues(List<T> values)
    {
        this.values = values;
        calcMinMax();
    }

    public List<T> getValues()
    {
        return values;
    }

    public String getLabel()
    {
        return label;
    }

    public int getEntryCount()
    {
        return values.size();
    }

    public T getEntryForIndex(int index)
    {
        return values.get(index);
    }

    public void calcMinMax()
    {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (T e : values)
        {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    public float getXMin()
    {
        return xMin;
    }

    public float getXMax()
    {
        return xMax;
    }

    public float getYMin()
    {
        return yMin;
    }

    public float getYMax()
    {
        return yMax;
    }

    public void setColor(int color)
    {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int... colors)
    {
        this.colors.clear();
        for (int c : colors)
        {
            this.colors.add(c);
        }
    }

    public void setColors(List<Integer> colors)
    {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public int getColor()
    {
        return colors.get(0);
    }

    /** The colour of the entry at index; the colours repeat when there are fewer of them. */
    public int getColor(int index)
    {
        return colors.get(index % colors.size());
    }

    public void setHighLightColor(int color)
    {
        highLightColor = color;
    }

    public int getHighLightColor()
    {
        return highLightColor;
    }

    public void setDrawValues(boolean enabled)
    {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled()
    {
        return drawValues;
    }

    public float getValueTextSize()
    {
        return valueTextSize;
    }

    public int getValueTextColor()
    {
        return valueTextColor;
    }

    public Typeface getValueTypeface()
    {
        return valueTypeface;
    }

    /**
     * Null until a formatter is set, where MPAndroidChart returns its default formatter instead.
     */
    public IValueFormatter getValueFormatter()
    {
        return valueFormatter;
    }
}
