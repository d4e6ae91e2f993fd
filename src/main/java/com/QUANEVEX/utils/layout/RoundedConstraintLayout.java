/*
 * Draws a ConstraintLayout's children inside a rounded rectangle and strokes a matching outline
 * over them. onSizeChanged rebuilds the shared rect and path for each new size. dispatchDraw
 * reuses both on every frame: it clips the children to the path, restores the canvas, then draws
 * the outline.
 */
package com.QUANEVEX.utils.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout with rounded corners and a thin outline whose colour can be set.
 */
public class RoundedConstraintLayout extends ConstraintLayout {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner radius in pixels, 8 dp scaled once by density in the constructor, so 16 px at density
     * 2.
     */
    private final float radius;

    public RoundedConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundedConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(Color.LTGRAY);
        setWillNotDraw(false);
    }

    public void setStrokeLineColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A stroke is centred on its edge, so the rect is inset by half its width. At density 2
        // the stroke is 2 px, the rect runs from 1 to w - 1, and the whole line stays inside the
        // view.
        float inset = strokePaint.getStrokeWidth() / 2;
        rect.set(inset, inset, w - inset, h - inset);
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
        // It is drawn after restoreToCount, so the path does not clip the outline and the children
        // do not cover it.
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
    }
}
