/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing: the named easing
 * curves a chart animation can take.
 */
package com.github.mikephil.charting.animation;

public class Easing
{
    public enum EasingOption
    {
        EaseInOutQuad;

        public EasingFunction function()
        {
            return input -> {
                float t = input * 2f;
                if (t < 1f)
                {
                    return 0.5f * t * t;
                }
                t -= 1f;
                return -0.5f * (t * (t - 2f) - 1f);
            };
        }
    }
}
