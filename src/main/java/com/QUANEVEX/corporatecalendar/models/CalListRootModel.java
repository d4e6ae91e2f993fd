/*
 * Gson model for one corporate calendar entry, filled from a JSON object whose keys match the
 * @SerializedName values. Each scalar value is a String, including dates, dividend figures and
 * prices, so no number or date parsing happens in this class. It also holds the entry's list of
 * CalListResModel resources. Objects are built either by Gson through the no-argument constructor
 * or by the all-argument constructor. All accessors read or write the fields directly, with no
 * checks or defaults.
 */
package com.QUANEVEX.corporatecalendar.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalListRootModel {

    /**
     * The fields are private, so outside this class they can only be reached through the
     * accessors; Gson fills them by matching the serialized names.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("publication_date")
    @Expose
    private String publication_date;
    @SerializedName("headline")
    @Expose
    private String headline;
    @SerializedName("issuer_symbol")
    @Expose
    private String issuer_symbol;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * The meeting and entitlement dates are strings in whatever format the source sends, and they
     * are null when the key is absent.
     */
    @SerializedName("board_of_directors_meeting_date")
    @Expose
    private String board_of_directors_meeting_date;
    @SerializedName("general_assembly_meeting_date")
    @Expose
    private String general_assembly_meeting_date;
    @SerializedName("last_entitlement_date")
    @Expose
    private String last_entitlement_date;
    @SerializedName("ex_dividend_date")
    @Expose
    private String ex_dividend_date;
    @SerializedName("register_closing_date")
    @Expose
    private String register_closing_date;
    /**
     * The share and dividend figures stay text, so callers must convert them themselves before
     * doing any arithmetic.
     */
    @SerializedName("cash_dividends")
    @Expose
    private String cash_dividends;
    @SerializedName("bonus_share")
    @Expose
    private String bonus_share;
    @SerializedName("new_issuance")
    @Expose
    private String new_issuance;
    @SerializedName("shares_split")
    @Expose
    private String shares_split;
    @SerializedName("capital_deduction")
    @Expose
    private String capital_deduction;
    @SerializedName("adjusted_price")
    @Expose
    private String adjusted_price;
    /**
     * Nested array of resource objects, each decoded as a CalListResModel; this stays null, not
     * empty, when the key is absent.
     */
    @SerializedName("resources")
    @Expose
    private List<CalListResModel> resources;

    /**
     * Leaves every field null, which is the state from which Gson or the setters fill the object.
     */
    public CalListRootModel() {
    }

    /**
     * The arguments are assigned positionally in declaration order, and all seventeen are Strings
     * except the last, so swapped arguments still compile. The resources list is stored as the
     * same reference that the caller passed in.
     */
    public CalListRootModel(String id, String publication_date, String headline, String issuer_symbol, String category, String board_of_directors_meeting_date, String general_assembly_meeting_date, String last_entitlement_date, String ex_dividend_date, String register_closing_date, String cash_dividends, String bonus_share, String new_issuance, String shares_split, String capital_deduction, String adjusted_price, List<CalListResModel> resources) {
        this.id = id;
        this.publication_date = publication_date;
        this.headline = headline;
        this.issuer_symbol = issuer_symbol;
        this.category = category;
        this.board_of_directors_meeting_date = board_of_directors_meeting_date;
        this.general_assembly_meeting_date = general_assembly_meeting_date;
        this.last_entitlement_date = last_entitlement_date;
        this.ex_dividend_date = ex_dividend_date;
        this.register_closing_date = register_closing_date;
        this.cash_dividends = cash_dividends;
        this.bonus_share = bonus_share;
        this.new_issuance = new_issuance;
        this.shares_split = shares_split;
        this.capital_deduction = capital_deduction;
        this.adjusted_price = adjusted_price;
        this.resources = resources;
    }

    /**
     * The getters return the stored values unchanged, so an absent key surfaces as null here.
     */
    public String getId() {
        return id;
    }

    public String getPublication_date() {
        return publication_date;
    }

    public String getHeadline() {
        return headline;
    }

    public String getIssuer_symbol() {
        return issuer_symbol;
    }

    public String getCategory() {
        return category;
    }

    public String getBoard_of_directors_meeting_date() {
        return board_of_directors_meeting_date;
    }

    public String getGeneral_assembly_meeting_date() {
        return general_assembly_meeting_date;
    }

    public String getLast_entitlement_date() {
        return last_entitlement_date;
    }

    public String getEx_dividend_date() {
        return ex_dividend_date;
    }

    public String getRegister_closing_date() {
        return register_closing_date;
    }

    public String getCash_dividends() {
        return cash_dividends;
    }

    public String getBonus_share() {
        return bonus_share;
    }

    public String getNew_issuance() {
        return new_issuance;
    }

    public String getShares_split() {
        return shares_split;
    }

    public String getCapital_deduction() {
        return capital_deduction;
    }

    public String getAdjusted_price() {
        return adjusted_price;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * model's contents.
     */
    public List<CalListResModel> getResources() {
        return resources;
    }

    /**
     * The setters overwrite without any validation, so null or empty strings are accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPublication_date(String publication_date) {
        this.publication_date = publication_date;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setIssuer_symbol(String issuer_symbol) {
        this.issuer_symbol = issuer_symbol;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setBoard_of_directors_meeting_date(String board_of_directors_meeting_date) {
        this.board_of_directors_meeting_date = board_of_directors_meeting_date;
    }

    public void setGeneral_assembly_meeting_date(String general_assembly_meeting_date) {
        this.general_assembly_meeting_date = general_assembly_meeting_date;
    }

    public void setLast_entitlement_date(String last_entitlement_date) {
        this.last_entitlement_date = last_entitlement_date;
    }

    public void setEx_dividend_date(String ex_dividend_date) {
        this.ex_dividend_date = ex_dividend_date;
    }

    public void setRegister_closing_date(String register_closing_date) {
        this.register_closing_date = register_closing_date;
    }

    public void setCash_dividends(String cash_dividends) {
        this.cash_dividends = cash_dividends;
    }

    public void setBonus_share(String bonus_share) {
        this.bonus_share = bonus_share;
    }

    public void setNew_issuance(String new_issuance) {
        this.new_issuance = new_issuance;
    }

    public void setShares_split(String shares_split) {
        this.shares_split = shares_split;
    }

    public void setCapital_deduction(String capital_deduction) {
        this.capital_deduction = capital_deduction;
    }

    public void setAdjusted_price(String adjusted_price) {
        this.adjusted_price = adjusted_price;
    }

    /**
     * Stores the given reference, so the caller and this model share one list afterwards.
     */
    public void setResources(List<CalListResModel> resources) {
        this.resources = resources;
    }
}
