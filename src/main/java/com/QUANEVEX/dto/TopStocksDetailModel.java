/*
 * Holds one stock quote record as a Realm-persisted object: a flat set of public fields, each
 * paired with a realmGet$/realmSet$ accessor required by the Realm proxy interface. On an
 * unmanaged instance the accessors read and write the fields directly. A managed proxy subclass
 * overrides them, so the same calls reach the stored row instead. The constructor binds such a
 * proxy to its Realm context, and toString reads every value back through the getters. No method
 * derives or checks a value; each accessor only copies one field in or out.
 */
package com.QUANEVEX.dto;

import io.realm.RealmObject;
import io.realm.com_QUANEVEX_dto_TopStocksDetailModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extending RealmObject makes each non-static, non-transient field a persisted column. Because of
 * that, adding, renaming or retyping a field means keeping its accessor pair and the Realm schema
 * in step with it.
 */
public class TopStocksDetailModel extends RealmObject implements com_QUANEVEX_dto_TopStocksDetailModelRealmProxyInterface {

    /**
     * id is a plain String with no primary-key annotation in this class, so nothing here stops two
     * stored records from sharing the same id.
     */
    public String id;

    /**
     * Most price, volume and date values are kept as text, so callers must parse them before doing
     * arithmetic. Compared as strings, "9.5" sorts after "10.2".
     */
    public String openingprice;

    public String closingprice;
    public String previousclosingprice;

    public String averageprice;
    /**
     * lastradeprice is a boxed Float, so it is null until set, and unboxing it to a float while
     * null throws NullPointerException. Float keeps only about seven significant digits: storing
     * 16777217 reads back as 1.6777216E7.
     */
    public Float lastradeprice;
    public String lastradevolume;
    public String lastradetime;
    public String highestprice;
    public String lowestprice;
    public String highestpricetime;
    public String lowestpricetime;
    public String highestin52weeks;
    public String lowestin52weeks;
    public String bidprice;
    public String bidvolume;
    public String offerprice;
    public String offervolume;
    /**
     * totalvolume is a primitive int, so it can never be null. It starts at 0 on a new object,
     * which makes "never set" and a real zero look the same, and it cannot hold more than
     * 2147483647.
     */
    public int totalvolume;
    public String totalvalue;
    /**
     * netchange and changepercentage are Floats like lastradeprice and share its null and
     * precision limits.
     */
    public Float    netchange;
    public Float    changepercentage;
    public String totaltrades;
    public String capital;
    public String creationdate;
    public String modificationdate;

    public String market;
    public String yield;
    public String name;
    public String suspended;               //if symbol suspended
    public String adjusted;                //price adjusted or not
    public String disclosures;
    public String lastraded;
    /**
     * rate is the only other Float besides the price, change and converted-value columns. Every
     * remaining value apart from totalvolume is text.
     */
    public Float rate;
    /**
     * indicative_volume and indicativevolume are separate columns with separate accessors. Setting
     * one leaves the other unchanged.
     */
    public String indicative_volume;
    public String indicativeprice;
    public String indicativevolume;
    public String lastsessionprice;
    /**
     * totalvalueconverted is a Float while totalvalue is a String. Nothing in this class keeps the
     * two consistent.
     */
    public Float totalvalueconverted;
    public String categoryB;
    public String open_interest;
    public String previousclosedate;
    public String maturitydate;
    public String contractsize;
    public String underlyingcode;

