/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.EasingFunction: maps the
 * elapsed part of an animation (0 to 1) to its progress.
 */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public interface EasingFunction extends TimeInterpolator
{
    @Override
    float getInterpolation(float input);
}
