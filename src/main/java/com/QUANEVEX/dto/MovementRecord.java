/*
 * Holds one investor movement parsed from XML, each field filled from the child element of the
 * same name. Sender and receiver are kept in parallel From and To fields (name, NIN, account,
 * member), and Reference pairs with ToReference in the same way. The values are exposed through
 * getters only; nothing here checks or converts them.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * One investor movement (repeated Record of Data.MovementDetails).
 */
public class MovementRecord implements Serializable {

    private String Transaction;

    private String Company;

    private String Date;

    private String FromName;

    private String ToName;

    private String Reference;

    private String ToReference;

    /**
     * Quantity is a long, so the element's text must parse as a whole number, and a missing
     * element leaves 0.
     */
    private long Quantity;

    private String Origin;

    private String FromNIN;

    private String FromAccount;

    private String FromMember;

    private String ToNIN;

    private String ToAccount;

    private String ToMember;

    public String getTransaction() {
        return Transaction;
    }

    public String getCompany() {
        return Company;
    }

    public String getDate() {
        return Date;
    }

    public String getFromName() {
        return FromName;
    }

    public String getToName() {
        return ToName;
    }

    public String getReference() {
        return Reference;
    }

    public String getToReference() {
        return ToReference;
    }

    public long getQuantity() {
        return Quantity;
    }

    public String getOrigin() {
        return Origin;
    }

    public String getFromNIN() {
        return FromNIN;
    }

    public String getFromAccount() {
        return FromAccount;
    }

    public String getFromMember() {
        return FromMember;
    }

    public String getToNIN() {
        return ToNIN;
    }

    public String getToAccount() {
        return ToAccount;
    }

    public String getToMember() {
        return ToMember;
    }
}
