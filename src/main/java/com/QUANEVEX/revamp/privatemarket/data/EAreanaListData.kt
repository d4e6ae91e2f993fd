/*
 * Holds one arena listing from the server as a Gson-mapped record. Each @SerializedName links a
 * property to a PascalCase JSON key. ID and industryNamePrivate have no annotation, so Gson
 * matches them by their own property names. Nested arrays such as Claims, Fields, OfferingDetails,
 * Team and Tranches are parsed into lists of their own record types. The class has no methods of
 * its own: callers read its values and can overwrite the var properties after parsing.
 */
package com.QUANEVEX.revamp.privatemarket.data

import com.google.gson.annotations.SerializedName

/**
 * Not every constructor parameter has a default, so Kotlin emits no no-argument constructor, and
 * Gson creates instances without running the constructor. The default values on the trailing
 * properties therefore apply only when the object is built from Kotlin code. A key missing from
 * the JSON leaves its property null, false or zero, even where the type is non-null.
 * MinAllowedAmount is the only property declared nullable. As a data class, equals, hashCode and
 * copy cover every parameter, including the mutable ones. Changing a var such as assessment after
 * the object is stored in a hash-based collection therefore changes its hash.
 */
data class EAreanaListData (
    @SerializedName("AllocationDate") val allocationDate: String,
    @SerializedName("AllowMultipleSubscribePerNIN") val allowMultipleSubscribePerNIN: String,
    @SerializedName("AnnouncementDate") val announcementDate: String,
    @SerializedName("AnnouncementDateFormatted") val announcementDateFormatted: String,
    @SerializedName("ArenaCode") val arenaCode: String,
    @SerializedName("ArenaNameAr") val arenaNameAr: String,
    @SerializedName("ArenaNameEn") val arenaNameEn: String,
    @SerializedName("ArenaShortNameAr") val arenaShortNameAr: String,
    @SerializedName("ArenaShortNameEn") val arenaShortNameEn: String,
    @SerializedName("ArenaTypeCode") val arenaTypeCode: String,
    @SerializedName("ArenaTypeNameAr") val arenaTypeNameAr: String,
    @SerializedName("ArenaTypeNameEn") val arenaTypeNameEn: String,
    @SerializedName("Claims") val claims: ArrayList<Claim>,
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("CreateDateFormatted") val createDateFormatted: String,
    @SerializedName("ExchangeCode") val exchangeCode: String,
    @SerializedName("ExchangeNameAr") val exchangeNameAr: String,
    @SerializedName("ExchangeNameEn") val exchangeNameEn: String,
    @SerializedName("Fees") val fees: Double,
    @SerializedName("Fields") val fields: List<Field>,
    @SerializedName("Formula") val formula: String,
    val ID: Int,
    @SerializedName("IsClosed") val isClosed: Boolean,
    @SerializedName("IsCompleted") val isCompleted: Boolean,
    @SerializedName("IsMarginAvailable") val isMarginAvailable: Boolean,
    @SerializedName("IsOpen") val isOpen: Boolean,
    @SerializedName("IsOpenOrClosed") val isOpenOrClosed: Boolean,
    @SerializedName("IsSubscriptionTypeAmount") val isSubscriptionTypeAmount: Boolean,
    @SerializedName("IsSubscriptionTypeShares") val isSubscriptionTypeShares: Boolean,
    @SerializedName("IsSubscriptionValueBasedOnAmount") val isSubscriptionValueBasedOnAmount: Boolean,
    @SerializedName("IsSubscriptionWithFees") val isSubscriptionWithFees: Boolean,
    @SerializedName("ListingDate") val listingDate: String,
    @SerializedName("MaxAllowedAmount") val maxAllowedAmount: Double,
    @SerializedName("MinAllowedAmount") val minAllowedAmount: Double?,
    @SerializedName("MultipleOf") val multipleOf: Double,
    @SerializedName("NominalValue") val nominalValue: Double,
    @SerializedName("ProductTypeCode") val productTypeCode: String,
    @SerializedName("ProductTypeNameAr") val productTypeNameAr: String,
    @SerializedName("ProductTypeNameEn") val productTypeNameEn: String,
    @SerializedName("RefundDate") val refundDate: String,
    @SerializedName("SharePrice") val sharePrice: String,
    @SerializedName("Status") val status: String,
    @SerializedName("SubscriptionEndingDate") val subscriptionEndingDate: String,
    @SerializedName("SubscriptionEndingDateFormatted") val subscriptionEndingDateFormatted: String,
    @SerializedName("SubscriptionStartingDate") val subscriptionStartingDate: String,
    @SerializedName("SubscriptionStartingDateFormatted") val subscriptionStartingDateFormatted: String,
    @SerializedName("SubscriptionValueType") val subscriptionValueType: String,
    @SerializedName("Assessment") var assessment: String,

    var industryNamePrivate : String="",
    @SerializedName("IsLeverageEnabled") var isLeverageEnabled:Boolean=false,
    @SerializedName("MinimumLeverageAmountPerSubscription") var minimumLeverageAmountPerSubscription: String = "",
    @SerializedName("LastValuation") var lastValuation: String = "AED 1.5B",
    @SerializedName("TotalInvestmentAmount") var totalInvestmentAmount: String = "",
    @SerializedName("CompletedInvetsmentAmount") var completedInvetsmentAmount: String = "",
    @SerializedName("CoverImage") var coverImage: String = "",
    @SerializedName("VirtualRoadShowStartingDate") var virtualRoadShowStartingDate: String = "",
    @SerializedName("VirtualRoadShowStartingDateFormatted") var virtualRoadShowStartingDateFormatted: String = "",
    @SerializedName("VirtualRoadShowEndingDate") var virtualRoadShowEndingDate: String = "",
    @SerializedName("VirtualRoadShowEndingDateFormatted") var virtualRoadShowEndingDateFormatted: String = "",
    @SerializedName("OfferingDetails") var offeringDetails:ArrayList<ItemWithTitleDesc>,
    @SerializedName("ResonToInvest") var resonToInvest:ArrayList<ItemWithTitleDesc>,
    @SerializedName("Team") var team:ArrayList<TeamDetails>,
    @SerializedName("Tranches") var tranches:ArrayList<TranchesDetails>



)
