/*
 * Stores a sector's identity as a Realm object: id, sectorName, a showOnIndices value kept as a
 * String, shortName and sectorID. Its realmGet$ methods return the public fields.
 */
package com.QUANEVEX.dto;

import io.realm.RealmObject;

public class SectorsNamesModel extends RealmObject {

    public String id;
    public String sectorName;
    public String showOnIndices;
    public String shortName;
    public String sectorID;

    @Override
    public String toString() {
        return "SectorsNamesModel{" +
                "id='" + id + '\'' +
                ", sectorName='" + sectorName + '\'' +
                ", showOnIndices='" + showOnIndices + '\'' +
                ", shortName='" + shortName + '\'' +
                ", sectorID='" + sectorID + '\'' +
                '}';
    }

    /**
     * This class has only getters. Code that changes a field assigns the public field directly.
     */
    public String realmGet$id() {
        return id;
    }

    public String realmGet$sectorName() {
        return sectorName;
    }

    public String realmGet$showOnIndices() {
        return showOnIndices;
    }

    public String realmGet$shortName() {
        return shortName;
    }

    public String realmGet$sectorID() {
        return sectorID;
    }
}
