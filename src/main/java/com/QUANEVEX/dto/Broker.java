/*
 * Plain holder of a broker's Arabic and English names, website and coordinates. Each is read and
 * written through its own getter and setter, with no checks. Unlike the other records here, it
 * does not implement Serializable.
 */
package com.QUANEVEX.dto;

public class Broker {
    private String Broker_name_ar;
    private String Broker_name_en;
    private String Broker_website;
    private String Broker_lat;
    /**
     * Latitude and longitude are kept as strings, so they must be parsed before use as numbers; a
     * blank or malformed value fails only at that parse.
     */
    private String Broker_lon;

    public String getBroker_name_ar() {
        return Broker_name_ar;
    }

    public void setBroker_name_ar(String broker_name_ar) {
        Broker_name_ar = broker_name_ar;
    }

    public String getBroker_name_en() {
        return Broker_name_en;
    }

    public void setBroker_name_en(String broker_name_en) {
        Broker_name_en = broker_name_en;
    }

    public String getBroker_website() {
        return Broker_website;
    }

    public void setBroker_website(String broker_website) {
        Broker_website = broker_website;
    }

    public String getBroker_lat() {
        return Broker_lat;
    }

    public void setBroker_lat(String broker_lat) {
        Broker_lat = broker_lat;
    }

    public String getBroker_lon() {
        return Broker_lon;
    }

    public void setBroker_lon(String broker_lon) {
        Broker_lon = broker_lon;
    }
}
