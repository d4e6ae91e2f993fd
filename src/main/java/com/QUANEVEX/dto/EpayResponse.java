/*
 * XStream maps a root element named XML to this class, filling data and status from its Data and
 * Status children.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("XML")
public class EpayResponse {
    @XStreamAlias("Data")
    private String data;

    @XStreamAlias("Status")
    private String status;

    public  String getStatus() {
        return status;
    }

    public  String getData() {
        return data;
    }
}
