/*
 * Stand-in for KChart's com.github.tifezh.kchartlib.chart.BaseKChartView: a View that draws its
 * adapter's candles (green up, red down) over a grid of rows and columns, with dates along the
 * bottom; a touch selects the nearest candle and tells the listener.
 */
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.tifezh.kchartlib.chart.entity.ICandle;
import com.github.tifezh.kchartlib.chart.formatter.DateFormatter;

/**
 * Draws every adapter item across the full width and selects on any touch; the KChart view instead
 * scrolls and zooms over a window of candles and selects on long press.
 */
public abstract class BaseKChartView extends View
{
    public interface OnSelectedChangedListener
    {
        void onSelectedChanged(BaseKChartView view, Object point, int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseKChartAdapter adapter;
    private DateFormatter dateTimeFormatter = new DateFormatter();
    private int gridRows = 4;
    private int gridColumns = 4;
    private OnSelectedChangedListener listener;
    private boolean loading;
    private int selectedIndex = -1;

    public BaseKChartView(Context context)
    {
        this(context, null);
    }

    public BaseKChartView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setAdapter(BaseKChartAdapter adapter)
    {
        this.adapter = adapter;
        // Unlike KChart, this never unregisters the observer from a previous adapter, so that
        // adapter's changes still clear the selection here.
        adapter.registerDataSetObserver(new DataSetObserver()
        {
            @Override
            public void onChanged()
            {
                selectedIndex = -1;
                invalidate();
            }
        });
        invalidate();
    }

    public void setDateTimeFormatter(DateFormatter formatter)
    {
        dateTimeFormatter = formatter;
    }

    public void setGridRows(int rows)
    {
        gridRows = Math.max(1, rows);
        invalidate();
    }

    public void setGridColumns(int columns)
    {
        gridColumns = Math.max(1, columns);
        invalidate();
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener)
    {
        this.listener = listener;
    }

    /** Shows a loading note until refreshEnd. */
    public void showLoading()
    {
        // Draws a text note on the chart, where KChart shows a progress bar.
        loading = true;
        invalidate();
    }

    public void refreshEnd()
    {
        loading = false;
        invalidate();
    }

    /** Draws the candles afresh. */
    public void startAnimation()
    {
        // Only redraws, unlike KChart, which animates the drawing in.
        invalidate();
    }

    private int count()
    {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float textSize = 10f * density;
        float bottom = getHeight() - textSize * 1.5f;
        paint.setTextSize(textSize);
        paint.setStrokeWidth(0f);
        paint.setColor(Color.LTGRAY);
        for (int r = 0; r <= gridRows; r++)
        {
            float y = bottom * r / gridRows;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        for (int c = 0; c <= gridColumns; c++)
        {
            float x = (float) getWidth() * c / gridColumns;
            canvas.drawLine(x, 0, x, bottom, paint);
        }
        if (loading || count() == 0)
        {
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(loading ? "Loading..." : "", getWidth() / 2f, bottom / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < count(); i++)
        {
            ICandle candle = (ICandle) adapter.getItem(i);
            min = Math.min(min, candle.getLowPrice());
            max = Math.max(max, candle.getHighPrice());
        }
        float range = max > min ? max - min : 1f;
        float width = (float) getWidth() / count();
        for (int i = 0; i < count(); i++)
        {
            ICandle candle = (ICandle) adapter.getItem(i);
            float x = width * (i + 0.5f);
            boolean up = candle.getClosePrice() >= candle.getOpenPrice();
            paint.setColor(up ? Color.rgb(0, 160, 0) : Color.rgb(200, 0, 0));
            canvas.drawLine(x, y(candle.getHighPrice(), min, range, bottom), x, y(candle.getLowPrice(), min, range, bottom), paint);
            float top = y(Math.max(candle.getOpenPrice(), candle.getClosePrice()), min, range, bottom);
            float low = y(Math.min(candle.getOpenPrice(), candle.getClosePrice()), min, range, bottom);
            canvas.drawRect(x - width * 0.35f, top, x + width * 0.35f, Math.max(low, top + 1f), paint);
        }
        paint.setColor(Color.DKGRAY);
        for (int c = 0; c < gridColumns; c++)
        {
            int i = Math.min(count() - 1, (int) ((float) count() * c / gridColumns));
            canvas.drawText(dateTimeFormatter.format(adapter.getDate(i)), (float) getWidth() * c / gridColumns + 2f, getHeight() - textSize * 0.3f, paint);
        }
        if (selectedIndex >= 0 && selectedIndex < count())
        {
            paint.setColor(Color.GRAY);
            float x = width * (selectedIndex + 0.5f);
            canvas.drawLine(x, 0, x, bottom, paint);
        }
    }

    private float y(float price, float min, float range, float bottom)
    {
        return bottom - (price - min) / range * bottom * 0.9f - bottom * 0.05f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (count() == 0 || getWidth() == 0)
        {
            return super.onTouchEvent(event);
        }
        int index = Math.max(0, Math.min(count() - 1, (int) (event.getX() / getWidth() * count())));
        if (index != selectedIndex)
        {
            selectedIndex = index;
            if (listener != null)
            {
                listener.onSelectedChanged(this, adapter.getItem(index), index);
            }
            invalidate();
        }
        return true;
    }
}
