/*
 * Wraps a list of MobileAlertsModel entries, each mapped from a repeated Record element under
 * XStream.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class MobileAlert_RecordsModel implements Serializable{

    @XStreamImplicit(itemFieldName="Record")
    public List<MobileAlertsModel> recordList;
}
