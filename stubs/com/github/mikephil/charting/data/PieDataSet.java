/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieDataSet: the slices of a pie,
 * with the space between them and how far a highlighted one moves out.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry>
{
    private float sliceSpace;
    private float selectionShift = 18f;
    private boolean drawIcons = true;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);

    public PieDataSet(List<PieEntry> values, String label)
    {
        super(values, label);
    }

    /** In dp, at most 20. */
    public float getSliceSpace()
    {
        return sliceSpace;
    }

    public void setSliceSpace(float space)
    {
        sliceSpace = Math.min(20f, Math.max(0f, space));
    }

    /** In dp. */
    public float getSelectionShift()
    {
        return selectionShift;
    }

    public void setSelectionShift(float shift)
    {
        selectionShift = shift;
    }

    /** Entries here carry no icons, so this only records the choice. */
    public void setDrawIcons(boolean enabled)
    {
        drawIcons = enabled;
    }

    public void setIconsOffset(MPPointF offset)
    {
        iconsOffset = offset;
    }
}
