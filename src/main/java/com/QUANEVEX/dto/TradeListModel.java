package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The trades of an investor in a Data element: XStream puts each repeated Record element into the
 * list; with no Record the list stays null.
 */
public class TradeListModel implements Serializable {

    @XStreamImplicit(itemFieldName = "Record")
    private ArrayList<TradeRecord> records;

    public ArrayList<TradeRecord> getRecords() {
        return records;
    }
}
