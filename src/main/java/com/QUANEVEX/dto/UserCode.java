/*
 * Holds the signed-in user's lists, each filled from repeated XML elements by the @XStreamImplicit
 * mapping. A list whose element never appears stays null rather than empty. Companies and Brokers
 * both map to Company objects, and those two lists also have setters, so they can be replaced
 * after parsing.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The investor numbers, account details, held companies and broker accounts of the signed-in user
 * (Data element UserCodes), each list from its repeated element.
 */
public class UserCode implements Serializable {

    @XStreamImplicit(itemFieldName = "NINs")
    private ArrayList<NIN> ninList;

    @XStreamImplicit(itemFieldName = "UserAccountInfo")
    private ArrayList<UserAccountInfo> userAccountInfo;

    @XStreamImplicit(itemFieldName = "Companies")
    private ArrayList<Company> companyList;

    /**
     * Brokers reuses the Company type, so a broker entry is read with the same fields as a
     * company.
     */
    @XStreamImplicit(itemFieldName = "Brokers")
    private ArrayList<Company> brokersList;

    public ArrayList<NIN> getNinList() {
        return ninList;
    }

    public ArrayList<UserAccountInfo> getUserAccountInfo() {
        return userAccountInfo;
    }

    public ArrayList<Company> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(ArrayList<Company> companyList) {
        this.companyList = companyList;
    }

    public ArrayList<Company> getBrokersList() {
        return brokersList;
    }

    public void setBrokersList(ArrayList<Company> brokersList) {
        this.brokersList = brokersList;
    }
}
