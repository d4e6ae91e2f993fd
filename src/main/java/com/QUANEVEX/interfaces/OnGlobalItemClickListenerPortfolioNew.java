package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.newPortFolioChanges.BrokerStatementPortfolioNew;

/** Receives the holding tapped in the portfolio list, or whose info icon was tapped. */
public interface OnGlobalItemClickListenerPortfolioNew
{
    void onTradeItemClick(BrokerStatementPortfolioNew itemObject);

    void onInfoIconClick(BrokerStatementPortfolioNew itemObject);
}
