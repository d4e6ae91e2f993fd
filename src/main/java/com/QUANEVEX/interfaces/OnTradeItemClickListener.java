package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.TradeRecord;

/** Receives the trade tapped in the trades list. */
public interface OnTradeItemClickListener
{
    void onTradeItemClick(TradeRecord record);
}
