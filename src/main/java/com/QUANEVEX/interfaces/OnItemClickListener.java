package com.QUANEVEX.interfaces;

/** Receives the position of the list row tapped and a word telling which part or value. */
public interface OnItemClickListener
{
    void onItemClick(int position, String item);
}
