/*
 * Stores a sector reading as a Realm object: timestamp, English and Arabic names, value as a
 * String, and change, changepercentage and volume as boxed Floats that can be null. The realmGet$
 * methods return each field unchanged. There are no setters, so writes go straight to the public
 * fields.
 */
package com.QUANEVEX.dto;

import io.realm.RealmObject;

public class SectorsValuesModel extends RealmObject {

    public String id;
    public String timestamp;
    public String englishname;
    public String arabicname;
    public String value;
    /**
     * Using Float objects lets a missing figure stay null. Reading one into a float unboxes it and
     * throws NullPointerException if it is null.
     */
    public Float change;
    public Float changepercentage;
    public Float volume;

    /**
     * Floats are concatenated into the text, so a volume of 2000.0 shows as volume='2000.0' and an
     * unset one as volume='null'.
     */
    @Override
    public String toString() {
        return "SectorsValuesModel{" +
                "id='" + id + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", englishname='" + englishname + '\'' +
                ", arabicname='" + arabicname + '\'' +
                ", value='" + value + '\'' +
                ", change='" + change + '\'' +
                ", changepercentage='" + changepercentage + '\'' +
                ", volume='" + volume + '\'' +
                '}';
    }

    public String realmGet$arabicname() {
        return arabicname;
    }

    public Float realmGet$change() {
        return change;
    }

    public Float realmGet$changepercentage() {
        return changepercentage;
    }

    public String realmGet$englishname() {
        return englishname;
    }

    public String realmGet$timestamp() {
        return timestamp;
    }

    public String realmGet$value() {
        return value;
    }

    public Float realmGet$volume() {
        return volume;
    }
}
