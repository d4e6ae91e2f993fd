/*
 * Collects three repeated sections, Brokers, BankInfo and Profile, into their own lists, and the
 * element name decides which list an item joins.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class MyProfileInfoModel implements Serializable{

    @XStreamImplicit(itemFieldName="Brokers")
    public List<BrokerInfoModel> brokerList;

    @XStreamImplicit(itemFieldName="BankInfo")
    public List<BankInfoModel> bankInfoList;

    @XStreamImplicit(itemFieldName="Profile")
    public List<ProfileModel> profileList;

}
