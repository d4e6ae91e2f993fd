/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart: draws each line
 * series as a straight or smoothed line, filled down to its fill position when asked, with circles
 * on its points.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider
{
    public LineChart(Context context)
    {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData()
    {
        return data;
    }

    @Override
    protected boolean drawsHorizontalHighlight(DataSet<?> set)
    {
        return ((LineDataSet) set).isHorizontalHighlightIndicatorEnabled();
    }

    @Override
    protected void drawData(Canvas canvas)
    {
        for (ILineDataSet s : data.getDataSets())
        {
            LineDataSet set = (LineDataSet) s;
            int count = visibleCount(set);
            if (count == 0)
            {
                continue;
            }
            Path line = new Path();
            float intensity = set.getCubicIntensity();
            for (int i = 0; i < count; i++)
            {
                Entry e = set.getEntryForIndex(i);
                if (i == 0)
                {
                    line.moveTo(px(e.getX()), py(e.getY()));
                }
                else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER)
                {
                    Entry prevPrev = set.getEntryForIndex(Math.max(i - 2, 0));
                    Entry prev = set.getEntryForIndex(i - 1);
                    Entry next = set.getEntryForIndex(Math.min(i + 1, count - 1));
                    line.cubicTo(px(prev.getX()) + (px(e.getX()) - px(prevPrev.getX())) * intensity,
                            py(prev.getY()) + (py(e.getY()) - py(prevPrev.getY())) * intensity,
                            px(e.getX()) - (px(next.getX()) - px(prev.getX())) * intensity,
                            py(e.getY()) - (py(next.getY()) - py(prev.getY())) * intensity,
                            px(e.getX()), py(e.getY()));
                }
                else
                {
                    line.lineTo(px(e.getX()), py(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled())
            {
                // Without a fill formatter the fill always runs down to the left axis minimum,
                // whereas MPAndroidChart's default formatter fills to zero when the set crosses
                // zero and to the axis maximum when all its values are negative.
                float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this)
                        : getAxisLeft().getAxisMinimum();
                Path fill = new Path(line);
                fill.lineTo(px(set.getEntryForIndex(count - 1).getX()), py(fillY));
                fill.lineTo(px(set.getEntryForIndex(0).getX()), py(fillY));
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, paint);
            paint.setStrokeWidth(0f);
            if (set.isDrawCirclesEnabled())
            {
                paint.setStyle(Paint.Style.FILL);
                // The circles are solid here, whereas MPAndroidChart's line sets draw a hole in
                // each circle by default.
                paint.setColor(set.getCircleColor());
                for (int i = 0; i < count; i++)
                {
                    Entry e = set.getEntryForIndex(i);
                    canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * density, paint);
                }
            }
        }
    }
}
