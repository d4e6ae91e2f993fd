package com.QUANEVEX.dto;

import io.realm.RealmObject;

/**
 * Realm turns public fields into stored columns, so renaming, adding or retyping a field changes
 * the schema and needs a migration. This class combines the fields of SectorsNamesModel and
 * SectorsValuesModel.
 */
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
     * Boxed Float lets these three values be stored as null when the data lacks them.
     */
    public Float change;
    public Float changepercentage;
    public Float volume;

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
}
