/*
 * An edit field that shows its text in the light Open Sans face read from the app's assets. All
 * three constructors, for code, layout XML and styled creation, apply the font after the
 * superclass has set up the view, so it overrides any typeface given in attributes.
 */
package com.QUANEVEX.fonts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OpenSansLightEditText extends AppCompatEditText {
    public OpenSansLightEditText(Context context) {
        super(context);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        setTypeface(tf);
    }

    public OpenSansLightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        setTypeface(tf);
    }

    public OpenSansLightEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        setTypeface(tf);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only delegates; drawing is unchanged from the superclass.
        super.onDraw(canvas);
    }
}
