/*
 * Holds one security's full market snapshot as a Realm-persisted object that can also go through
 * Java serialization. It covers identity, listing and corporate-action details, prices, volumes,
 * bid/offer and session figures. Each column is a public field paired with a realmGet$/realmSet$
 * accessor from the Realm proxy interface. On a plain instance the accessors just read and write
 * the field, while on a managed instance Realm's proxy subclass overrides them to reach the stored
 * row. toString goes through the getters, so it prints correct values in both cases. Most values
 * are text; only five are Float and totalvolume is an int.
 */
package com.QUANEVEX.dto;

import io.realm.RealmObject;
import io.realm.com_QUANEVEX_dto_TopStocksMainModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Default Java serialization writes these instance fields, not what the realmGet$ accessors would
 * return. The two agree on an unmanaged instance, where each getter simply returns its field.
 */
public class TopStocksMainModel extends RealmObject implements Serializable,
        com_QUANEVEX_dto_TopStocksMainModelRealmProxyInterface {

    /**
     * Each field backs the matching realmGet$/realmSet$ pair below. The accessors, not the fields,
     * are what toString reads, so a managed proxy that overrides them still prints its stored
     * values.
     */
    public String adjusted;
    /**
     * Prices such as this are kept as text, so they order lexicographically rather than
     * numerically: "10.2".compareTo("9.5") is negative, putting 10.2 before 9.5 in a string sort.
     * Parse them before ordering or doing arithmetic.
     */
    public String averageprice;
    public String bidprice;
    public String bidvolume;
    public String board;
    public String capital;
    public String categoryB;
    /**
     * Boxed Float rather than float, so it is null until something sets it; toString then prints
     * changepercentage='null'.
     */
    public Float changepercentage;
    public String classification;
    public String closingprice;
    public String contractsize;
    public String corporateAction;
    public String corporateActionFrom;
    public String corporateActionText;
    public String corporateActionTo;
    public String creationdate;
    public String currency;
    public String disclosures;
    public String exchange;
    public String fullName;
    public String highestin52weeks;
    public String highestprice;
    public String highestpricetime;
    public String id;
    public String indexedSymbol;
    /**
     * Separate column from indicativevolume below. Writing one through its setter leaves the other
     * unchanged, so both must be filled if both are read.
     */
    public String indicative_volume;
    public String indicativeprice;
    public String indicativevolume;
    public String isLinked;
    public String isPrivate;
    /**
     * Distinct from lastradeprice, lastradetime and lastradevolume; it has its own accessor pair
     * and is printed separately by toString.
     */
    public String lastraded;
    /**
     * One of the Float columns, so arithmetic on it needs a null check first, because unboxing a
     * null Float throws NullPointerException.
     */
    public Float lastradeprice;
    public String lastradetime;
    public String lastradevolume;
    public String lastsessionprice;
    public String listingDate;
    public String lowestin52weeks;
    public String lowestprice;
    public String lowestpricetime;
    public String market;
    public String maturitydate;
    public String modificationdate;
    public String name;
    public Float netchange;
    public String offerprice;
    public String offervolume;
    public String open_interest;
    public String openingprice;
    public String previousclosedate;
    public String previousclosingprice;
    public Float rate;
    public String sector;
    public String securityName;
    public String securitySymbol;
    public String securityType;
    public String shariah;
    public String suspended;
    public String totaltrades;
    public String totalvalue;
    /**
     * Float column kept alongside the text totalvalue. The two are independent fields, and nothing
     * here derives one from the other.
     */
    public Float totalvalueconverted;
    /**
     * The only primitive column: it can never be null and reads 0 on a fresh unmanaged instance.
     * As a result, a stored 0 cannot be told apart from a value that was never set.
     */
    public int totalvolume;
    public String tradable;
    public String underlyingcode;
    public String yield;

    /**
     * A plain new call yields an unmanaged object, so the instanceof test is false and no context
     * is injected. Every field then keeps its default: null, or 0 for totalvolume. Only Realm's
     * proxy subclass passes the test.
     */
    public TopStocksMainModel() {
        // Managed Realm proxies need their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        // Builds the text by calling each realmGet$ accessor instead of reading fields, so a
        // managed proxy prints its stored values. Every value is wrapped in single quotes, Float
        // and int ones included: totalvolume 1500 appears as totalvolume='1500', and a null String
        // appears as 'null'.
        return "TopStocksMainModel{" +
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
                ", openingprice='" + realmGet$openingprice() + '\'' +
                ", closingprice='" + realmGet$closingprice() + '\'' +
                ", previousclosingprice='" + realmGet$previousclosingprice() + '\'' +
                ", averageprice='" + realmGet$averageprice() + '\'' +
                ", lastradeprice='" + realmGet$lastradeprice() + '\'' +
                ", lastradevolume='" + realmGet$lastradevolume() + '\'' +
                ", lastradetime='" + realmGet$lastradetime() + '\'' +
                ", highestprice='" + realmGet$highestprice() + '\'' +
                ", lowestprice='" + realmGet$lowestprice() + '\'' +
                ", highestpricetime='" + realmGet$highestpricetime() + '\'' +
                ", lowestpricetime='" + realmGet$lowestpricetime() + '\'' +
                ", highestin52weeks='" + realmGet$highestin52weeks() + '\'' +
                ", lowestin52weeks='" + realmGet$lowestin52weeks() + '\'' +
                ", bidprice='" + realmGet$bidprice() + '\'' +
                ", bidvolume='" + realmGet$bidvolume() + '\'' +
                ", offerprice='" + realmGet$offerprice() + '\'' +
                ", offervolume='" + realmGet$offervolume() + '\'' +
                ", totalvolume='" + realmGet$totalvolume() + '\'' +
                ", totalvalue='" + realmGet$totalvalue() + '\'' +
                ", netchange='" + realmGet$netchange() + '\'' +
                ", changepercentage='" + realmGet$changepercentage() + '\'' +
                ", totaltrades='" + realmGet$totaltrades() + '\'' +
                ", capital='" + realmGet$capital() + '\'' +
                ", creationdate='" + realmGet$creationdate() + '\'' +
                ", modificationdate='" + realmGet$modificationdate() + '\'' +
                ", market='" + realmGet$market() + '\'' +
                ", yield='" + realmGet$yield() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", suspended='" + realmGet$suspended() + '\'' +
                ", adjusted='" + realmGet$adjusted() + '\'' +
                ", disclosures='" + realmGet$disclosures() + '\'' +
                ", lastraded='" + realmGet$lastraded() + '\'' +
                ", rate='" + realmGet$rate() + '\'' +
                ", indicative_volume='" + realmGet$indicative_volume() + '\'' +
                ", indicativeprice='" + realmGet$indicativeprice() + '\'' +
                ", indicativevolume='" + realmGet$indicativevolume() + '\'' +
                ", lastsessionprice='" + realmGet$lastsessionprice() + '\'' +
                ", categoryB='" + realmGet$categoryB() + '\'' +
                ", open_interest='" + realmGet$open_interest() + '\'' +
                ", previousclosedate='" + realmGet$previousclosedate() + '\'' +
                ", maturitydate='" + realmGet$maturitydate() + '\'' +
                ", contractsize='" + realmGet$contractsize() + '\'' +
                ", underlyingcode='" + realmGet$underlyingcode() + '\'' +
                '}';
    }

    /**
     * Each getter below returns its field unchanged, with no parsing or defaulting. On a managed
     * instance, Realm's proxy subclass overrides it to read the stored column instead.
     */
    @Override
    public String realmGet$adjusted() {
        return adjusted;
    }

    @Override
    public String realmGet$averageprice() {
        return averageprice;
    }

    @Override
    public String realmGet$bidprice() {
        return bidprice;
    }

    @Override
    public String realmGet$bidvolume() {
        return bidvolume;
    }

    @Override
    public String realmGet$board() {
        return board;
    }

    @Override
    public String realmGet$capital() {
        return capital;
    }

    @Override
    public String realmGet$categoryB() {
        return categoryB;
    }

    /**
     * Returns the boxed Float, which may be null; assigning it to a primitive float unboxes it and
     * throws NullPointerException on null.
     */
    @Override
    public Float realmGet$changepercentage() {
        return changepercentage;
    }

    @Override
    public String realmGet$classification() {
        return classification;
    }

    @Override
    public String realmGet$closingprice() {
        return closingprice;
    }

    @Override
    public String realmGet$contractsize() {
        return contractsize;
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
    public String realmGet$creationdate() {
        return creationdate;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$disclosures() {
        return disclosures;
    }

    @Override
    public String realmGet$exchange() {
        return exchange;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public String realmGet$highestin52weeks() {
        return highestin52weeks;
    }

    @Override
    public String realmGet$highestprice() {
        return highestprice;
    }

    @Override
    public String realmGet$highestpricetime() {
        return highestpricetime;
    }

    /**
     * Returns id as stored; nothing in this class enforces that ids are unique or non-null.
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
    public String realmGet$indicative_volume() {
        return indicative_volume;
    }

    @Override
    public String realmGet$indicativeprice() {
        return indicativeprice;
    }

    @Override
    public String realmGet$indicativevolume() {
        return indicativevolume;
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
    public String realmGet$lastraded() {
        return lastraded;
    }

    /**
     * Same boxed-Float rule as changepercentage: a null value passes through unchanged to the
     * caller.
     */
    @Override
    public Float realmGet$lastradeprice() {
        return lastradeprice;
    }

    @Override
    public String realmGet$lastradetime() {
        return lastradetime;
    }

    @Override
    public String realmGet$lastradevolume() {
        return lastradevolume;
    }

    @Override
    public String realmGet$lastsessionprice() {
        return lastsessionprice;
    }

    @Override
    public String realmGet$listingDate() {
        return listingDate;
    }

    @Override
    public String realmGet$lowestin52weeks() {
        return lowestin52weeks;
    }

    @Override
    public String realmGet$lowestprice() {
        return lowestprice;
    }

    @Override
    public String realmGet$lowestpricetime() {
        return lowestpricetime;
    }

    @Override
    public String realmGet$market() {
        return market;
    }

    @Override
    public String realmGet$maturitydate() {
        return maturitydate;
    }

    @Override
    public String realmGet$modificationdate() {
        return modificationdate;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * Boxed Float that may be null. It is not computed from openingprice or previousclosingprice
     * here; whatever was set is returned.
     */
    @Override
    public Float realmGet$netchange() {
        return netchange;
    }

    @Override
    public String realmGet$offerprice() {
        return offerprice;
    }

    @Override
    public String realmGet$offervolume() {
        return offervolume;
    }

    @Override
    public String realmGet$open_interest() {
        return open_interest;
    }

    @Override
    public String realmGet$openingprice() {
        return openingprice;
    }

    @Override
    public String realmGet$previousclosedate() {
        return previousclosedate;
    }

    @Override
    public String realmGet$previousclosingprice() {
        return previousclosingprice;
    }

    /**
     * Boxed Float, returned as set, null included.
     */
    @Override
    public Float realmGet$rate() {
        return rate;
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
    public String realmGet$suspended() {
        return suspended;
    }

    @Override
    public String realmGet$totaltrades() {
        return totaltrades;
    }

    @Override
    public String realmGet$totalvalue() {
        return totalvalue;
    }

    /**
     * Boxed Float, returned as set, null included; it has no link to the String totalvalue.
     */
    @Override
    public Float realmGet$totalvalueconverted() {
        return totalvalueconverted;
    }

    /**
     * Returns a primitive, so an unset value comes back as 0 and never as null.
     */
    @Override
    public int realmGet$totalvolume() {
        return totalvolume;
    }

    @Override
    public String realmGet$tradable() {
        return tradable;
    }

    @Override
    public String realmGet$underlyingcode() {
        return underlyingcode;
    }

    @Override
    public String realmGet$yield() {
        return yield;
    }

    /**
     * Each setter below stores its argument as given, with no trimming, parsing or validation.
     * null is accepted for every String and Float column, and a later call simply overwrites the
     * earlier value.
     */
    @Override
    public void realmSet$adjusted(String adjusted) {
        this.adjusted = adjusted;
    }

    @Override
    public void realmSet$averageprice(String averageprice) {
        this.averageprice = averageprice;
    }

    @Override
    public void realmSet$bidprice(String bidprice) {
        this.bidprice = bidprice;
    }

    @Override
    public void realmSet$bidvolume(String bidvolume) {
        this.bidvolume = bidvolume;
    }

    @Override
    public void realmSet$board(String board) {
        this.board = board;
    }

    @Override
    public void realmSet$capital(String capital) {
        this.capital = capital;
    }

    @Override
    public void realmSet$categoryB(String categoryB) {
        this.categoryB = categoryB;
    }

    /**
     * Stores the Float as given, null included. It is independent of netchange, so updating one
     * does not recompute the other.
     */
    @Override
    public void realmSet$changepercentage(Float changepercentage) {
        this.changepercentage = changepercentage;
    }

    @Override
    public void realmSet$classification(String classification) {
        this.classification = classification;
    }

    @Override
    public void realmSet$closingprice(String closingprice) {
        this.closingprice = closingprice;
    }

    @Override
    public void realmSet$contractsize(String contractsize) {
        this.contractsize = contractsize;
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
    public void realmSet$creationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$disclosures(String disclosures) {
        this.disclosures = disclosures;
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
    public void realmSet$highestin52weeks(String highestin52weeks) {
        this.highestin52weeks = highestin52weeks;
    }

    @Override
    public void realmSet$highestprice(String highestprice) {
        this.highestprice = highestprice;
    }

    @Override
    public void realmSet$highestpricetime(String highestpricetime) {
        this.highestpricetime = highestpricetime;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$indexedSymbol(String indexedSymbol) {
        this.indexedSymbol = indexedSymbol;
    }

    /**
     * Writes only indicative_volume; indicativevolume is set through its own setter further down.
     */
    @Override
    public void realmSet$indicative_volume(String indicative_volume) {
        this.indicative_volume = indicative_volume;
    }

    @Override
    public void realmSet$indicativeprice(String indicativeprice) {
        this.indicativeprice = indicativeprice;
    }

    @Override
    public void realmSet$indicativevolume(String indicativevolume) {
        this.indicativevolume = indicativevolume;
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
    public void realmSet$lastraded(String lastraded) {
        this.lastraded = lastraded;
    }

    /**
     * Stores the Float price as given; lastraded, lastradetime and lastradevolume are not touched.
     */
    @Override
    public void realmSet$lastradeprice(Float lastradeprice) {
        this.lastradeprice = lastradeprice;
    }

    @Override
    public void realmSet$lastradetime(String lastradetime) {
        this.lastradetime = lastradetime;
    }

    @Override
    public void realmSet$lastradevolume(String lastradevolume) {
        this.lastradevolume = lastradevolume;
    }

    @Override
    public void realmSet$lastsessionprice(String lastsessionprice) {
        this.lastsessionprice = lastsessionprice;
    }

    @Override
    public void realmSet$listingDate(String listingDate) {
        this.listingDate = listingDate;
    }

    @Override
    public void realmSet$lowestin52weeks(String lowestin52weeks) {
        this.lowestin52weeks = lowestin52weeks;
    }

    @Override
    public void realmSet$lowestprice(String lowestprice) {
        this.lowestprice = lowestprice;
    }

    @Override
    public void realmSet$lowestpricetime(String lowestpricetime) {
        this.lowestpricetime = lowestpricetime;
    }

    @Override
    public void realmSet$market(String market) {
        this.market = market;
    }

    @Override
    public void realmSet$maturitydate(String maturitydate) {
        this.maturitydate = maturitydate;
    }

    @Override
    public void realmSet$modificationdate(String modificationdate) {
        this.modificationdate = modificationdate;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$netchange(Float netchange) {
        this.netchange = netchange;
    }

    @Override
    public void realmSet$offerprice(String offerprice) {
        this.offerprice = offerprice;
    }

    @Override
    public void realmSet$offervolume(String offervolume) {
        this.offervolume = offervolume;
    }

    @Override
    public void realmSet$open_interest(String open_interest) {
        this.open_interest = open_interest;
    }

    @Override
    public void realmSet$openingprice(String openingprice) {
        this.openingprice = openingprice;
    }

    @Override
    public void realmSet$previousclosedate(String previousclosedate) {
        this.previousclosedate = previousclosedate;
    }

    @Override
    public void realmSet$previousclosingprice(String previousclosingprice) {
        this.previousclosingprice = previousclosingprice;
    }

    @Override
    public void realmSet$rate(Float rate) {
        this.rate = rate;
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
    public void realmSet$suspended(String suspended) {
        this.suspended = suspended;
    }

    @Override
    public void realmSet$totaltrades(String totaltrades) {
        this.totaltrades = totaltrades;
    }

    @Override
    public void realmSet$totalvalue(String totalvalue) {
        this.totalvalue = totalvalue;
    }

    @Override
    public void realmSet$totalvalueconverted(Float totalvalueconverted) {
        this.totalvalueconverted = totalvalueconverted;
    }

    /**
     * Takes a primitive int, so a caller passing a null Integer fails with NullPointerException
     * during unboxing, before this method runs.
     */
    @Override
    public void realmSet$totalvolume(int totalvolume) {
        this.totalvolume = totalvolume;
    }

    @Override
    public void realmSet$tradable(String tradable) {
        this.tradable = tradable;
    }

    @Override
    public void realmSet$underlyingcode(String underlyingcode) {
        this.underlyingcode = underlyingcode;
    }

    /**
     * yield is kept as text like the price columns, so a value such as "4.25" must be parsed
     * before any calculation.
     */
    @Override
    public void realmSet$yield(String yield) {
        this.yield = yield;
    }
}
