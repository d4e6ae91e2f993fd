package com.QUANEVEX.interfaces;

/** Receives the id of the view tapped and the position of its list row. */
public interface OnItemClickListenerWithId
{
    void onItemClick(int id, int position);
}
