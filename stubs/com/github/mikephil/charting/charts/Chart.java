/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart: a View that holds chart
 * data and draws it, its legend and the marker of the highlighted entry; a touch highlights the
 * nearest entry and tells the listener.
 */
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.animation.EasingFunction;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View
{
    protected T data;
    protected final float density;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    /**
     * The description is kept only so it can be switched off, and onDraw never draws it, whereas
     * MPAndroidChart draws an enabled description's text in the lower right corner.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private final float[] extraOffsets = new float[4];
    private OnChartValueSelectedListener listener;
    protected Highlight[] highlights;
    protected float maxHighlightDistance;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public Chart(Context context)
    {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        maxHighlightDistance = 500f * density;
    }

    public void setData(T data)
    {
        this.data = data;
        highlights = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData()
    {
        return data;
    }

    public void clear()
    {
        data = null;
        highlights = null;
        invalidate();
    }

    /** Recomputes the ranges after the data changed. */
    public void notifyDataSetChanged()
    {
        if (data != null)
        {
            calcMinMax();
        }
    }

    protected abstract void calcMinMax();

    public Description getDescription()
    {
        return description;
    }

    public Legend getLegend()
    {
        return legend;
    }

    public void setMarker(MarkerView marker)
    {
        this.marker = marker;
        if (marker.getChartView() == null)
        {
            marker.setChartView(this);
        }
    }

    public void setNoDataText(String text)
    {
        noDataText = text;
    }

    public void setNoDataTextColor(int color)
    {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled)
    {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled)
    {
        highlightPerTap = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef)
    {
        // The coefficient is clamped as in MPAndroidChart but then only stored, because this stub
        // has no dragging or fling for it to slow down.
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Extra room around the chart, in dp: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom)
    {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** The largest distance in dp from a touch to the entry it highlights. */
    public void setMaxHighlightDistance(float distance)
    {
        maxHighlightDistance = distance * density;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener)
    {
        this.listener = listener;
    }

    /** Highlights these entries (null or empty clears), without telling the listener. */
    public void highlightValues(Highlight[] highs)
    {
        highlights = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public void animateY(int durationMillis, EasingFunction easing)
    {
        animate(durationMillis, easing, false, true);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing)
    {
        animate(durationMillis, easing.function(), false, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY)
    {
        // Both axes run together for the longer of the two durations with the default
        // interpolator, while MPAndroidChart animates X and Y each over its own duration.
        animate(Math.max(durationMillisX, durationMillisY), null, true, true);
    }

    /** Grows the drawn data from nothing to all of it. */
    private void animate(int durationMillis, TimeInterpolator easing, boolean x, boolean y)
    {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null)
        {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> {
            float phase = (float) a.getAnimatedValue();
            if (x)
            {
                phaseX = phase;
            }
            if (y)
            {
                phaseY = phase;
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (data == null)
        {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(12f * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        float legendHeight = legend.isEnabled() && !legend.isDrawInsideEnabled() ? drawLegend(null) : 0f;
        RectF content = viewPortHandler.getContentRect();
        content.set(extraOffsets[0] * density, extraOffsets[1] * density,
                getWidth() - extraOffsets[2] * density, getHeight() - extraOffsets[3] * density - legendHeight);
        drawChart(canvas, content);
        if (legend.isEnabled())
        {
            drawLegend(canvas);
        }
        if (marker != null && highlights != null)
        {
            for (Highlight h : highlights)
            {
                Entry e = entryFor(h);
                float[] pos = e == null ? null : positionOf(h, e);
                if (pos != null)
                {
                    marker.refreshContent(e, h);
                    marker.draw(canvas, pos[0], pos[1]);
                }
            }
        }
    }

    /** Draws the data, axes and highlight into the content area, shrinking it as needed. */
    protected abstract void drawChart(Canvas canvas, RectF content);

    /** The highlight for a touch at x, y, or null when none is near. */
    protected abstract Highlight highlightAt(float x, float y);

    /** Where the marker for that entry is drawn, or null. */
    protected abstract float[] positionOf(Highlight h, Entry e);

    /** The legend's labels and colours. */
    protected abstract List<Object[]> legendEntries();

    protected Entry entryFor(Highlight h)
    {
        DataSet<?> set = (DataSet<?>) data.getDataSetByIndex(h.getDataSetIndex());
        return set == null || h.getEntryIndex() >= set.getEntryCount() ? null : set.getEntryForIndex(h.getEntryIndex());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (!touchEnabled || data == null)
        {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // A highlight is picked on every press and every move, and the listener is told each time,
        // whereas MPAndroidChart highlights on a recognised tap and clears the highlight when the
        // already highlighted entry is tapped again.
        if (highlightPerTap && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE))
        {
            Highlight h = highlightAt(event.getX(), event.getY());
            highlights = h == null ? null : new Highlight[]{h};
            if (listener != null)
            {
                if (h == null)
                {
                    listener.onNothingSelected();
                }
                else
                {
                    listener.onValueSelected(entryFor(h), h);
                }
            }
            invalidate();
        }
        return true;
    }

    /** The text of a drawn value, through the set's formatter when it has one. */
    protected String formatValue(DataSet<?> set, float value, Entry e, int dataSetIndex)
    {
        IValueFormatter formatter = set.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, e, dataSetIndex, viewPortHandler)
                : new DecimalFormat("#,##0.0").format(value);
    }

    protected void setValuePaint(DataSet<?> set)
    {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * density);
        paint.setTypeface(set.getValueTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Lays the legend out in rows along the bottom, wrapping when word wrap is on, and draws it
     * when canvas is not null; returns its height.
     */
    private float drawLegend(Canvas canvas)
    {
        float textSize = 11f * density;
        float form = 8f * density;
        float gap = 6f * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setTypeface(legend.getTypeface());
        paint.setTextAlign(Paint.Align.LEFT);
        List<List<Object[]>> rows = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        List<Object[]> row = new ArrayList<>();
        float rowWidth = 0f;
        for (Object[] entry : legendEntries())
        {
            String label = entry[0] == null ? "" : (String) entry[0];
            float w = form + gap / 2 + paint.measureText(label) + gap * 2;
            if (legend.isWordWrapEnabled() && !row.isEmpty() && rowWidth + w > getWidth())
            {
                rows.add(row);
                widths.add(rowWidth);
                row = new ArrayList<>();
                rowWidth = 0f;
            }
            row.add(entry);
            rowWidth += w;
        }
        if (!row.isEmpty())
        {
            rows.add(row);
            widths.add(rowWidth);
        }
        float lineHeight = textSize * 1.4f;
        float height = rows.size() * lineHeight + (rows.isEmpty() ? 0f : gap);
        if (canvas != null)
        {
            float y = getHeight() - height + lineHeight * 0.8f;
            for (int r = 0; r < rows.size(); r++, y += lineHeight)
            {
                float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                        ? (getWidth() - widths.get(r)) / 2f : gap;
                for (Object[] entry : rows.get(r))
                {
                    paint.setColor((Integer) entry[1]);
                    canvas.drawRect(x, y - form, x + form, y, paint);
                    x += form + gap / 2;
                    paint.setColor(legend.getTextColor());
                    String label = entry[0] == null ? "" : (String) entry[0];
                    canvas.drawText(label, x, y, paint);
                    x += paint.measureText(label) + gap * 2;
                }
            }
        }
        return height;
    }
}
