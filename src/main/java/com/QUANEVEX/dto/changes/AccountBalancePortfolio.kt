/*
 * Holds one investor's identity details and status together with a list of portfolio balance
 * entries from a broker statement.
 */
package com.QUANEVEX.dto.changes

import com.QUANEVEX.dto.newPortFolioChanges.BrokerStatementPortfolioNew

data class AccountBalancePortfolio(
    val CountryOfResidence: String,
    val InvestorBalance: List<BrokerStatementPortfolioNew>,
    val InvestorNameAr: String,
    val InvestorNameEn: String,
    val InvestorNationality: String,
    val InvestorNo: String,
    val InvestorStatus: String,
    val InvestorType: String
)
