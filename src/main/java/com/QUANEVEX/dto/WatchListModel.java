/*
 * Stores one watch-list market snapshot as a Realm object, with market fields such as trades,
 * gained, lost, volume, index, change, block and futures figures all held as Strings, plus one
 * boolean showfutures flag. The realmGet$ and realmSet$ methods read and write the public fields
 * directly with no conversion, and toString dumps every field for logging.
 */
package com.QUANEVEX.dto;

import io.realm.RealmObject;

public class WatchListModel extends RealmObject {


    /**
     * Every market figure is a String, so numeric work such as comparing change or summing volume
     * needs parsing by the caller; a field never assigned stays null.
     */
    public String
            id, mode, trades, traded, gained, lost, stable, volume, value,
            index, changepercentage, change, totalblock, blockvolume, blockvalue, timestamp,
            futureinterest, futuretrades, futurevalue, futurevolume, previousclosedate;

    /**
     * The only non-String field; it defaults to false.
     */
    public boolean showfutures;

    @Override
    public String toString() {
        // Prints showfutures before previousclosedate, not in declaration order, and wraps the
        // boolean in quotes too; with id "7" and nothing else set the output starts
        // WatchListModel{id='7', mode='null', trades='null'.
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

    /**
     * The accessor pairs are not complete: futurevolume has a realmSet$ method but no realmGet$,
     * while id, totalblock, blockvolume, blockvalue, previousclosedate and showfutures have a
     * realmGet$ method but no realmSet$, so in this class those are written only through the
     * public fields.
     */
    public String realmGet$blockvalue() {
        return blockvalue;
    }

    public String realmGet$blockvolume() {
        return blockvolume;
    }

    public String realmGet$change() {
        return change;
    }

    public String realmGet$changepercentage() {
        return changepercentage;
    }

    public String realmGet$futureinterest() {
        return futureinterest;
    }

    public String realmGet$futuretrades() {
        return futuretrades;
    }

    public String realmGet$futurevalue() {
        return futurevalue;
    }

    public String realmGet$gained() {
        return gained;
    }

    /**
     * Returns the raw id; nothing in this class enforces that it is unique or non-null.
     */
    public String realmGet$id() {
        return id;
    }

    public String realmGet$index() {
        return index;
    }

    public String realmGet$lost() {
        return lost;
    }

    public String realmGet$mode() {
        return mode;
    }

    public String realmGet$previousclosedate() {
        return previousclosedate;
    }

    /**
     * Returns the primitive, so an unset flag reads as false rather than null.
     */
    public boolean realmGet$showfutures() {
        return showfutures;
    }

    public String realmGet$stable() {
        return stable;
    }

    public String realmGet$timestamp() {
        return timestamp;
    }

    public String realmGet$totalblock() {
        return totalblock;
    }

    public String realmGet$traded() {
        return traded;
    }

    public String realmGet$trades() {
        return trades;
    }

    public String realmGet$value() {
        return value;
    }

    public String realmGet$volume() {
        return volume;
    }

    /**
     * Each realmSet$ method overwrites its field with the argument as given, including null, with
     * no trimming or format check.
     */
    public void realmSet$change(String change) {
        this.change = change;
    }

    public void realmSet$changepercentage(String changepercentage) {
        this.changepercentage = changepercentage;
    }

    public void realmSet$futureinterest(String futureinterest) {
        this.futureinterest = futureinterest;
    }

    public void realmSet$futuretrades(String futuretrades) {
        this.futuretrades = futuretrades;
    }

    public void realmSet$futurevalue(String futurevalue) {
        this.futurevalue = futurevalue;
    }

    public void realmSet$futurevolume(String futurevolume) {
        this.futurevolume = futurevolume;
    }

    public void realmSet$gained(String gained) {
        this.gained = gained;
    }

    public void realmSet$index(String index) {
        this.index = index;
    }

    public void realmSet$lost(String lost) {
        this.lost = lost;
    }

    public void realmSet$mode(String mode) {
        this.mode = mode;
    }

    public void realmSet$stable(String stable) {
        this.stable = stable;
    }

    public void realmSet$timestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$traded(String traded) {
        this.traded = traded;
    }

    public void realmSet$trades(String trades) {
        this.trades = trades;
    }

    public void realmSet$value(String value) {
        this.value = value;
    }

    public void realmSet$volume(String volume) {
        this.volume = volume;
    }
}
