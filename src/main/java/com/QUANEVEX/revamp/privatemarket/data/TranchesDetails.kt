package com.QUANEVEX.revamp.privatemarket.data

import com.google.gson.annotations.SerializedName

/**
 * One tranche of an offering, each text in Arabic and English. When isShowProgress is set, the
 * row shows how much of the tranche is funded: howMuchPercentFunded as "45%", or else the
 * completed and total amounts as numbers in text.
 */
data class TranchesDetails(
    @SerializedName("TitleAr") val titleAr: String,
    @SerializedName("TitleEn") val titleEn: String,
    @SerializedName("DescriptionAr") val descriptionAr: String,
    @SerializedName("DescriptionEn") val descriptionEn: String,
    @SerializedName("IsShowProgress") val isShowProgress: Boolean,
    @SerializedName("HowMuchPercentFunded") val howMuchPercentFunded: String,
    @SerializedName("TotalTranchInvestmentAmount") val totalTranchInvestmentAmount: String,
    @SerializedName("CompletedTranchInvetsmentAmount") val completedTranchInvetsmentAmount: String
)
