/*
 * A text view that draws in the regular Open Sans face loaded from the app's assets. Each of its
 * three constructors, for code, layout XML and styled inflation, applies the font after the
 * superclass setup, so any typeface given by attributes is replaced.
 */
package com.QUANEVEX.fonts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class OpenSansRegularTextView extends AppCompatTextView {
    public OpenSansRegularTextView(Context context) {
        super(context);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");
        setTypeface(tf);
    }

    public OpenSansRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");
        setTypeface(tf);
    }

    public OpenSansRegularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Regular.ttf");
        setTypeface(tf);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only delegates; drawing is left to the superclass.
        super.onDraw(canvas);
    }
}
