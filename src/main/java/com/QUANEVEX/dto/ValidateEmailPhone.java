package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The answer of ValidateEmailPhone when it holds no Description: {@code <XML><Data>Success</Data></XML>}.
 */
@XStreamAlias("XML")
public class ValidateEmailPhone implements Serializable {

    @XStreamAlias("Data")
    private String data;

    public String getData() {
        return data;
    }
}
