package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * One investor number of the signed-in user (repeated NINs element of UserCodes). IsRoot is "1"
 * for the user's own number.
 */
public class NIN implements Serializable {

    public String NIN;

    private String AccountName;

    private String IsRoot;

    public String getNIN() {
        return NIN;
    }

    public String getAccountName() {
        return AccountName;
    }

    public String getIsRoot() {
        return IsRoot;
    }
}
