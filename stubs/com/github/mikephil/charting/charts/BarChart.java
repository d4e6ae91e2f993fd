/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart: draws each entry as a
 * bar from zero, in its set's colours, the highlighted bar in the highlight colour.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Paints each entry as a bar from zero. Unlike MPAndroidChart, its bar shadow is a fixed
 * translucent black rather than the set's bar shadow colour. A highlighted bar is filled wholly in
 * the highlight colour, where the library draws the highlight colour over the bar at the set's
 * highlight alpha.
 */
public class BarChart extends BarLineChartBase<BarData>
{
    private boolean drawBarShadow;
    private boolean fitBars;

    public BarChart(Context context)
    {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /** A grey shadow over the whole height behind each bar. */
    public void setDrawBarShadow(boolean enabled)
    {
        drawBarShadow = enabled;
    }

    /** Whether the x range takes in the full width of the outer bars. */
    public void setFitBars(boolean enabled)
    {
        fitBars = enabled;
        notifyDataSetChanged();
    }

    @Override
    protected float xSpace()
    {
        return fitBars && data != null ? data.getBarWidth() / 2f : 0f;
    }

    @Override
    protected boolean fromZero()
    {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas)
    {
        float half = data.getBarWidth() / 2f;
        List<IBarDataSet> sets = data.getDataSets();
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < sets.size(); s++)
        {
            BarDataSet set = (BarDataSet) sets.get(s);
            for (int i = 0; i < visibleCount(set); i++)
            {
                Entry e = set.getEntryForIndex(i);
                float left = px(e.getX() - half);
                float right = px(e.getX() + half);
                if (drawBarShadow)
                {
                    paint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                paint.setColor(isHighlighted(s, i) ? set.getHighLightColor() : set.getColor(i));
                canvas.drawRect(left, Math.min(py(0f), py(e.getY())), right, Math.max(py(0f), py(e.getY())), paint);
            }
        }
    }

    private boolean isHighlighted(int dataSetIndex, int entryIndex)
    {
        if (highlights != null)
        {
            for (Highlight h : highlights)
            {
                if (h.getDataSetIndex() == dataSetIndex && h.getEntryIndex() == entryIndex)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** A bar is highlighted by its own colour, not by lines. */
    @Override
    protected void drawHighlight(Canvas canvas)
    {
    }
}
