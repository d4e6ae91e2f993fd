/*
 * Builds Android Intents that launch a document-enrollment session through the Talbevo SDK, one
 * for a passport and one for a UAE_ID document. Every builder chain is configured from the same
 * Constants values: scan token, nonce, user UUID, and one face level used for both the read and
 * the scan minimum match. Two inputs decide whether facial recognition is chained on: the isMinor
 * flag, and for the UAE_ID path also the "SourceChannel" onboarding value. The passport function
 * lets any builder exception reach its caller. The UAE_ID function catches every Exception, prints
 * its stack trace and returns null.
 */
package com.QUANEVEX.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.nfc.NfcManager
import io.talbevo.sdk.core.DocumentBuilder
import io.talbevo.sdk.core.TalbevoBuilder
import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification
import java.util.UUID

const val NFCTimeOut = 10

/**
 * Always returns a non-null Intent or throws. UUID.fromString throws IllegalArgumentException on a
 * malformed Talbevo_UUID, and that exception is not caught here.
 */
fun getTalbevoTokenPassport(
    activity: Activity,
    facialConfig: FacialRecognitionSpecification,
    isMinor: Boolean=false
): Intent {

    (activity.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
    // The adult branch is the only passport branch that passes facialConfig into
    // enableFacialRecognition. The minor branch at 45 is otherwise the same chain, so callers with
    // isMinor true can pass any facialConfig without effect. Passport scan review is enabled with
    // (true, false), while the UAE_ID chains use (true, true).
    if (!isMinor) {
        return TalbevoBuilder.Enrollment()
            .allowNonPhysicalDocuments()
            .disableTamperingRejection()
            .returnDataForIncompleteSession()
            .setToken(Constants.SCAN_TOKEN)
            .setNonce(Constants.SCAN_NONCE)
            .setUserIdentifier(UUID.fromString(Constants.Talbevo_UUID))
            .add(
                DocumentBuilder(activity.applicationContext)
                    .setDocumentType(DocumentType.PASSPORT).enableScanReview(true, false)
                    .enablePhotoQualityDetection()
                    .setFaceReadMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                    .setFaceScanMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                    .disableUserDataReview()
                    .build()
            )
            .enableFacialRecognition(facialConfig)
            .disableSecureWindow()
            .build(activity)
    }
    else {
        return TalbevoBuilder.Enrollment()
            .allowNonPhysicalDocuments()
            .disableTamperingRejection()
            .returnDataForIncompleteSession()
            .setToken(Constants.SCAN_TOKEN)
            .setNonce(Constants.SCAN_NONCE)
            .setUserIdentifier(UUID.fromString(Constants.Talbevo_UUID))
            .add(
                DocumentBuilder(activity.applicationContext)
                    .setDocumentType(DocumentType.PASSPORT).enableScanReview(true, false)
                    .enablePhotoQualityDetection()
                    .setFaceReadMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                    .setFaceScanMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                    .disableUserDataReview()
                    .build()
            )
            .disableSecureWindow()
            .build(activity)
    }

}


/**
 * Picks one of four builder chains from isMinor and the source channel, and returns null when the
 * chosen chain throws. For example, isMinor=false with SourceChannel "UAEPASS" takes the branch at
 * 73 and yields an Intent with no facial recognition and no NFC lookup. isMinor=false with any
 * other channel takes 92, the only branch in this function that adds facialConfig.
 */
fun getTalbevoTokenUAEPAss(activity: Activity, facialConfig: FacialRecognitionSpecification,isMinor: Boolean = false): Intent? {

    if (!isMinor) {
        // The check is an exact, case-sensitive string match, so any other value, including a
        // missing one, falls to the NFC branch at 90.
        if (CommonMethods.getValueOnBoardingArray("SourceChannel") == "UAEPASS") {
            try {
                return TalbevoBuilder.Enrollment().setToken(Constants.SCAN_TOKEN)
                    .setNonce(Constants.SCAN_NONCE).allowNonPhysicalDocuments()
                    .disableTamperingRejection().returnDataForIncompleteSession()
                    .setUserIdentifier(UUID.fromString(Constants.Talbevo_UUID))
                    .add(
                        DocumentBuilder(activity.applicationContext).setDocumentType(DocumentType.UAE_ID)
                            .setFaceReadMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                            .setFaceScanMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                            .disableUserDataReview().enableScanReview(true, true).enablePhotoQualityDetection()
                            .build()
                    )
                    .disableSecureWindow().build(activity)
            } catch (e: Exception) {
                // After printing the trace, control leaves the catch and reaches the null return
                // below. Callers must handle null rather than an exception.
                e.printStackTrace()
            }
            return null
        } else {
            try {
                (activity.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
                return TalbevoBuilder.Enrollment().setToken(Constants.SCAN_TOKEN)
                    .setNonce(Constants.SCAN_NONCE).allowNonPhysicalDocuments()
                    .disableTamperingRejection().returnDataForIncompleteSession()
                    .setUserIdentifier(UUID.fromString(Constants.Talbevo_UUID))
                    .add(
                        DocumentBuilder(activity.applicationContext).setDocumentType(DocumentType.UAE_ID)
                            .setFaceReadMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                            .setFaceScanMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                            .disableUserDataReview().enableScanReview(true, true).enablePhotoQualityDetection()
                            .build()
                    )
                    .enableFacialRecognition(facialConfig)
                    .disableSecureWindow().build(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }else {
        // For minors, facial recognition is never chained on, whatever the channel. The two minor
        // branches differ only in whether the NFC adapter is looked up first.
        if (CommonMethods.getValueOnBoardingArray("SourceChannel") == "UAEPASS") {
            try {
                return TalbevoBuilder.Enrollment().setToken(Constants.SCAN_TOKEN)
                    .setNonce(Constants.SCAN_NONCE).allowNonPhysicalDocuments()
                    .disableTamperingRejection().returnDataForIncompleteSession()
                    .setUserIdentifier(UUID.fromString(Constants.Talbevo_UUID))
                    .add(
                        DocumentBuilder(activity.applicationContext).setDocumentType(DocumentType.UAE_ID)
                            .setFaceReadMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                            .setFaceScanMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                            .disableUserDataReview().enableScanReview(true, true).enablePhotoQualityDetection()
                            .build()
                    )
                    .disableSecureWindow().build(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        } else {
            try {
                (activity.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter
                // This chain matches the one at 113 exactly. Only the NFC lookup above it sets the
                // two minor branches apart.
                return TalbevoBuilder.Enrollment().setToken(Constants.SCAN_TOKEN)
                    .setNonce(Constants.SCAN_NONCE).allowNonPhysicalDocuments()
                    .disableTamperingRejection().returnDataForIncompleteSession()
                    .setUserIdentifier(UUID.fromString(Constants.Talbevo_UUID))
                    .add(
                        DocumentBuilder(activity.applicationContext).setDocumentType(DocumentType.UAE_ID)
                            .setFaceReadMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                            .setFaceScanMinimumMatchLevel(Constants.SCAN_facelevel.toInt())
                            .disableUserDataReview().enableScanReview(true, true).enablePhotoQualityDetection()
                            .build()
                    )
                    .disableSecureWindow().build(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only when the try block threw, because the try block otherwise returns the
            // built Intent.
            return null
        }
    }
}
