package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The investor movements in a Data element: XStream puts each repeated Record element into the
 * list; with no Record the list stays null.
 */
public class MovementListModel implements Serializable {

    @XStreamImplicit(itemFieldName = "Record")
    private ArrayList<MovementRecord> records;

    public ArrayList<MovementRecord> getRecords() {
        return records;
    }
}
