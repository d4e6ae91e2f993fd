package com.QUANEVEX.interfaces;

/** Receives the tracking number of a push notification while a dashboard is open. */
public interface OnTrackReqPushNotificationClickListener
{
    void onItemReceived(String trackId);
}
