package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The brokers of the contact screens, one repeated Brokers element each.
 */
public class BrokerData implements Serializable {

    @XStreamImplicit(itemFieldName = "Brokers")
    private List<Broker> brokers;

    public List<Broker> getBrokers() {
        return brokers;
    }
}
