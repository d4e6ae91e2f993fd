package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The brokers of the contact screens, one repeated Broker element each.
 */
public class BrokerData implements Serializable {

    @XStreamImplicit(itemFieldName = "Broker")
    private List<Broker> brokers;

    public List<Broker> getBrokers() {
        return brokers;
    }
}
