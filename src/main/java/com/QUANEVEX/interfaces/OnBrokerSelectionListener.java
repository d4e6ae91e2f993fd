package com.QUANEVEX.interfaces;

import com.QUANEVEX.dto.Broker;

/** Receives the broker chosen in the broker list. */
public interface OnBrokerSelectionListener
{
    void onBrokerSelected(Broker broker);
}
