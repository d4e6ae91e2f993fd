/*
 * Holds one card statement line read from XML. There are no alias annotations, so each capitalized
 * field is filled from the child element with exactly its name, and renaming a field would stop it
 * being filled.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * One line of a card statement (repeated Record of Data.iVestor).
 */
public class IVestorRecord implements Serializable {

    private String Date;

    private String ValueDate;

    private String Description;

    /**
     * Credit, Debit and Balance are primitives, so a missing element leaves 0 rather than null.
     */
    private double Credit;

    private double Debit;

    private double Balance;

    private double iVESTORCardBalance;

    public String getDate() {
        return Date;
    }

    public String getValueDate() {
        return ValueDate;
    }

    public String getDescription() {
        return Description;
    }

    public double getCredit() {
        return Credit;
    }

    public double getDebit() {
        return Debit;
    }

    public double getBalance() {
        return Balance;
    }

    public double getiVESTORCardBalance() {
        return iVESTORCardBalance;
    }
}
