/*
 * Describes one e-form entry as public String fields, including hidden and enabled, which are held
 * as text. It is Serializable so it can be passed whole, and toString lists every field.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class EFormList implements Serializable {

    public String titleID;
    public String title;
    public String titleAR;
    public String DisableMsgEN;
    public String DisableMsgAR;
    public String icon;
    public String formlink;
    /**
     * hidden and enabled are strings, so compare their text rather than treating them as booleans.
     */
    public String hidden;
    public String enabled;
    public String subtitle;
    public String subtitleAR;
    public String DMV;

    /**
     * Leaves every field null for the caller to fill.
     */
    public EFormList() {
    }

    /**
     * Sets nine fields; subtitle, subtitleAR and DMV are not parameters and stay null until they
     * are assigned directly.
     */
    public EFormList(String titleId, String title, String titleAR, String disableMsgEN, String disableMsgAR, String icon, String formlink, String hidden, String enabled) {
        titleID = titleId;
        this.title = title;
        this.titleAR = titleAR;
        DisableMsgEN = disableMsgEN;
        DisableMsgAR = disableMsgAR;
        this.icon = icon;
        this.formlink = formlink;
        this.hidden = hidden;
        this.enabled = enabled;
    }

    @Override
    public String toString() {

        String s = "EFormList{" +
                "titleID='" + titleID + '\'' +
                ", title='" + title + '\'' +
                ", titleAR='" + titleAR + '\'' +
                ", DisableMsgEN='" + DisableMsgEN + '\'' +
                ", DisableMsgAR='" + DisableMsgAR + '\'' +
                ", icon='" + icon + '\'' +
                ", formlink='" + formlink + '\'' +
                ", hidden='" + hidden + '\'' +
                ", enabled='" + enabled + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", subtitleAR='" + subtitleAR + '\'' +
                ", DMV='" + DMV + '\'' +
                '}';

        return s;
    }
}
