/*
 * Maps one XStream Record element. It can carry a nested Table element, any number of Symbols
 * elements, and price and volume figures for one symbol. Every figure is a String, so bid, offer,
 * closes and totals are not parsed or checked here. Callers convert them if they need numbers. The
 * getters and setters do nothing but read and assign.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.List;

public class Record {

    /**
     * The alias binds this field to an element named Table instead of one named after the field.
     */
    @XStreamAlias("Table")
    private Table table;

    /**
     * Each Symbols child element becomes one list entry, with no wrapper element around them. The
     * initializer gives a Record built with new an empty list rather than null.
     */
    @XStreamImplicit(itemFieldName = "Symbols")
    private List<Symbols> symbolsList = new ArrayList<>();

    /**
     * XStream matches element names to field names unless an alias is given, so renaming one of
     * these fields would stop its element from binding.
     */
    private String Current_Price;
    private String symbol;
    private String current_close;
    private String Previous_close;
    private String Bid;
    private String Offer;
    private String Total_Value;
    private String Total_Volume;

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }

    public List<Symbols> getSymbolsList() {
        return symbolsList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes through either reference show
     * in both. It also accepts null.
     */
    public void setSymbolsList(List<Symbols> symbolsList) {
        this.symbolsList = symbolsList;
    }

    public String getCurrent_Price() {
        return Current_Price;
    }

    public void setCurrent_Price(String current_Price) {
        Current_Price = current_Price;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getCurrent_close() {
        return current_close;
    }

    public void setCurrent_close(String current_close) {
        this.current_close = current_close;
    }

    public String getPrevious_close() {
        return Previous_close;
    }

    public void setPrevious_close(String previous_close) {
        Previous_close = previous_close;
    }

    public String getBid() {
        return Bid;
    }

    public void setBid(String bid) {
        Bid = bid;
    }

    public String getOffer() {
        return Offer;
    }

    public void setOffer(String offer) {
        Offer = offer;
    }

    public String getTotal_Value() {
        return Total_Value;
    }

    public void setTotal_Value(String total_Value) {
        Total_Value = total_Value;
    }

    public String getTotal_Volume() {
        return Total_Volume;
    }

    public void setTotal_Volume(String total_Volume) {
        Total_Volume = total_Volume;
    }
}
