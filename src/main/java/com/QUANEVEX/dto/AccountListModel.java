package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The statement lines of an account statement in a Data element: XStream puts each repeated Record element into the
 * list; with no Record the list stays null.
 */
public class AccountListModel implements Serializable {

    @XStreamImplicit(itemFieldName = "Record")
    private ArrayList<AccountRecord> records;

    public ArrayList<AccountRecord> getRecords() {
        return records;
    }
}
