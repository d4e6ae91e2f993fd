/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase: what the
 * axes, legend and description share: on or off, and their text style.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase
{
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private Typeface typeface;

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public int getTextColor()
    {
        return textColor;
    }

    public void setTextColor(int color)
    {
        textColor = color;
    }

    public Typeface getTypeface()
    {
        return typeface;
    }

    public void setTypeface(Typeface typeface)
    {
        this.typeface = typeface;
    }
}
