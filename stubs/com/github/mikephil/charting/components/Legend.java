/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend: the colour key
 * drawn under the chart.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase
{
    /**
     * Only BOTTOM exists here, and the chart never reads the stored alignment, whereas
     * MPAndroidChart also offers TOP and CENTER.
     */
    public enum LegendVerticalAlignment
    {
        BOTTOM
    }

    public enum LegendHorizontalAlignment
    {
        LEFT,
        CENTER
    }

    public enum LegendOrientation
    {
        HORIZONTAL
    }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private boolean wordWrap;

    public void setVerticalAlignment(LegendVerticalAlignment alignment)
    {
        verticalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment()
    {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment)
    {
        horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation)
    {
        this.orientation = orientation;
    }

    /** Inside, the legend is drawn over the chart instead of taking room below it. */
    public boolean isDrawInsideEnabled()
    {
        return drawInside;
    }

    public void setDrawInside(boolean inside)
    {
        drawInside = inside;
    }

    public boolean isWordWrapEnabled()
    {
        return wordWrap;
    }

    public void setWordWrapEnabled(boolean enabled)
    {
        wordWrap = enabled;
    }
}
