/*
 * Wraps a list of SecurityCorpActions_RecordModel entries, each mapped from a repeated Record
 * element under XStream.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class Mobile_SecurityCorpActions_Model implements Serializable
{

    @XStreamImplicit(itemFieldName="Record")
    public List<SecurityCorpActions_RecordModel> recordList;

}
