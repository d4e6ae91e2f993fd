package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holdings of an investor by broker (Data elements GlobalAccount, GlobalAccountFilter and
 * BalanceByCompany): one repeated Brokers element per holding line.
 */
public class GlobalAccount implements Serializable {

    @XStreamImplicit(itemFieldName = "Brokers")
    private ArrayList<BrokerStatement> brokers;

    public ArrayList<BrokerStatement> getBrokers() {
        return brokers;
    }
}
