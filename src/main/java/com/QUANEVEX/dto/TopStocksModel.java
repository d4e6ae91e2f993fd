/*
 * Holds the descriptive, non-price details of a security as a Realm-persisted object. These cover
 * identity, listing, classification, currency, corporate-action fields and the previous close
 * date. Every column is a String field paired with a realmGet$/realmSet$ accessor from the Realm
 * proxy interface. On a plain instance the accessors read and write the field, while on a managed
 * instance Realm's proxy subclass overrides them. toString reads through the getters, so both
 * kinds of instance print their values. Unlike TopStocksMainModel it carries no price, volume or
 * numeric columns and does not declare Serializable.
 */
package com.QUANEVEX.dto;

import io.realm.RealmObject;
import io.realm.com_QUANEVEX_dto_TopStocksModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Shares these field names and types with TopStocksMainModel, but the two are separate Realm
 * classes, so writing to one never changes the other.
 */
public class TopStocksModel extends RealmObject implements com_QUANEVEX_dto_TopStocksModelRealmProxyInterface {

    /**
     * All columns are String, so flags such as isLinked, isPrivate, shariah and tradable hold
     * text. They must be compared as strings rather than tested as booleans.
     */
    public String board;
    public String categoryB;
    public String classification;
    public String corporateAction;
    public String corporateActionFrom;
    public String corporateActionText;
    public String corporateActionTo;
    public String currency;
    public String exchange;
    public String fullName;
    public String id;
    public String indexedSymbol;
    public String isLinked;
    public String isPrivate;
    public String listingDate;
    /**
     * Date kept as text; ordering it as a String matches chronological order only if every value
     * uses the same fixed-width format.
     */
    public String previousclosedate;
    public String sector;
    public String securityName;
    public String securitySymbol;
    public String securityType;
    public String shariah;
    public String tradable;

    /**
     * A plain new call gives an unmanaged object: the instanceof test is false, no context is
     * injected, and every field stays null until set.
     */
    public TopStocksModel() {
        // Managed Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        // Reads every value through realmGet$, so a managed proxy prints its stored values. A null
        // field appears as 'null' inside the quotes, for example board='null'.
        return "TopStocksModel{" +
                "id='" + realmGet$id() + '\'' +
                ", securitySymbol='" + realmGet$securitySymbol() + '\'' +
                ", exchange='" + realmGet$exchange() + '\'' +
                ", securityType='" + realmGet$securityType() + '\'' +
                ", sector='" + realmGet$sector() + '\'' +
                ", listingDate='" + realmGet$listingDate() + '\'' +
                ", indexedSymbol='" + realmGet$indexedSymbol() + '\'' +
                ", securityName='" + realmGet$securityName() + '\'' +
                ", tradable='" + realmGet$tradable() + '\'' +
                ", fullName='" + realmGet$fullName() + '\'' +
                ", corporateAction='" + realmGet$corporateAction() + '\'' +
                ", corporateActionFrom='" + realmGet$corporateActionFrom() + '\'' +
                ", corporateActionTo='" + realmGet$corporateActionTo() + '\'' +
                ", corporateActionText='" + realmGet$corporateActionText() + '\'' +
                ", isPrivate='" + realmGet$isPrivate() + '\'' +
                ", isLinked='" + realmGet$isLinked() + '\'' +
                ", currency='" + realmGet$currency() + '\'' +
                ", board='" + realmGet$board() + '\'' +
                ", shariah='" + realmGet$shariah() + '\'' +
                ", classification='" + realmGet$classification() + '\'' +
                ", categoryB='" + realmGet$categoryB() + '\'' +
                ", previousclosedate='" + realmGet$previousclosedate() + '\'' +
                '}';
    }

    /**
     * Each getter returns its field unchanged; on managed objects, Realm's proxy subclass
     * overrides these to read the stored column.
     */
    @Override
    public String realmGet$board() {
        return board;
    }

    @Override
    public String realmGet$categoryB() {
        return categoryB;
    }

    @Override
    public String realmGet$classification() {
        return classification;
    }

    @Override
    public String realmGet$corporateAction() {
        return corporateAction;
    }

    @Override
    public String realmGet$corporateActionFrom() {
        return corporateActionFrom;
    }

    @Override
    public String realmGet$corporateActionText() {
        return corporateActionText;
    }

    @Override
    public String realmGet$corporateActionTo() {
        return corporateActionTo;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$exchange() {
        return exchange;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    /**
     * Returns id as stored; nothing here enforces uniqueness or a non-null value.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$indexedSymbol() {
        return indexedSymbol;
    }

    @Override
    public String realmGet$isLinked() {
        return isLinked;
    }

    @Override
    public String realmGet$isPrivate() {
        return isPrivate;
    }

    @Override
    public String realmGet$listingDate() {
        return listingDate;
    }

    @Override
    public String realmGet$previousclosedate() {
        return previousclosedate;
    }

    @Override
    public String realmGet$sector() {
        return sector;
    }

    @Override
    public String realmGet$securityName() {
        return securityName;
    }

    @Override
    public String realmGet$securitySymbol() {
        return securitySymbol;
    }

    @Override
    public String realmGet$securityType() {
        return securityType;
    }

    @Override
    public String realmGet$shariah() {
        return shariah;
    }

    @Override
    public String realmGet$tradable() {
        return tradable;
    }

    /**
     * Each setter assigns its argument directly, accepting null and doing no validation; a later
     * call overwrites the earlier value.
     */
    @Override
    public void realmSet$board(String board) {
        this.board = board;
    }

    @Override
    public void realmSet$categoryB(String categoryB) {
        this.categoryB = categoryB;
    }

    @Override
    public void realmSet$classification(String classification) {
        this.classification = classification;
    }

    @Override
    public void realmSet$corporateAction(String corporateAction) {
        this.corporateAction = corporateAction;
    }

    @Override
    public void realmSet$corporateActionFrom(String corporateActionFrom) {
        this.corporateActionFrom = corporateActionFrom;
    }

    @Override
    public void realmSet$corporateActionText(String corporateActionText) {
        this.corporateActionText = corporateActionText;
    }

    @Override
    public void realmSet$corporateActionTo(String corporateActionTo) {
        this.corporateActionTo = corporateActionTo;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$exchange(String exchange) {
        this.exchange = exchange;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$indexedSymbol(String indexedSymbol) {
        this.indexedSymbol = indexedSymbol;
    }

    @Override
    public void realmSet$isLinked(String isLinked) {
        this.isLinked = isLinked;
    }

    @Override
    public void realmSet$isPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public void realmSet$listingDate(String listingDate) {
        this.listingDate = listingDate;
    }

    /**
     * Stores the date text exactly as given; no format is checked or normalised.
     */
    @Override
    public void realmSet$previousclosedate(String previousclosedate) {
        this.previousclosedate = previousclosedate;
    }

    @Override
    public void realmSet$sector(String sector) {
        this.sector = sector;
    }

    @Override
    public void realmSet$securityName(String securityName) {
        this.securityName = securityName;
    }

    @Override
    public void realmSet$securitySymbol(String securitySymbol) {
        this.securitySymbol = securitySymbol;
    }

    @Override
    public void realmSet$securityType(String securityType) {
        this.securityType = securityType;
    }

    @Override
    public void realmSet$shariah(String shariah) {
        this.shariah = shariah;
    }

    @Override
    public void realmSet$tradable(String tradable) {
        this.tradable = tradable;
    }
}
