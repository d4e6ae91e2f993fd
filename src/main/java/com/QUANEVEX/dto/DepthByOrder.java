/*
 * Realm-stored row of order depth with string fields, keyed by nos.
 */
package com.QUANEVEX.dto;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DepthByOrder extends RealmObject {

    /**
     * As the Realm primary key, nos must be unique in this table; inserting a second object with
     * the same nos fails unless the write is an insert-or-update.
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
        return "DepthByOrder{" +
                "nos='" + nos + '\'' +
                ", quantity='" + quantity + '\'' +
                ", bid='" + bid + '\'' +
                ", offer='" + offer + '\'' +
                ", quantityss='" + quantityss + '\'' +
                ", noss='" + noss + '\'' +
                '}';
    }

    /**
     * Reads and writes the bid field directly.
     */
    public String realmGet$bid() {
        return bid;
    }

    public void realmSet$bid(String bid) {
        this.bid = bid;
    }
}
