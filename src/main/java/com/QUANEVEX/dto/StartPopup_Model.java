/*
 * Wraps a list of PopupDataModel items that XStream fills from repeated PopupData elements, with
 * no wrapper element.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class StartPopup_Model implements Serializable {


    @XStreamImplicit(itemFieldName="PopupData")
    public List<PopupDataModel> recordList;


}
