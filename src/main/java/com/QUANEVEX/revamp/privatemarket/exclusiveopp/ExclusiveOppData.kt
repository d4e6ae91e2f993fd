/*
 * Holds one person's answers to a questionnaire covering employment, board and employee ties,
 * income, education and investing profile, as a single mutable record. Each answer is stored as
 * the selection adapter's own item object: one item for single-choice questions, an ArrayList for
 * multi-choice ones, with yes/no flags as Booleans. Gson maps every property to and from the JSON
 * key in its @SerializedName. Implementing Serializable lets the whole record go through Java
 * serialization.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterAddCompanyDetails
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithMultipleSelection
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelectionTitleDesc

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ExclusiveOppData (
    @SerializedName("EmploymentStatus") var employmentStatus: AdapterWithSingleSelection.SingleSelectionItem?=null,
    @SerializedName("EmploymentDetails") var employmentDetails: EmploymentData?=null,
    @SerializedName("IsBoardMemberInAnyPlace") var isBoardMemberInAnyPlace:Boolean =false,
    @SerializedName("BoardMemberCompanyList") var boardMemberCompanyList: ArrayList<AdapterAddCompanyDetails.AddCompanyDetails>?=null,
    @SerializedName("IsRelatedToEmployee") var isRelatedToEmployee:Boolean =false,
    @SerializedName("RelatedToEmployeeData") var relatedToEmployeeData: RelativeDetails?=null,
    @SerializedName("SourceOfIncome") var sourceOfIncome:  ArrayList<AdapterWithMultipleSelection.MultipleSelectionItem>?=null,
    @SerializedName("AnnualIncome") var annualIncome: AdapterWithSingleSelection.SingleSelectionItem?=null,
    @SerializedName("NetAssets") var netAssets: AdapterWithSingleSelection.SingleSelectionItem?=null,
    @SerializedName("FinancialObligationsOrLoan") var financialObligationsOrLoan: AdapterWithSingleSelection.SingleSelectionItem?=null,
    @SerializedName("LevelOfEducation") var levelOfEducation : AdapterWithSingleSelection.SingleSelectionItem?=null,
    @SerializedName("InvestmentKnowledge") var investmentKnowledge: AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience?=null,
    @SerializedName("InvestmentStrategy") var investmentStrategy: AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience?=null,
    @SerializedName("InvestmentObjectives") var investmentObjectives: ArrayList<AdapterWithMultipleSelection.MultipleSelectionItem>?=null,
    @SerializedName("InvestmentRiskAppetite") var investmentRiskAppetite: AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience?=null,
    @SerializedName("ExperienceInInvesting") var experienceInInvesting:  ArrayList<AdapterWithMultipleSelection.MultipleSelectionItem>?=null,
    @SerializedName("ProductsToInvest") var productsToInvest:  ArrayList<AdapterWithMultipleSelection.MultipleSelectionItem>?=null,
    @SerializedName("AmountToInvest") var amountToInvest: AdapterWithSingleSelection.SingleSelectionItem?=null,
    @SerializedName("TradingActivity") var tradingActivity: AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience?=null,
    @SerializedName("ApprovedByOtherCompany") var approvedByOtherCompany:AdapterWithSingleSelection.SingleSelectionItem?=null,
    @SerializedName("IsQualifyAsPro") var isQualifyAsPro:Boolean? = false,
    @SerializedName("AuthorityName") var authorityName:String?=null,
    @SerializedName("Name") var name:String?=null,
    @Transient
    @SerializedName("Nationality") var nationality:String?=null
)  : Serializable
