/*
 * Wraps a list of GetMinorDetailsRecordModel entries, each mapped from a repeated Record element
 * under XStream.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class GetMinorDetailsModel implements Serializable{

    @XStreamImplicit(itemFieldName="Record")
    public List<GetMinorDetailsRecordModel> recordList;

}
