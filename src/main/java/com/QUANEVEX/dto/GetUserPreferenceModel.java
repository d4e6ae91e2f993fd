/*
 * Wraps a list of RecordModel entries, each mapped from a repeated Record element under XStream.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class GetUserPreferenceModel implements Serializable{

    @XStreamImplicit(itemFieldName="Record")
    public List<RecordModel> recordList;

}
