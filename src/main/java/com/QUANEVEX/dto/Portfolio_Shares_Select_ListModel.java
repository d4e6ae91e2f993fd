/*
 * Holds a list of Portfolio_Shares_RecordModel entries that XStream reads from repeated Record
 * elements, with no element wrapping them.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class Portfolio_Shares_Select_ListModel implements Serializable {

    @XStreamImplicit(itemFieldName = "Record")
    public List<Portfolio_Shares_RecordModel> recordList;
}
