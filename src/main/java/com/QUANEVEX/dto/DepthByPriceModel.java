/*
 * Realm-stored row of price depth whose six fields are all strings, with nos as the primary key.
 * Every field also has an explicit getter and setter pair that works on the field itself.
 */
package com.QUANEVEX.dto;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DepthByPriceModel extends RealmObject {

    /**
     * Must be unique across stored objects; inserting a duplicate nos fails unless the write is an
     * insert-or-update.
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

    /**
     * Each getter returns its field directly as text, so quantities, bid and offer need parsing
     * before any numeric comparison.
     */
    public String realmGet$bid() {
        return bid;
    }

    public String realmGet$nos() {
        return nos;
    }

    public String realmGet$noss() {
        return noss;
    }

    public String realmGet$offer() {
        return offer;
    }

    public String realmGet$quantity() {
        return quantity;
    }

    public String realmGet$quantityss() {
        return quantityss;
    }

    /**
     * Each setter assigns its field with no validation, and null is accepted.
     */
    public void realmSet$bid(String bid) {
        this.bid = bid;
    }

    public void realmSet$nos(String nos) {
        this.nos = nos;
    }

    public void realmSet$noss(String noss) {
        this.noss = noss;
    }

    public void realmSet$offer(String offer) {
        this.offer = offer;
    }

    public void realmSet$quantity(String quantity) {
        this.quantity = quantity;
    }

    public void realmSet$quantityss(String quantityss) {
        this.quantityss = quantityss;
    }
}
