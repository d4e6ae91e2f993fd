package com.QUANEVEX.dto;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Same shape as DepthByOrder but stored as its own Realm table, keyed by nos.
 */
public class DepthByPriceModel extends RealmObject {

    /**
     * Primary key; saving a second row with an equal nos clashes with the first.
     */
    @PrimaryKey
    public String nos;
    public String quantity;
    public String bid;
    public String offer;
    public String quantityss;
    public String noss;

    @Override
    public String toString() {
        return "DepthByPriceModel{" +
                "nos='" + nos + '\'' +
                ", quantity='" + quantity + '\'' +
                ", bid='" + bid + '\'' +
                ", offer='" + offer + '\'' +
                ", quantityss='" + quantityss + '\'' +
                ", noss='" + noss + '\'' +
                '}';
    }
}
