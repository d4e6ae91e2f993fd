/*
 * Holds one arena subscription record as a mutable value, with the subscriber's identity, broker
 * account, amounts, fees, margin figures, payment and submission flags, and status messages in
 * English and Arabic.
 */
package com.QUANEVEX.dto

/**
 * Only four properties have defaults: SubscriptionTotalAmount starts at 0.0, the two nullable
 * extra notes start empty, and the nullable Is_selected starts false, so every other property must
 * be given when constructing. Equality, hashCode and copy cover all constructor properties, so two
 * records that differ only in Is_selected are not equal.
 */
data class EArenaSubscribeResponce(
    var ArenaCode: String,
    var ArenaID: Int,
    var ArenaLogo: String,
    var ArenaNameAr: String,
    var ArenaNameEn: String,
    var BrokerAccount: String,
    var BrokerCode: String,
    var Claims: String,
    var GrandTotal: Double,
    var ID: Int,
    var InvestorType: String,
    var IsFaild: Boolean,
    var IsMarginRequest: Boolean,
    var IsPayedSuccessfully: Boolean,
    var IsPaymentPending: Boolean,
    var IsSubmittedSuccessfully: Boolean,
    var IsSuccess: Boolean,
    var Language: String,
    var MarginAmount: Double,
    var MarginTimes: Int,
    var PaymentMethod: String,
    var PaymentMethodFees: Double,
    var PaymentStatus: String,
    var PaymentStatusMsg: String,
    var ReferenceNo: String,
    var SharePrice: Double,
    var SubmitDateFormatted: String,
    var SubscribedEmail: String,
    var SubscribedMobile: String,
    var SubscribedNIN: String,
    var SubscribedNINType: String,
    var SubscribedName: String,
    var SubscriptionAmount: Double,
    var SubscriptionFees: Double,
    var SubscriptionID: String,
    var SubscriptionStatus: String,
    var SubscriptionStatusMsg: String,
    var SubscriptionTotalAmount: Double = 0.0,
    var SubscriptionType: String,
    var SubscriptionValue: Int,
    var TotalAmountPayed: Double,
    var Tranche: String,
    var UserFullName: String,
    var UserID: Int,
    var UserMobile: String,
    var Username: String,
    var VirtualIBAN: String,
    var ExtraStatusMsgNoteEn: String? = "",
    var ExtraStatusMsgNoteAr: String? = "",
    var Is_selected: Boolean?=false
)
