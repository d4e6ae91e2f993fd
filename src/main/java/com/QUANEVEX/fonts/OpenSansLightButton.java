/*
 * A button that draws its text in the light Open Sans face loaded from the app's assets. Each of
 * the three constructors, for creation in code, from layout XML and with a default style, loads
 * the font after the superclass setup, so it replaces any typeface set by attributes.
 */
package com.QUANEVEX.fonts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class OpenSansLightButton extends AppCompatButton {
    public OpenSansLightButton(Context context) {
        super(context);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        setTypeface(tf);
    }

    public OpenSansLightButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        setTypeface(tf);
    }

    public OpenSansLightButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        setTypeface(tf);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only delegates, so drawing is left entirely to the superclass.
        super.onDraw(canvas);
    }
}
