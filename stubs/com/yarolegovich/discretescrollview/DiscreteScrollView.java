/*
 * Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview.DiscreteScrollView): a
 * horizontal RecyclerView that snaps one item into place at a time.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out horizontally and snaps them one page at a time through a PagerSnapHelper.
 */
public class DiscreteScrollView extends RecyclerView
{
    public DiscreteScrollView(Context context)
    {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
