/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData: the data sets a chart
 * shows, with value text settings that apply to all of them.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T>
{
    private final List<T> dataSets;

    protected ChartData(List<T> dataSets)
    {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets()
    {
        return dataSets;
    }

    public int getDataSetCount()
    {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index)
    {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    /** Recomputes each set's bounds after its entries changed. */
    public void notifyDataChanged()
    {
        // Unlike MPAndroidChart, no bounds over all sets are kept or recomputed here.
        for (T set : dataSets)
        {
            ((DataSet<?>) set).calcMinMax();
        }
    }

    public void setDrawValues(boolean enabled)
    {
        for (T set : dataSets)
        {
            ((DataSet<?>) set).drawValues = enabled;
        }
    }

    /** In dp. */
    public void setValueTextSize(float size)
    {
        // Stored as given; MPAndroidChart's data sets convert this dp size to pixels.
        for (T set : dataSets)
        {
            ((DataSet<?>) set).valueTextSize = size;
        }
    }

    public void setValueTextColor(int color)
    {
        for (T set : dataSets)
        {
            ((DataSet<?>) set).valueTextColor = color;
        }
    }

    public void setValueTypeface(Typeface typeface)
    {
        for (T set : dataSets)
        {
            ((DataSet<?>) set).valueTypeface = typeface;
        }
    }

    public void setValueFormatter(IValueFormatter formatter)
    {
        for (T set : dataSets)
        {
            ((DataSet<?>) set).valueFormatter = formatter;
        }
    }
}
