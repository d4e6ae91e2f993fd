package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.Icon;

/** Receives the dashboard grid icon the user touched. */
public interface OnGridItemTouchListener
{
    void onGridItemTouch(Icon icon);
}
