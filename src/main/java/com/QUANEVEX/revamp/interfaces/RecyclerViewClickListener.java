package com.QUANEVEX.revamp.interfaces;

import android.view.View;

/** Receives the view tapped in a list row and the row position. */
public interface RecyclerViewClickListener
{
    void recyclerViewListClicked(View v, int position);
}
