/*
 * Holds popup settings as Strings: a title, a link, show and mandatory flags, a remind-me value
 * and its English and Arabic texts, each with a getter and setter. The fields are also public, so
 * direct writes skip the setters, which add no checks anyway.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class PopupDataModel implements Serializable {

    public String titleText;
    public String Linkurl;
    /**
     * IsShowPopup and IsMandatory are Strings, so their truth values are whatever text the callers
     * agree on.
     */
    public String IsShowPopup;
    public String IsMandatory;
    public String RemindMe;
    public String RemindMeTextEN;
    public String RemindMeTextAR;

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getLinkurl() {
        return Linkurl;
    }

    /**
     * The parameter is lowercase and the field is capitalised, so this plain assignment reaches
     * the field without needing this.
     */
    public void setLinkurl(String linkurl) {
        Linkurl = linkurl;
    }

    public String getIsShowPopup() {
        return IsShowPopup;
    }

    public void setIsShowPopup(String isShowPopup) {
        IsShowPopup = isShowPopup;
    }

    public String getIsMandatory() {
        return IsMandatory;
    }

    public void setIsMandatory(String isMandatory) {
        IsMandatory = isMandatory;
    }

    public String getRemindMe() {
        return RemindMe;
    }

    public void setRemindMe(String remindMe) {
        RemindMe = remindMe;
    }

    public String getRemindMeTextEN() {
        return RemindMeTextEN;
    }

    public void setRemindMeTextEN(String remindMeTextEN) {
        RemindMeTextEN = remindMeTextEN;
    }

    public String getRemindMeTextAR() {
        return RemindMeTextAR;
    }

    public void setRemindMeTextAR(String remindMeTextAR) {
        RemindMeTextAR = remindMeTextAR;
    }
}
