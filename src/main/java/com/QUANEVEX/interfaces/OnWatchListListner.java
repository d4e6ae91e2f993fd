package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.WatchListModel;

/** Receives a live update of the market watch (null when the socket stops). */
public interface OnWatchListListner
{
    void onSocketReceived(WatchListModel watchListModel);
}
