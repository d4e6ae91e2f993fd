/*
 * Stores a sector as a Realm object. It has the same fields as SectorsNamesModel (id, sectorName,
 * showOnIndices, shortName, sectorID), followed by the value fields of SectorsValuesModel
 * (timestamp, English and Arabic names, value, change, changepercentage, volume). Extending
 * RealmObject is what lets Realm persist instances. The value field is a String, while change,
 * changepercentage and volume are boxed Floats, so each of those can be null. The realmGet$ and
 * realmSet$ methods only read or assign the matching public field, with no conversion or checks.
 */
package com.QUANEVEX.dto;

import io.realm.RealmObject;

public class SectorsMainModel extends RealmObject {

    public String id;
    public String sectorName;
    public String showOnIndices;
    public String shortName;
    public String sectorID;
    public String timestamp;
    public String englishname;
    public String arabicname;
    public String value;
    /**
     * These three use boxed Float rather than float, so a missing figure stays null. Unboxing a
     * null one into a float throws NullPointerException.
     */
    public Float change;
    public Float changepercentage;
    public Float volume;

    /**
     * Float fields are joined into the text by string concatenation: a change of 1.5 prints as
     * change='1.5', and an unset one as change='null'.
     */
    @Override
    public String toString() {
        return "SectorsMainModel{" +
                "id='" + id + '\'' +
                ", sectorName='" + sectorName + '\'' +
                ", showOnIndices='" + showOnIndices + '\'' +
                ", shortName='" + shortName + '\'' +
                ", sectorID='" + sectorID + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", englishname='" + englishname + '\'' +
                ", arabicname='" + arabicname + '\'' +
                ", value='" + value + '\'' +
                ", change='" + change + '\'' +
                ", changepercentage='" + changepercentage + '\'' +
                ", volume='" + volume + '\'' +
                '}';
    }

    /**
     * The getter returns the field as stored, so a caller gets null for any field that was never
     * assigned.
     */
    public String realmGet$arabicname() {
        return arabicname;
    }

    public Float realmGet$change() {
        return change;
    }

    public Float realmGet$changepercentage() {
        return changepercentage;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$sectorID() {
        return sectorID;
    }

    public String realmGet$sectorName() {
        return sectorName;
    }

    public String realmGet$shortName() {
        return shortName;
    }

    public String realmGet$value() {
        return value;
    }

    public Float realmGet$volume() {
        return volume;
    }

    /**
     * The setter assigns the argument as given, with no check, so passing null clears the field.
     */
    public void realmSet$arabicname(String arabicname) {
        this.arabicname = arabicname;
    }

    public void realmSet$change(Float change) {
        this.change = change;
    }

    public void realmSet$changepercentage(Float changepercentage) {
        this.changepercentage = changepercentage;
    }

    public void realmSet$englishname(String englishname) {
        this.englishname = englishname;
    }

    public void realmSet$timestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    public void realmSet$volume(Float volume) {
        this.volume = volume;
    }

    public String realmGet$showOnIndices() {
        return showOnIndices;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$sectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    public void realmSet$showOnIndices(String showOnIndices) {
        this.showOnIndices = showOnIndices;
    }

    public void realmSet$shortName(String shortName) {
        this.shortName = shortName;
    }

    public void realmSet$sectorID(String sectorID) {
        this.sectorID = sectorID;
    }
}
