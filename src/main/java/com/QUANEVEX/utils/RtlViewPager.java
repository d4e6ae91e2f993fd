/*
 * A ViewPager subclass whose two constructors only pass their arguments on to ViewPager; it adds
 * no behaviour of its own.
 */
package com.QUANEVEX.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The card screens' view pager.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
