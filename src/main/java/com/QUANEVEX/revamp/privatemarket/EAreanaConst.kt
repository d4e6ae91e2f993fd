package com.QUANEVEX.revamp.privatemarket

/**
 * Constants of the private market (eArena).
 */
object EAreanaConst {

    /**
     * The product types an arena is offered as: key is the ProductTypeCode the service sends,
     * value the label the screens show.
     */
    enum class IPOType(val key: String, val value: String) {
        Equity("Equity", "Equity"),
        PrivateEquity("PrivateEquity", "Private equity"),
        Debt("Debt", "Debt"),
        PrivateDebt("PrivateDebt", "Private debt"),
        IPO("IPO", "IPO"),
        PrivateIPO("PrivateIPO", "Private IPO"),
        RealEstate("RealEstate", "Real estate"),
        PrivateRealEstate("PrivateRealEstate", "Private real estate"),
        Funds("Funds", "Funds"),
        PrivateFunds("PrivateFunds", "Private funds")
    }
}