    /**
     * Realm builds instances and proxies through a public no-argument constructor. For an object
     * made with new, the instanceof test is false, so it stays an unmanaged plain object.
     */
    public TopStocksDetailModel() {
        // managed proxies need their Realm context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On an unmanaged object this returns the field as last set. A managed proxy overrides the
     * accessor to read its stored row instead, so code that may hold managed objects should go
     * through these accessors rather than the public fields.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    /**
     * Setters store the reference with no checks, so null, empty or malformed text all pass
     * through unchanged. On a managed object, Realm only accepts the write inside a write
     * transaction.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$openingprice() {
        return openingprice;
    }

    @Override
    public void realmSet$openingprice(String openingprice) {
        this.openingprice = openingprice;
    }

    @Override
    public String realmGet$closingprice() {
        return closingprice;
    }

    @Override
    public void realmSet$closingprice(String closingprice) {
        this.closingprice = closingprice;
    }


    @Override
    public String realmGet$previousclosingprice() {
        return previousclosingprice;
    }

    @Override
    public void realmSet$previousclosingprice(String previousclosingprice) {
        this.previousclosingprice = previousclosingprice;
    }

    @Override
    public String realmGet$averageprice() {
        return averageprice;
    }

    @Override
    public void realmSet$averageprice(String averageprice) {
        this.averageprice = averageprice;
    }

    /**
     * The Float accessors hand out the boxed value as stored. Comparing two results with ==
     * compares references, so callers should use equals or floatValue.
     */
    @Override
    public Float realmGet$lastradeprice() {
        return lastradeprice;
    }

    @Override
    public void realmSet$lastradeprice(Float lastradeprice) {
        this.lastradeprice = lastradeprice;
    }

    @Override
    public String realmGet$lastradevolume() {
        return lastradevolume;
    }

    @Override
    public void realmSet$lastradevolume(String lastradevolume) {
        this.lastradevolume = lastradevolume;
    }

    @Override
    public String realmGet$lastradetime() {
        return lastradetime;
    }

    @Override
    public void realmSet$lastradetime(String lastradetime) {
        this.lastradetime = lastradetime;
    }

    @Override
    public String realmGet$highestprice() {
        return highestprice;
    }

    @Override
    public void realmSet$highestprice(String highestprice) {
        this.highestprice = highestprice;
    }

    @Override
    public String realmGet$lowestprice() {
        return lowestprice;
    }

    @Override
    public void realmSet$lowestprice(String lowestprice) {
        this.lowestprice = lowestprice;
    }

    @Override
    public String realmGet$highestpricetime() {
        return highestpricetime;
    }

    @Override
    public void realmSet$highestpricetime(String highestpricetime) {
        this.highestpricetime = highestpricetime;
    }

    @Override
    public String realmGet$lowestpricetime() {
        return lowestpricetime;
    }

    @Override
    public void realmSet$lowestpricetime(String lowestpricetime) {
        this.lowestpricetime = lowestpricetime;
    }

    @Override
    public String realmGet$highestin52weeks() {
        return highestin52weeks;
    }

    @Override
    public void realmSet$highestin52weeks(String highestin52weeks) {
        this.highestin52weeks = highestin52weeks;
    }

    @Override
    public String realmGet$lowestin52weeks() {
        return lowestin52weeks;
    }

    @Override
    public void realmSet$lowestin52weeks(String lowestin52weeks) {
        this.lowestin52weeks = lowestin52weeks;
    }

    @Override
    public String realmGet$bidprice() {
        return bidprice;
    }

    @Override
    public void realmSet$bidprice(String bidprice) {
        this.bidprice = bidprice;
    }

    @Override
    public String realmGet$bidvolume() {
        return bidvolume;
    }

    @Override
    public void realmSet$bidvolume(String bidvolume) {
        this.bidvolume = bidvolume;
    }

    @Override
    public String realmGet$offerprice() {
        return offerprice;
    }

    @Override
    public void realmSet$offerprice(String offerprice) {
        this.offerprice = offerprice;
    }

    @Override
    public String realmGet$offervolume() {
        return offervolume;
    }

    @Override
    public void realmSet$offervolume(String offervolume) {
        this.offervolume = offervolume;
    }

    /**
     * This pair uses int rather than a boxed type, so reading it never yields null. A caller
     * narrowing a larger parsed number into it must range-check the value first.
     */
    @Override
    public int realmGet$totalvolume() {
        return totalvolume;
    }

    @Override
    public void realmSet$totalvolume(int totalvolume) {
        this.totalvolume = totalvolume;
    }

    @Override
    public String realmGet$totalvalue() {
        return totalvalue;
    }

    @Override
    public void realmSet$totalvalue(String totalvalue) {
        this.totalvalue = totalvalue;
    }

    @Override
    public Float realmGet$netchange() {
        return netchange;
    }

    @Override
    public void realmSet$netchange(Float netchange) {
        this.netchange = netchange;
    }

    @Override
    public Float realmGet$changepercentage() {
        return changepercentage;
    }

    @Override
    public void realmSet$changepercentage(Float changepercentage) {
        this.changepercentage = changepercentage;
    }

    @Override
    public String realmGet$totaltrades() {
        return totaltrades;
    }

    @Override
    public void realmSet$totaltrades(String totaltrades) {
        this.totaltrades = totaltrades;
    }

    @Override
    public String realmGet$capital() {
        return capital;
    }

    @Override
    public void realmSet$capital(String capital) {
        this.capital = capital;
    }

    @Override
    public String realmGet$creationdate() {
        return creationdate;
    }

    @Override
    public void realmSet$creationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    @Override
    public String realmGet$modificationdate() {
        return modificationdate;
    }

    @Override
    public void realmSet$modificationdate(String modificationdate) {
        this.modificationdate = modificationdate;
    }

    @Override
    public String realmGet$market() {
        return market;
    }

    @Override
    public void realmSet$market(String market) {
        this.market = market;
    }

    @Override
    public String realmGet$yield() {
        return yield;
    }

    @Override
    public void realmSet$yield(String yield) {
        this.yield = yield;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * suspended is returned exactly as stored. This class does not check or normalise whatever
     * text marks a suspension.
     */
    @Override
    public String realmGet$suspended() {
        return suspended;
    }

    @Override
    public void realmSet$suspended(String suspended) {
        this.suspended = suspended;
    }

    @Override
    public String realmGet$adjusted() {
        return adjusted;
    }

    @Override
    public void realmSet$adjusted(String adjusted) {
        this.adjusted = adjusted;
    }

    @Override
    public String realmGet$disclosures() {
        return disclosures;
    }

    @Override
    public void realmSet$disclosures(String disclosures) {
        this.disclosures = disclosures;
    }

    @Override
    public String realmGet$lastraded() {
        return lastraded;
    }

    @Override
    public void realmSet$lastraded(String lastraded) {
        this.lastraded = lastraded;
    }

    /**
     * rate follows the same null and precision rules as the other Float accessors.
     */
    @Override
    public Float realmGet$rate() {
        return rate;
    }

    @Override
    public void realmSet$rate(Float rate) {
        this.rate = rate;
    }

    /**
     * The getters from here to the end of the class follow the same pattern as those above. Each
     * returns one field on an unmanaged object, or that column on a managed proxy.
     */
    @Override
    public String realmGet$indicative_volume() {
        return indicative_volume;
    }

    @Override
    public void realmSet$indicative_volume(String indicative_volume) {
        this.indicative_volume = indicative_volume;
    }

    @Override
    public String realmGet$indicativeprice() {
        return indicativeprice;
    }

    @Override
    public void realmSet$indicativeprice(String indicativeprice) {
        this.indicativeprice = indicativeprice;
    }

    @Override
    public String realmGet$indicativevolume() {
        return indicativevolume;
    }

    @Override
    public void realmSet$indicativevolume(String indicativevolume) {
        this.indicativevolume = indicativevolume;
    }

    @Override
    public String realmGet$lastsessionprice() {
        return lastsessionprice;
    }

    @Override
    public void realmSet$lastsessionprice(String lastsessionprice) {
        this.lastsessionprice = lastsessionprice;
    }

    /**
     * totalvalueconverted comes back as a boxed Float and can be null, unlike the String
     * totalvalue, which can also be null but is never parsed here.
     */
    @Override
    public Float realmGet$totalvalueconverted() {
        return totalvalueconverted;
    }

    @Override
    public void realmSet$totalvalueconverted(Float totalvalueconverted) {
        this.totalvalueconverted = totalvalueconverted;
    }

    @Override
    public String realmGet$categoryB() {
        return categoryB;
    }

    @Override
    public void realmSet$categoryB(String categoryB) {
        this.categoryB = categoryB;
    }

    @Override
    public String realmGet$open_interest() {
        return open_interest;
    }

    @Override
    public void realmSet$open_interest(String open_interest) {
        this.open_interest = open_interest;
    }

    @Override
    public String realmGet$previousclosedate() {
        return previousclosedate;
    }

    @Override
    public void realmSet$previousclosedate(String previousclosedate) {
        this.previousclosedate = previousclosedate;
    }

    @Override
    public String realmGet$maturitydate() {
        return maturitydate;
    }

    @Override
    public void realmSet$maturitydate(String maturitydate) {
        this.maturitydate = maturitydate;
    }

    @Override
    public String realmGet$contractsize() {
        return contractsize;
    }

    @Override
    public void realmSet$contractsize(String contractsize) {
        this.contractsize = contractsize;
    }

    @Override
    public String realmGet$underlyingcode() {
        return underlyingcode;
    }

    /**
     * The last setter, like the others, gives no notice of the change and does not touch any other
     * field.
     */
    @Override
    public void realmSet$underlyingcode(String underlyingcode) {
        this.underlyingcode = underlyingcode;
    }

    /**
     * Builds the text by calling each getter rather than reading the fields, so a managed proxy
     * prints its stored values. For example, a fresh unmanaged object prints id='null' and
     * totalvolume=0. On a managed object whose Realm is closed or deleted, the getters throw, so
     * logging it then fails.
     */
    @Override
    public String toString() {
        // Quoting does not follow type: netchange, rate and totalvalueconverted are Floats but
        // appear inside quotes, while lastradeprice and changepercentage do not. Anything reading
        // this text back cannot use quotes to tell numbers from strings.
        return "TopStocksDetailModel{" +
                "id='" + realmGet$id() + '\'' +
                ", openingprice='" + realmGet$openingprice() + '\'' +
                ", closingprice='" + realmGet$closingprice() + '\'' +
                ", previousclosingprice='" + realmGet$previousclosingprice() + '\'' +
                ", averageprice='" + realmGet$averageprice() + '\'' +
                ", lastradeprice=" + realmGet$lastradeprice() +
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
                ", totalvolume=" + realmGet$totalvolume() +
                ", totalvalue='" + realmGet$totalvalue() + '\'' +
                ", netchange='" + realmGet$netchange() + '\'' +
                ", changepercentage=" + realmGet$changepercentage() +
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
                ", totalvalueconverted='" + realmGet$totalvalueconverted() + '\'' +
                ", categoryB='" + realmGet$categoryB() + '\'' +
                ", open_interest='" + realmGet$open_interest() + '\'' +
                ", previousclosedate='" + realmGet$previousclosedate() + '\'' +
                ", maturitydate='" + realmGet$maturitydate() + '\'' +
                ", contractsize='" + realmGet$contractsize() + '\'' +
                ", underlyingcode='" + realmGet$underlyingcode() + '\'' +
                '}';
    }

}
