/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieEntry: one slice, its value
 * and label.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry
{
    private final String label;

    public PieEntry(float value, String label)
    {
        super(0f, value);
        this.label = label;
    }

    public PieEntry(float value, String label, Object data)
    {
        super(0f, value, data);
        this.label = label;
    }

    public String getLabel()
    {
        return label;
    }
}
