/*
 * Stand-in for the interface that Realm's annotation processor writes for TopStocksModel:
 * one accessor pair per field, implemented by the model itself.
 */
package io.realm;

/**
 * Declares a realmGet$ and a realmSet$ accessor for each of twenty-two String fields, getters
 * first and then setters, both in the same alphabetical field order.
 */
public interface com_QUANEVEX_dto_TopStocksModelRealmProxyInterface {
    String realmGet$board();
    String realmGet$categoryB();
    String realmGet$classification();
    String realmGet$corporateAction();
    String realmGet$corporateActionFrom();
    String realmGet$corporateActionText();
    String realmGet$corporateActionTo();
    String realmGet$currency();
    String realmGet$exchange();
    String realmGet$fullName();
    String realmGet$id();
    String realmGet$indexedSymbol();
    String realmGet$isLinked();
    String realmGet$isPrivate();
    String realmGet$listingDate();
    String realmGet$previousclosedate();
    String realmGet$sector();
    String realmGet$securityName();
    String realmGet$securitySymbol();
    String realmGet$securityType();
    String realmGet$shariah();
    String realmGet$tradable();
    void realmSet$board(String board);
    void realmSet$categoryB(String categoryB);
    void realmSet$classification(String classification);
    void realmSet$corporateAction(String corporateAction);
    void realmSet$corporateActionFrom(String corporateActionFrom);
    void realmSet$corporateActionText(String corporateActionText);
    void realmSet$corporateActionTo(String corporateActionTo);
    void realmSet$currency(String currency);
    void realmSet$exchange(String exchange);
    void realmSet$fullName(String fullName);
    void realmSet$id(String id);
    void realmSet$indexedSymbol(String indexedSymbol);
    void realmSet$isLinked(String isLinked);
    void realmSet$isPrivate(String isPrivate);
    void realmSet$listingDate(String listingDate);
    void realmSet$previousclosedate(String previousclosedate);
    void realmSet$sector(String sector);
    void realmSet$securityName(String securityName);
    void realmSet$securitySymbol(String securitySymbol);
    void realmSet$securityType(String securityType);
    void realmSet$shariah(String shariah);
    void realmSet$tradable(String tradable);
}
