/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight: which entry of
 * which data set is highlighted, and where it is drawn.
 */
package com.github.mikephil.charting.highlight;

public class Highlight
{
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private final int entryIndex;
    float drawX;
    float drawY;

    public Highlight(float x, float y, int dataSetIndex, int entryIndex)
    {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.entryIndex = entryIndex;
    }

    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }

    public int getDataSetIndex()
    {
        return dataSetIndex;
    }

    /** The index of the entry within its data set. */
    public int getEntryIndex()
    {
        return entryIndex;
    }
}
