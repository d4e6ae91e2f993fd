package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.SocketModel;
import com.QUANEVEX.dto.TopStocksMainModel;

/** Receives a live-price update of a security. */
public interface OnTopStockSocketListner
{
    void onSocketReceived(TopStocksMainModel topStocksMainModel, SocketModel socketModel);
}
