package com.QUANEVEX.interfaces;

/** Receives the position of the market watch row tapped. */
public interface OnMwatchItemClickListener
{
    void onTradeItemClick(int position);
}
