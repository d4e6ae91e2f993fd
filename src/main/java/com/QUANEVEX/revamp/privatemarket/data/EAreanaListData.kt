package com.QUANEVEX.revamp.privatemarket.data

/**
 * Holds one arena listing with paired Ar/En name fields and raw dates alongside their "Formatted"
 * versions. The constructor fields have no defaults, so every one must be supplied, and only
 * MinAllowedAmount may be null. The trailing var fields, except the four lists, default to empty
 * strings or false, and LastValuation defaults to a fixed non-empty text. Equality and hashCode,
 * generated for a data class, cover every constructor field, including the mutable vars and lists,
 * so changing them after use as a map key alters lookups.
 */
data class EAreanaListData (
    val AllocationDate: String,
    val AllowMultipleSubscribePerNIN: String,
    val AnnouncementDate: String,
    val AnnouncementDateFormatted: String,
    val ArenaCode: String,
    val ArenaNameAr: String,
    val ArenaNameEn: String,
    val ArenaShortNameAr: String,
    val ArenaShortNameEn: String,
    val ArenaTypeCode: String,
    val ArenaTypeNameAr: String,
    val ArenaTypeNameEn: String,
    val Claims: ArrayList<Claim>,
    val CreateDate: String,
    val CreateDateFormatted: String,
    val ExchangeCode: String,
    val ExchangeNameAr: String,
    val ExchangeNameEn: String,
    val Fees: Double,
    val Fields: List<Field>,
    val Formula: String,
    val ID: Int,
    val IsClosed: Boolean,
    val IsCompleted: Boolean,
    val IsMarginAvailable: Boolean,
    val IsOpen: Boolean,
    val IsOpenOrClosed: Boolean,
    val IsSubscriptionTypeAmount: Boolean,
    val IsSubscriptionTypeShares: Boolean,
    val IsSubscriptionValueBasedOnAmount: Boolean,
    val IsSubscriptionWithFees: Boolean,
    val ListingDate: String,
    val MaxAllowedAmount: Double,
    val MinAllowedAmount: Double?,
    val MultipleOf: Double,
    val NominalValue: Double,
    val ProductTypeCode: String,
    val ProductTypeNameAr: String,
    val ProductTypeNameEn: String,
    val RefundDate: String,
    val SharePrice: String,
    val Status: String,
    val SubscriptionEndingDate: String,
    val SubscriptionEndingDateFormatted: String,
    val SubscriptionStartingDate: String,
    val SubscriptionStartingDateFormatted: String,
    val SubscriptionValueType: String,
    val Assessment: String,

    var industryNamePrivate : String="",
    var IsLeverageEnabled:Boolean=false,
    var MinimumLeverageAmountPerSubscription: String = "",
    var LastValuation: String = "AED 1.5B",
    var TotalInvestmentAmount: String = "",
    var CompletedInvetsmentAmount: String = "",
    var CoverImage: String = "",
    var VirtualRoadShowStartingDate: String = "",
    var VirtualRoadShowStartingDateFormatted: String = "",
    var VirtualRoadShowEndingDate: String = "",
    var VirtualRoadShowEndingDateFormatted: String = "",
    var OfferingDetails:ArrayList<ItemWithTitleDesc>,
    var ResonToInvest:ArrayList<ItemWithTitleDesc>,
    var Team:ArrayList<TeamDetails>,
    var Tranches:ArrayList<TranchesDetails>



)
