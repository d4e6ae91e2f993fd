package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.BrokerStatement;

/** Receives the holding tapped in the global account list. */
public interface OnGlobalItemClickListener
{
    void onTradeItemClick(BrokerStatement statement);
}
