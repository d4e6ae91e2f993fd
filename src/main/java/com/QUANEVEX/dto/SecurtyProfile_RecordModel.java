/*
 * Holds one security profile record as public String fields, with no logic beyond a toString that
 * prints them all. Most attributes come as a triplet: a snake_case field ending _en, one ending
 * _ar, and a PascalCase field. Nothing in the class keeps the three in step or copies one into
 * another. Every value is kept as text, including the ones whose names suggest dates, prices and
 * counts. Any parsing, comparison or number handling therefore falls to the code that reads the
 * fields.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and instances serialized
 * before such a change then fail to deserialize with InvalidClassException.
 */
public class SecurtyProfile_RecordModel implements Serializable {


    /**
     * No field has an initializer, so an instance built through the implicit no-argument
     * constructor has every field null until a caller assigns it. Being public, each field can be
     * written from anywhere, with no check on the value.
     */
    public String security_symbol_en;
    public String security_symbol_ar;
    /**
     * Tradable, like Active, ShowOnMarketWatch, ShowOnList, IsLinked and CustomBlockVisible below,
     * is a String and not a boolean. A test on it must compare text and must decide for itself
     * what a null or an unexpected value means.
     */
    public String Tradable;
    public String security_type_en;
    public String security_type_ar;
    /**
     * The PascalCase field follows its _en and _ar pair, and the same three-field order repeats
     * for name, exchange, full name and the later text blocks. toString prints each triplet in
     * that same order.
     */
    public String SecurityType;
    public String security_name_en;
    public String security_name_ar;
    public String SecurityName;
    public String sector_name_en;
    public String sector_name_ar;
    /**
     * For the sector the PascalCase member is SectorID rather than a name-based field, so the
     * triplets do not all share one stem.
     */
    public String SectorID;
    public String exchange_en;
    public String exchange_ar;
    public String Exchange;
    /**
     * OnlyForeignOwnershipAllowed through IndexedSymbol have no language variants. The date-named
     * fields are plain text, so sorting them as strings matches date order only for some layouts:
     * "05/01/2020" sorts before "10/12/2019" as text.
     */
    public String OnlyForeignOwnershipAllowed;
    public String ListingDate;
    public String InstrumentParValue;
    public String InstrumentNoBonds;
    public String InstrumentMatured;
    public String InstrumentIssueDate;
    public String IndexedSymbol;
    public String Active;
    public String ShowOnMarketWatch;
    public String ShowOnList;
    public String full_name_en;
    public String full_name_ar;
    public String FullName;
    /**
     * symbol_en and symbol_ar form a pair with no PascalCase partner, kept apart from
     * security_symbol_en and security_symbol_ar at the top; the class does not relate the two
     * pairs.
     */
    public String symbol_en;
    public String symbol_ar;
    public String Government;
    /**
     * The To/From/base order here is repeated by SuspendedTo, SuspendedFrom and Suspended at the
     * end. Nothing in the class checks that a From value comes before its To value.
     */
    public String CorporateActionTo;
    public String CorporateActionFrom;
    public String CorporateAction;
    public String top_management_en;
    public String top_management_ar;
    public String TopManagement;
    public String subsidiaries_en;
    public String subsidiaries_ar;
    public String Subsidiaries;
    public String key_facts_en;
    public String key_facts_ar;
    public String KeyFacts;
    /**
     * The i_s_i_n stem has underscores between letters while its PascalCase partner is ISIN. Code
     * that derives one field name from another by changing case or dropping underscores has to
     * treat this triplet separately.
     */
    public String i_s_i_n_en;
    public String i_s_i_n_ar;
    public String ISIN;
    public String equity_profile_en;
    public String equity_profile_ar;
    public String EquityProfile;
    public String contact_details_en;
    public String contact_details_ar;
    public String ContactDetails;
    public String board_members_en;
    public String board_members_ar;
    public String BoardMembers;
    public String company_brief_en;
    public String company_brief_ar;
    public String CompanyBrief;
    /**
     * Years through MarketCapitalization, like IssueValue, NetPrice, ClosingPrice and
     * AccruedInterest below, hold numbers as text. Arithmetic needs parsing first, and null or
     * empty values must be handled before calling Double.parseDouble: it throws
     * NullPointerException on null and NumberFormatException on "".
     */
    public String Years;
    public String PreMaturedDate;
    public String NetPrice;
    public String MaturityDate;
    public String MarketCapitalization;
    public String managing_company_and_fees_en;
    public String managing_company_and_fees_ar;
    public String ManagingCompanyAndFees;
    public String manager_en;
    public String manager_ar;
    public String Manager;
    public String IssueValue;
    public String investors_committee_en;
    public String investors_committee_ar;
    public String InvestorsCommittee;
    public String investment_policy_strategy_en;
    public String investment_policy_strategy_ar;
    public String InvestmentPolicyStrategy;
    public String fund_structure_en;
    public String fund_structure_ar;
    public String FundStructure;
    public String fund_administrator_en;
    public String fund_administrator_ar;
    public String FundAdministrator;
    public String dividends_policy_en;
    public String dividends_policy_ar;
    public String DividendsPolicy;
    public String custodian_en;
    public String custodian_ar;
    public String Custodian;
    public String currency_en;
    public String currency_ar;
    public String Currency;
    /**
     * The Coupan spelling is kept in all three names. coupan_date_en and coupan_date_ar share the
     * coupan_date stem with CoupanDate but are declared a few lines later, not next to it.
     */
    public String CoupansPerYear;
    public String CoupanPercentage;
    public String CoupanDate;
    public String ClosingPrice;
    public String AccruedInterest;
    public String coupan_date_en;
    public String coupan_date_ar;
    public String IsLinked;
    public String CustomizeTabs;
    public String CustomBlockVisible;
    public String corporate_actions_text_en;
    public String corporate_actions_text_ar;
    public String CorporateActionsText;
    public String linked_symbol_en;
    public String linked_symbol_ar;
    public String LinkedSymbol;
    public String Losses;
    public String custom_block_title_en;
    public String custom_block_title_ar;
    public String CustomBlockTitle;
    public String custom_block_content_en;
    public String custom_block_content_ar;
    public String CustomBlockContent;
    /**
     * From here the layout splits. registrar, per_value_share, fiscal_year_end,
     * authorized_capital, auditor, issued_shares and established_date each declare only the _ar
     * field beside the PascalCase one, and their _en fields are grouped further down. toString
     * mirrors this split order.
     */
    public String registrar_ar;
    public String Registrar;
    public String per_value_share_ar;
    public String PerValueShare;
    public String fiscal_year_end_ar;
    public String FiscalYearEnd;
    public String authorized_capital_ar;
    public String AuthorizedCapital;
    public String auditor_ar;
    public String Auditor;
    public String issued_shares_ar;
    public String IssuedShares;
    public String established_date_ar;
    public String EstablishedDate;
    public String bond_type_en;
    public String bond_type_ar;
    public String BondType;
    public String CategoryB;
    /**
     * These are the _en members for the _ar fields declared from registrar_ar onward. Finding or
     * changing one of those triplets means looking in both places.
     */
    public String registrar_en;
    public String per_value_share_en;
    public String fiscal_year_end_en;
    public String authorized_capital_en;
    public String auditor_en;
    public String issued_shares_en;
    public String established_date_en;
    public String SuspendedTo;
    public String SuspendedFrom;
    public String Suspended;

