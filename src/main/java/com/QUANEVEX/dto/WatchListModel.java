package com.QUANEVEX.dto;

import io.realm.RealmObject;

/**
 * Realm-persisted model; changing, adding or renaming its fields alters the stored schema.
 */
public class WatchListModel extends RealmObject {


    /**
     * All market figures are Strings, so sorting or doing arithmetic on them needs parsing first.
     */
    public String
            id, mode, trades, traded, gained, lost, stable, volume, value,
            index, changepercentage, change, totalblock, blockvolume, blockvalue, timestamp,
            futureinterest, futuretrades, futurevalue, futurevolume, previousclosedate;

    /**
     * The only primitive field; it defaults to false, whereas the String fields default to null.
     */
    public boolean showfutures;

    /**
     * Prints showfutures in quotes like the String fields, so it appears as 'true' or 'false'.
     */
    @Override
    public String toString() {
        return "WatchListModel{" +
                "id='" + id + '\'' +
                ", mode='" + mode + '\'' +
                ", trades='" + trades + '\'' +
                ", traded='" + traded + '\'' +
                ", gained='" + gained + '\'' +
                ", lost='" + lost + '\'' +
                ", stable='" + stable + '\'' +
                ", volume='" + volume + '\'' +
                ", value='" + value + '\'' +
                ", index='" + index + '\'' +
                ", changepercentage='" + changepercentage + '\'' +
                ", change='" + change + '\'' +
                ", totalblock='" + totalblock + '\'' +
                ", blockvolume='" + blockvolume + '\'' +
                ", blockvalue='" + blockvalue + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", futureinterest='" + futureinterest + '\'' +
                ", futuretrades='" + futuretrades + '\'' +
                ", futurevalue='" + futurevalue + '\'' +
                ", futurevolume='" + futurevolume + '\'' +
                ", showfutures='" + showfutures + '\'' +
                ", previousclosedate='" + previousclosedate + '\'' +
                '}';
    }
}
