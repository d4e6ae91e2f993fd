package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.Portfolio_Shares_RecordModel;

/** Receives the portfolio share tapped. */
public interface OnPortfolioItemClickListener
{
    void onTradeItemClick(Portfolio_Shares_RecordModel item);
}