    @Override
    public String toString() {
        // Builds a single line with every field as name='value', in declaration order, using the
        // field names as labels. Concatenating a null yields the text null, so a null field and
        // one holding "null" both print as, for example, security_symbol_ar='null'; an empty
        // string prints as ''. Values are not escaped, so a quote or comma inside one means the
        // line cannot be split back into fields reliably. A newly added field appears here only if
        // it is added to this chain by hand.
        return "SecurtyProfile_RecordModel{" +
                "security_symbol_en='" + security_symbol_en + '\'' +
                ", security_symbol_ar='" + security_symbol_ar + '\'' +
                ", Tradable='" + Tradable + '\'' +
                ", security_type_en='" + security_type_en + '\'' +
                ", security_type_ar='" + security_type_ar + '\'' +
                ", SecurityType='" + SecurityType + '\'' +
                ", security_name_en='" + security_name_en + '\'' +
                ", security_name_ar='" + security_name_ar + '\'' +
                ", SecurityName='" + SecurityName + '\'' +
                ", sector_name_en='" + sector_name_en + '\'' +
                ", sector_name_ar='" + sector_name_ar + '\'' +
                ", SectorID='" + SectorID + '\'' +
                ", exchange_en='" + exchange_en + '\'' +
                ", exchange_ar='" + exchange_ar + '\'' +
                ", Exchange='" + Exchange + '\'' +
                ", OnlyForeignOwnershipAllowed='" + OnlyForeignOwnershipAllowed + '\'' +
                ", ListingDate='" + ListingDate + '\'' +
                ", InstrumentParValue='" + InstrumentParValue + '\'' +
                ", InstrumentNoBonds='" + InstrumentNoBonds + '\'' +
                ", InstrumentMatured='" + InstrumentMatured + '\'' +
                ", InstrumentIssueDate='" + InstrumentIssueDate + '\'' +
                ", IndexedSymbol='" + IndexedSymbol + '\'' +
                ", Active='" + Active + '\'' +
                ", ShowOnMarketWatch='" + ShowOnMarketWatch + '\'' +
                ", ShowOnList='" + ShowOnList + '\'' +
                ", full_name_en='" + full_name_en + '\'' +
                ", full_name_ar='" + full_name_ar + '\'' +
                ", FullName='" + FullName + '\'' +
                ", symbol_en='" + symbol_en + '\'' +
                ", symbol_ar='" + symbol_ar + '\'' +
                ", Government='" + Government + '\'' +
                ", CorporateActionTo='" + CorporateActionTo + '\'' +
                ", CorporateActionFrom='" + CorporateActionFrom + '\'' +
                ", CorporateAction='" + CorporateAction + '\'' +
                ", top_management_en='" + top_management_en + '\'' +
                ", top_management_ar='" + top_management_ar + '\'' +
                ", TopManagement='" + TopManagement + '\'' +
                ", subsidiaries_en='" + subsidiaries_en + '\'' +
                ", subsidiaries_ar='" + subsidiaries_ar + '\'' +
                ", Subsidiaries='" + Subsidiaries + '\'' +
                ", key_facts_en='" + key_facts_en + '\'' +
                ", key_facts_ar='" + key_facts_ar + '\'' +
                ", KeyFacts='" + KeyFacts + '\'' +
                ", i_s_i_n_en='" + i_s_i_n_en + '\'' +
                ", i_s_i_n_ar='" + i_s_i_n_ar + '\'' +
                ", ISIN='" + ISIN + '\'' +
                ", equity_profile_en='" + equity_profile_en + '\'' +
                ", equity_profile_ar='" + equity_profile_ar + '\'' +
                ", EquityProfile='" + EquityProfile + '\'' +
                ", contact_details_en='" + contact_details_en + '\'' +
                ", contact_details_ar='" + contact_details_ar + '\'' +
                ", ContactDetails='" + ContactDetails + '\'' +
                ", board_members_en='" + board_members_en + '\'' +
                ", board_members_ar='" + board_members_ar + '\'' +
                ", BoardMembers='" + BoardMembers + '\'' +
                ", company_brief_en='" + company_brief_en + '\'' +
                ", company_brief_ar='" + company_brief_ar + '\'' +
                ", CompanyBrief='" + CompanyBrief + '\'' +
                ", Years='" + Years + '\'' +
                ", PreMaturedDate='" + PreMaturedDate + '\'' +
                ", NetPrice='" + NetPrice + '\'' +
                ", MaturityDate='" + MaturityDate + '\'' +
                ", MarketCapitalization='" + MarketCapitalization + '\'' +
                ", managing_company_and_fees_en='" + managing_company_and_fees_en + '\'' +
                ", managing_company_and_fees_ar='" + managing_company_and_fees_ar + '\'' +
                ", ManagingCompanyAndFees='" + ManagingCompanyAndFees + '\'' +
                ", manager_en='" + manager_en + '\'' +
                ", manager_ar='" + manager_ar + '\'' +
                ", Manager='" + Manager + '\'' +
                ", IssueValue='" + IssueValue + '\'' +
                ", investors_committee_en='" + investors_committee_en + '\'' +
                ", investors_committee_ar='" + investors_committee_ar + '\'' +
                ", InvestorsCommittee='" + InvestorsCommittee + '\'' +
                ", investment_policy_strategy_en='" + investment_policy_strategy_en + '\'' +
                ", investment_policy_strategy_ar='" + investment_policy_strategy_ar + '\'' +
                ", InvestmentPolicyStrategy='" + InvestmentPolicyStrategy + '\'' +
                ", fund_structure_en='" + fund_structure_en + '\'' +
                ", fund_structure_ar='" + fund_structure_ar + '\'' +
                ", FundStructure='" + FundStructure + '\'' +
                ", fund_administrator_en='" + fund_administrator_en + '\'' +
                ", fund_administrator_ar='" + fund_administrator_ar + '\'' +
                ", FundAdministrator='" + FundAdministrator + '\'' +
                ", dividends_policy_en='" + dividends_policy_en + '\'' +
                ", dividends_policy_ar='" + dividends_policy_ar + '\'' +
                ", DividendsPolicy='" + DividendsPolicy + '\'' +
                ", custodian_en='" + custodian_en + '\'' +
                ", custodian_ar='" + custodian_ar + '\'' +
                ", Custodian='" + Custodian + '\'' +
                ", currency_en='" + currency_en + '\'' +
                ", currency_ar='" + currency_ar + '\'' +
                ", Currency='" + Currency + '\'' +
                ", CoupansPerYear='" + CoupansPerYear + '\'' +
                ", CoupanPercentage='" + CoupanPercentage + '\'' +
                ", CoupanDate='" + CoupanDate + '\'' +
                ", ClosingPrice='" + ClosingPrice + '\'' +
                ", AccruedInterest='" + AccruedInterest + '\'' +
                ", coupan_date_en='" + coupan_date_en + '\'' +
                ", coupan_date_ar='" + coupan_date_ar + '\'' +
                ", IsLinked='" + IsLinked + '\'' +
                ", CustomizeTabs='" + CustomizeTabs + '\'' +
                ", CustomBlockVisible='" + CustomBlockVisible + '\'' +
                ", corporate_actions_text_en='" + corporate_actions_text_en + '\'' +
                ", corporate_actions_text_ar='" + corporate_actions_text_ar + '\'' +
                ", CorporateActionsText='" + CorporateActionsText + '\'' +
                ", linked_symbol_en='" + linked_symbol_en + '\'' +
                ", linked_symbol_ar='" + linked_symbol_ar + '\'' +
                ", LinkedSymbol='" + LinkedSymbol + '\'' +
                ", Losses='" + Losses + '\'' +
                ", custom_block_title_en='" + custom_block_title_en + '\'' +
                ", custom_block_title_ar='" + custom_block_title_ar + '\'' +
                ", CustomBlockTitle='" + CustomBlockTitle + '\'' +
                ", custom_block_content_en='" + custom_block_content_en + '\'' +
                ", custom_block_content_ar='" + custom_block_content_ar + '\'' +
                ", CustomBlockContent='" + CustomBlockContent + '\'' +
                ", registrar_ar='" + registrar_ar + '\'' +
                ", Registrar='" + Registrar + '\'' +
                ", per_value_share_ar='" + per_value_share_ar + '\'' +
                ", PerValueShare='" + PerValueShare + '\'' +
                ", fiscal_year_end_ar='" + fiscal_year_end_ar + '\'' +
                ", FiscalYearEnd='" + FiscalYearEnd + '\'' +
                ", authorized_capital_ar='" + authorized_capital_ar + '\'' +
                ", AuthorizedCapital='" + AuthorizedCapital + '\'' +
                ", auditor_ar='" + auditor_ar + '\'' +
                ", Auditor='" + Auditor + '\'' +
                ", issued_shares_ar='" + issued_shares_ar + '\'' +
                ", IssuedShares='" + IssuedShares + '\'' +
                ", established_date_ar='" + established_date_ar + '\'' +
                ", EstablishedDate='" + EstablishedDate + '\'' +
                ", bond_type_en='" + bond_type_en + '\'' +
                ", bond_type_ar='" + bond_type_ar + '\'' +
                ", BondType='" + BondType + '\'' +
                ", CategoryB='" + CategoryB + '\'' +
                ", registrar_en='" + registrar_en + '\'' +
                ", per_value_share_en='" + per_value_share_en + '\'' +
                ", fiscal_year_end_en='" + fiscal_year_end_en + '\'' +
                ", authorized_capital_en='" + authorized_capital_en + '\'' +
                ", auditor_en='" + auditor_en + '\'' +
                ", issued_shares_en='" + issued_shares_en + '\'' +
                ", established_date_en='" + established_date_en + '\'' +
                ", SuspendedTo='" + SuspendedTo + '\'' +
                ", SuspendedFrom='" + SuspendedFrom + '\'' +
                ", Suspended='" + Suspended + '\'' +
                '}';
    }
}
