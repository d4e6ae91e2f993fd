package com.QUANEVEX.interfaces;

/** Receives the name chosen for printing on the card. */
public interface OnPrintNameClickListener
{
    void onItemClick(String name);
}
