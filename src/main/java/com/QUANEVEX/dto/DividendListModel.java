package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The cash dividends in a Data element: XStream puts each repeated Record element into the
 * list; with no Record the list stays null.
 */
public class DividendListModel implements Serializable {

    @XStreamImplicit(itemFieldName = "Record")
    private ArrayList<Dividend> records;

    public ArrayList<Dividend> getRecords() {
        return records;
    }
}
