/*
 * Wraps ForeignOwnership_RecordModel items that XStream fills from repeated Record elements, with
 * no enclosing list element.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class SymbolForeignOwnership_Model implements Serializable {

    @XStreamImplicit(itemFieldName="Record")
    public List<ForeignOwnership_RecordModel> recordList;

}
