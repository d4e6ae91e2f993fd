package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The card statement lines in a Data element: XStream puts each repeated Record element into the
 * list; with no Record the list stays null.
 */
public class IVestorListModel implements Serializable {

    @XStreamImplicit(itemFieldName = "Record")
    private ArrayList<IVestorRecord> records;

    public ArrayList<IVestorRecord> getRecords() {
        return records;
    }
}
