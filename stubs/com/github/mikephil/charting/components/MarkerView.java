/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.MarkerView: a layout drawn
 * by the chart at the highlighted entry, refreshed with that entry first.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout
{
    private Chart<?> chartView;

    public MarkerView(Context context, int layoutResource)
    {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChartView(Chart<?> chart)
    {
        chartView = chart;
    }

    public Chart<?> getChartView()
    {
        return chartView;
    }

    /** Where the marker's top left corner sits relative to the entry. */
    public MPPointF getOffset()
    {
        return new MPPointF(0f, 0f);
    }

    /** Called with the highlighted entry before drawing; measures and lays out the content. */
    public void refreshContent(Entry e, Highlight highlight)
    {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker at the entry's position, kept inside the chart. */
    public void draw(Canvas canvas, float posX, float posY)
    {
        MPPointF offset = getOffset();
        float x = posX + offset.x;
        float y = posY + offset.y;
        if (chartView != null)
        {
            x = Math.max(0f, Math.min(x, chartView.getWidth() - getWidth()));
            y = Math.max(0f, Math.min(y, chartView.getHeight() - getHeight()));
        }
        int saved = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
