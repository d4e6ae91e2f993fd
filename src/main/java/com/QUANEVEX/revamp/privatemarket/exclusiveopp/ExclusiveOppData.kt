package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterAddCompanyDetails
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithMultipleSelection
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelectionTitleDesc

import java.io.Serializable

data class ExclusiveOppData (
    var EmploymentStatus: AdapterWithSingleSelection.SingleSelectionItem?=null,
    var EmploymentDetails: EmploymentData?=null,
    var IsBoardMemberInAnyPlace:Boolean =false,
    var BoardMemberCompanyList: ArrayList<AdapterAddCompanyDetails.AddCompanyDetails>?=null,
    var IsRelatedToEmployee:Boolean =false,
    var RelatedToEmployeeData: RelativeDetails?=null,
    var SourceOfIncome:  ArrayList<AdapterWithMultipleSelection.MultipleSelectionItem>?=null,
    var AnnualIncome: AdapterWithSingleSelection.SingleSelectionItem?=null,
    var NetAssets: AdapterWithSingleSelection.SingleSelectionItem?=null,
    var FinancialObligationsOrLoan: AdapterWithSingleSelection.SingleSelectionItem?=null,
    var LevelOfEducation : AdapterWithSingleSelection.SingleSelectionItem?=null,
    var InvestmentKnowledge: AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience?=null,
    var InvestmentStrategy: AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience?=null,
    var InvestmentObjectives: ArrayList<AdapterWithMultipleSelection.MultipleSelectionItem>?=null,
    var InvestmentRiskAppetite: AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience?=null,
    var ExperienceInInvesting:  ArrayList<AdapterWithMultipleSelection.MultipleSelectionItem>?=null,
    var ProductsToInvest:  ArrayList<AdapterWithMultipleSelection.MultipleSelectionItem>?=null,
    var AmountToInvest: AdapterWithSingleSelection.SingleSelectionItem?=null,
    var TradingActivity: AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience?=null,
    var ApprovedByOtherCompany:AdapterWithSingleSelection.SingleSelectionItem?=null,
    var IsQualifyAsPro:Boolean? = false,
    var AuthorityName:String?=null,
    var Name:String?=null,
    @Transient
    var Nationality:String?=null
)  : Serializable
