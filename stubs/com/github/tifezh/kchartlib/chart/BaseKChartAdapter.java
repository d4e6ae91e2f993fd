/*
 * Stand-in for KChart's com.github.tifezh.kchartlib.chart.BaseKChartAdapter: the items (ICandle)
 * and dates a KChartView draws; notifyDataSetChanged redraws the views that show it.
 */
package com.github.tifezh.kchartlib.chart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import java.util.Date;

public abstract class BaseKChartAdapter
{
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract Date getDate(int position);

    public void notifyDataSetChanged()
    {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer)
    {
        observable.registerObserver(observer);
    }
}
