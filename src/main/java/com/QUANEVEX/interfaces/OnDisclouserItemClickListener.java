package com.QUANEVEX.interfaces;

/** Receives the security tapped in the disclosure symbol list. */
public interface OnDisclouserItemClickListener
{
    void onItemClick(String symbol, String fullName, String board);
}
