/*
 * Serializable response holder with a result code, a resource string and one CardSettingsModel.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

public class CardSettingsRecordModel implements Serializable {
    public String resultCode;
    public String resourceStrings;
    /**
     * XStreamAlias binds the cardSettings element to this field; despite its name, it holds a
     * single settings object, not a list.
     */
    @XStreamAlias("cardSettings")
    public CardSettingsModel cardSettingsList;

    public CardSettingsRecordModel() {
    }

    /**
     * Leaves resourceStrings null.
     */
    public CardSettingsRecordModel(String resultCode, CardSettingsModel cardSettingsList) {
        this.resultCode = resultCode;
        this.cardSettingsList = cardSettingsList;
    }

    @Override
    public String toString() {
        return "CardSettingsRecordModel{" +
                "resultCode='" + resultCode + '\'' +
                ", resourceStrings='" + resourceStrings + '\'' +
                ", cardSettingsList=" + cardSettingsList +
                '}';
    }
}
