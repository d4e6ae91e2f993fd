/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry: one point of a data set.
 */
package com.github.mikephil.charting.data;

public class Entry
{
    /**
     * No setters here, unlike MPAndroidChart's setX and setY.
     */
    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data)
    {
        this(x, y);
        this.data = data;
    }

    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }

    public Object getData()
    {
        return data;
    }
}
