/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase: a chart with
 * x and y axes: it maps entries into its content area and draws grid lines, axis lines, labels,
 * values and the highlight indicator around the series that LineChart and BarChart draw.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Recomputes the ranges and lays out the content area on each drawChart call, then draws grid,
 * axes, series, highlight and values. The drag, scale, pinch and double-tap switches are only
 * stored and nothing here reads them, so unlike MPAndroidChart this chart never pans or zooms.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T>
{
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private float[] viewPortOffsets;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private int maxVisibleValueCount = 100;
    protected float xMin;
    protected float xMax;
    protected RectF content = new RectF();

    public BarLineChartBase(Context context)
    {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis()
    {
        return xAxis;
    }

    public YAxis getAxisLeft()
    {
        return axisLeft;
    }

    public YAxis getAxisRight()
    {
        return axisRight;
    }

    /** Fixed room around the content area, in pixels, instead of room worked out for labels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom)
    {
        viewPortOffsets = new float[]{left, top, right, bottom};
    }

    public void setDragEnabled(boolean enabled)
    {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled)
    {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled)
    {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled)
    {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled)
    {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled)
    {
        doubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled)
    {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled)
    {
        drawBorders = enabled;
    }

    /** Values are written on the chart only while it shows fewer entries than this. */
    public void setMaxVisibleValueCount(int count)
    {
        maxVisibleValueCount = count;
    }

    /** Room on each side of the x range, in x units (half a bar for bar charts). */
    protected float xSpace()
    {
        return 0f;
    }

    /** Whether the y range always takes in zero (bar charts). */
    protected boolean fromZero()
    {
        return false;
    }

    @Override
    protected void calcMinMax()
    {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (Object o : data.getDataSets())
        {
            DataSet<?> set = (DataSet<?>) o;
            if (set.getEntryCount() > 0)
            {
                xMin = Math.min(xMin, set.getXMin());
                xMax = Math.max(xMax, set.getXMax());
                yMin = Math.min(yMin, set.getYMin());
                yMax = Math.max(yMax, set.getYMax());
            }
        }
        if (xMin > xMax)
        {
            xMin = yMin = 0f;
            xMax = yMax = 1f;
        }
        xMin -= xSpace();
        xMax += xSpace();
        if (xMax <= xMin)
        {
            xMax = xMin + 1f;
        }
        if (fromZero())
        {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        float space = (yMax - yMin) * 0.1f;
        float low = fromZero() && yMin == 0f ? 0f : yMin - space;
        // Both axes get one range taken from every set, where MPAndroidChart gives the left and
        // the right axis each a range from only the sets bound to that axis.
        axisLeft.calculate(low, yMax + space);
        axisRight.calculate(low, yMax + space);
    }

    /** The pixel position of a value, as drawn now. */
    protected float px(float x)
    {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y)
    {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return content.bottom - (y * phaseY - min) / (max - min) * content.height();
    }

    /** The entries to draw of a set: all, or the first part while an x animation runs. */
    protected int visibleCount(DataSet<?> set)
    {
        return (int) Math.ceil(set.getEntryCount() * phaseX);
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area)
    {
        calcMinMax();
        paint.setTypeface(null);
        float textSize = 10f * getResources().getDisplayMetrics().density;
        paint.setTextSize(textSize);
        DecimalFormat yFormat = new DecimalFormat((axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum())
                / (axisLeft.getLabelCount() - 1) >= 1f ? "#,##0" : "#,##0.##");
        content.set(area);
        if (viewPortOffsets != null)
        {
            content.set(viewPortOffsets[0], viewPortOffsets[1], getWidth() - viewPortOffsets[2], getHeight() - viewPortOffsets[3]);
        }
        else
        {
            float pad = 8f * density;
            content.left += pad + labelRoom(axisLeft, yFormat);
            content.right -= pad + labelRoom(axisRight, yFormat);
            boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
            content.top += pad + (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? textSize * 1.5f : 0f);
            content.bottom -= pad + (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? textSize * 1.5f : 0f);
        }
        if (content.width() <= 0 || content.height() <= 0)
        {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground)
        {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawXAxis(canvas, textSize);
        drawYAxis(canvas, axisLeft, true, yFormat, textSize);
        drawYAxis(canvas, axisRight, false, yFormat, textSize);
        if (drawBorders)
        {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
        int saved = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        drawHighlight(canvas);
        canvas.restoreToCount(saved);
        drawValues(canvas);
    }

    private float labelRoom(YAxis axis, DecimalFormat format)
    {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled() || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART)
        {
            return 0f;
        }
        return Math.max(paint.measureText(format.format(axis.getAxisMinimum())),
                paint.measureText(format.format(axis.getAxisMaximum()))) + 4f * density;
    }

    private void drawXAxis(Canvas canvas, float textSize)
    {
        if (!xAxis.isEnabled())
        {
            return;
        }
        float step = Math.max(1f, (float) Math.ceil((xMax - xMin) / 6f));
        DecimalFormat format = new DecimalFormat("#,##0.##");
        paint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(xMin); x <= xMax; x += step)
        {
            float sx = px(x);
            if (xAxis.isDrawGridLinesEnabled())
            {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(sx, content.top, sx, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled())
            {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                paint.setTypeface(xAxis.getTypeface());
                float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom + textSize * 1.2f : content.top - textSize * 0.4f;
                canvas.drawText(format.format(x), sx, y, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled())
        {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getAxisLineColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left, DecimalFormat format, float textSize)
    {
        if (!axis.isEnabled())
        {
            return;
        }
        int count = axis.getLabelCount();
        float min = axis.getAxisMinimum();
        float interval = (axis.getAxisMaximum() - min) / (count - 1);
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        paint.setTextAlign(left == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float lx = left ? (inside ? content.left + 4f * density : content.left - 4f * density)
                : (inside ? content.right - 4f * density : content.right + 4f * density);
        for (int i = 0; i < count; i++)
        {
            float value = min + i * interval;
            float sy = content.bottom - i * content.height() / (count - 1);
            if (axis.isDrawGridLinesEnabled())
            {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, sy, content.right, sy, paint);
            }
            if (axis.isDrawLabelsEnabled())
            {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                paint.setTypeface(axis.getTypeface());
                canvas.drawText(format.format(value), lx, sy + (inside ? -textSize * 0.3f : textSize * 0.35f), paint);
            }
        }
        if (axis.isDrawAxisLineEnabled())
        {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getAxisLineColor());
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    protected abstract void drawData(Canvas canvas);

    /** Lines through the highlighted entry in its set's highlight colour. */
    protected void drawHighlight(Canvas canvas)
    {
        if (highlights == null)
        {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        for (Highlight h : highlights)
        {
            Entry e = entryFor(h);
            if (e != null)
            {
                DataSet<?> set = (DataSet<?>) data.getDataSetByIndex(h.getDataSetIndex());
                paint.setColor(set.getHighLightColor());
                canvas.drawLine(px(e.getX()), content.top, px(e.getX()), content.bottom, paint);
                if (drawsHorizontalHighlight(set))
                {
                    canvas.drawLine(content.left, py(e.getY()), content.right, py(e.getY()), paint);
                }
            }
        }
        paint.setStrokeWidth(0f);
    }

    protected boolean drawsHorizontalHighlight(DataSet<?> set)
    {
        return false;
    }

    private void drawValues(Canvas canvas)
    {
        int total = 0;
        for (Object o : data.getDataSets())
        {
            total += ((DataSet<?>) o).getEntryCount();
        }
        if (total >= maxVisibleValueCount)
        {
            return;
        }
        List<?> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++)
        {
            DataSet<?> set = (DataSet<?>) sets.get(s);
            if (!set.isDrawValuesEnabled())
            {
                continue;
            }
            setValuePaint(set);
            for (int i = 0; i < visibleCount(set); i++)
            {
                Entry e = set.getEntryForIndex(i);
                canvas.drawText(formatValue(set, e.getY(), e, s), px(e.getX()), py(e.getY()) - 4f * density, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(null);
    }

    /** The entry nearest to the touch along x, within the highlight distance. */
    @Override
    protected Highlight highlightAt(float x, float y)
    {
        Highlight best = null;
        float bestDistance = maxHighlightDistance;
        List<?> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++)
        {
            DataSet<?> set = (DataSet<?>) sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++)
            {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(px(e.getX()) - x);
                if (distance <= bestDistance)
                {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s, i);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] positionOf(Highlight h, Entry e)
    {
        return new float[]{px(e.getX()), py(e.getY())};
    }

    @Override
    protected List<Object[]> legendEntries()
    {
        List<Object[]> entries = new ArrayList<>();
        for (Object o : data.getDataSets())
        {
            DataSet<?> set = (DataSet<?>) o;
            entries.add(new Object[]{set.getLabel(), set.getColor()});
        }
        return entries;
    }
}
