/*
 * Stand-in for WheelView (com.wx.wheelview.widget.WheelView): a scrolling list to pick an item
 * from; the app only lays it out, so this is a plain ListView.
 */
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class WheelView extends ListView
{
    public WheelView(Context context)
    {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
