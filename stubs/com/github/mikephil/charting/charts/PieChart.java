/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart: draws the slices of
 * its one data set around the centre (optionally with a hole), with their values (as percentages
 * when asked) and entry labels; a tap highlights a slice, which moves out.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData>
{
    private boolean usePercentValues;
    private Typeface centerTextTypeface;
    private boolean drawHole = true;
    private float rotationAngle = 270f;
    /**
     * Rotation is only recorded, because no touch code here turns the pie, whereas MPAndroidChart
     * lets a drag spin the pie when rotation is enabled.
     */
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;
    private boolean drawEntryLabels = true;
    private final RectF circle = new RectF();

    public PieChart(Context context)
    {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /** Values are drawn as each slice's percentage of the total. */
    public void setUsePercentValues(boolean enabled)
    {
        usePercentValues = enabled;
    }

    /** The hole carries no centre text here, so this only records the typeface. */
    public void setCenterTextTypeface(Typeface typeface)
    {
        centerTextTypeface = typeface;
    }

    public void setDrawHoleEnabled(boolean enabled)
    {
        drawHole = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle)
    {
        rotationAngle = angle % 360f;
    }

    public void setRotationEnabled(boolean enabled)
    {
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color)
    {
        entryLabelColor = color;
    }

    public void setEntryLabelTypeface(Typeface typeface)
    {
        entryLabelTypeface = typeface;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size)
    {
        entryLabelTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled)
    {
        drawEntryLabels = enabled;
    }

    @Override
    protected void calcMinMax()
    {
        data.notifyDataChanged();
    }

    private float total(PieDataSet set)
    {
        float total = 0f;
        for (PieEntry e : set.getValues())
        {
            total += Math.abs(e.getY());
        }
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area)
    {
        PieDataSet set = data.getDataSet();
        float shift = set == null ? 0f : set.getSelectionShift() * density;
        float radius = Math.min(area.width(), area.height()) / 2f - shift;
        if (set == null || radius <= 0f)
        {
            return;
        }
        circle.set(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius, area.centerY() + radius);
        float total = total(set);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++)
        {
            float sweep = total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f * phaseY;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float out = isHighlighted(i) ? shift : 0f;
            RectF r = new RectF(circle);
            r.offset((float) Math.cos(mid) * out, (float) Math.sin(mid) * out);
            paint.setColor(set.getColor(i));
            // The slice space is taken as degrees cut from the sweep, so a slice of 2 degrees with
            // a space of 3 gets no gap, whereas MPAndroidChart treats it as a gap of that width in
            // dp.
            float space = sweep > set.getSliceSpace() ? set.getSliceSpace() : 0f;
            canvas.drawArc(r, angle + space / 2f, sweep - space, true, paint);
            angle += sweep;
        }
        if (drawHole)
        {
            paint.setColor(Color.WHITE);
            // The hole is always plain white at half the radius, with no translucent ring around
            // it, whereas MPAndroidChart by default also draws a translucent circle at 55 percent
            // of the radius.
            canvas.drawCircle(circle.centerX(), circle.centerY(), radius * 0.5f, paint);
        }
        angle = rotationAngle;
        float labelRadius = drawHole ? radius * 0.75f : radius * 0.6f;
        for (int i = 0; i < set.getEntryCount(); i++)
        {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = total == 0f ? 0f : Math.abs(e.getY()) / total * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = circle.centerX() + (float) Math.cos(mid) * labelRadius;
            float y = circle.centerY() + (float) Math.sin(mid) * labelRadius;
            if (set.isDrawValuesEnabled())
            {
                setValuePaint(set);
                float value = usePercentValues && total != 0f ? e.getY() / total * 100f : e.getY();
                canvas.drawText(formatValue(set, value, e, 0), x, y, paint);
            }
            if (drawEntryLabels && e.getLabel() != null)
            {
                paint.setColor(entryLabelColor);
                paint.setTypeface(entryLabelTypeface);
                paint.setTextSize(entryLabelTextSize * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), x, y + paint.getTextSize() * 1.2f, paint);
            }
            angle += sweep;
        }
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(null);
    }

    private boolean isHighlighted(int index)
    {
        if (highlights != null)
        {
            for (Highlight h : highlights)
            {
                if (h.getEntryIndex() == index)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /** The slice under the touch, by its angle from the centre. */
    @Override
    protected Highlight highlightAt(float x, float y)
    {
        PieDataSet set = data.getDataSet();
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        if (set == null || Math.hypot(dx, dy) > circle.width() / 2f)
        {
            return null;
        }
        float touchAngle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle + 720f) % 360f);
        float total = total(set);
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++)
        {
            angle += total == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (touchAngle <= angle)
            {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0, i);
            }
        }
        return null;
    }

    /** A pie draws no marker. */
    @Override
    protected float[] positionOf(Highlight h, Entry e)
    {
        // MPAndroidChart's pie does draw the marker, placing it at the middle of the highlighted
        // slice.
        return null;
    }

    @Override
    protected List<Object[]> legendEntries()
    {
        List<Object[]> entries = new ArrayList<>();
        PieDataSet set = data.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++)
        {
            entries.add(new Object[]{set.getEntryForIndex(i).getLabel(), set.getColor(i)});
        }
        return entries;
    }
}
