/*
 * Holds one card's display data, with an id, titles in two languages, icon, description, classes,
 * a toggle value and a toggle state, as public fields with a toString dump.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class IvestorCard_Details  implements Serializable{
    public String titleID;
    public String title;
    public String titleAR;
    public String icon;
    public String desc;
    public String classes;
    public String toggle;
    /**
     * A primitive boolean, so it defaults to false and can never be null, unlike the String
     * fields.
     */
    public boolean toggleChecked;


    @Override
    public String toString() {
        // Quotes toggleChecked like the Strings, so it appears as toggleChecked='true'.
        return "IvestorCard_Details{" +
                "titleID='" + titleID + '\'' +
                ", title='" + title + '\'' +
                ", titleAR='" + titleAR + '\'' +
                ", icon='" + icon + '\'' +
                ", desc='" + desc + '\'' +
                ", classes='" + classes + '\'' +
                ", toggle='" + toggle + '\'' +
                ", toggleChecked='" + toggleChecked + '\'' +
                '}';
    }
}
