/*
 * Collects document-scanning options into one Document through chained calls that each return the
 * builder. build() then checks the combination and returns it. A document type must be set before
 * build. Reading must be supported by that type. Forced reading needs NFC on the device. Enabling
 * upload drops any reading configuration.
 */
package io.talbevo.sdk.core

import android.content.Context
import io.talbevo.sdk.DeviceUtils
import io.talbevo.sdk.LegacyReadingConfiguration
import io.talbevo.sdk.R
import io.talbevo.sdk.core.builder.ReadingConfigurationBuilder
import io.talbevo.sdk.core.domain.model.Document
import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.exceptions.UnsupportedDeviceException
import io.talbevo.sdk.core.specifications.ReadingSpecification

class DocumentBuilder(private val context: Context) {
    /**
     * A single Document is mutated by every setter and returned by build(), so repeated build()
     * calls return this same object.
     */
    private val document: Document = Document()

    /**
     * Uses the default configuration from ReadingConfigurationBuilder; a later enableReading call
     * replaces it.
     */
    fun enableReading(): DocumentBuilder {
        this.document.readingConfiguration = ReadingConfigurationBuilder().build()
        return this
    }

    fun disableHelpPage(): DocumentBuilder {
        this.document.isHelpPageVisible = false
        return this
    }

    fun disableExpiryValidation(): DocumentBuilder {
        this.document.isExpiredDocumentAllowed = true
        return this
    }

    /**
     * A non-positive age is ignored without error, leaving minimumAge as it was, e.g. 0 or -5
     * changes nothing.
     */
    fun enableAgeVerification(minAge: Int): DocumentBuilder {
        if(minAge > 0)
            this.document.minimumAge = minAge
        return this
    }

    /**
     * This functionality will be disabled on the next releases
     */
    @Deprecated("Upload functionality will be removed in a future release of the SDK")
    fun enableUpload(): DocumentBuilder {
        // build() clears readingConfiguration when this is set, so upload and reading are never
        // returned together.
        this.document.isUploadEnabled = true
        return this
    }

    fun setDocumentType(type: DocumentType): DocumentBuilder {
        this.document.documentType = type
        return this
    }

    /**
     * Called with no arguments, it enables review for both sides.
     */
    fun enableScanReview(frontSide: Boolean = true, backSide: Boolean = true): DocumentBuilder {
        this.document.frontSideReviewEnabled = frontSide
        this.document.backSideReviewEnabled = backSide
        return this
    }

    /**
     * This feature is enabled by default.
     */
    @Deprecated("Enabled by default")
    fun enablePhotoQualityDetection(): DocumentBuilder {
        // Returns the builder without touching the document.
        return this
    }

    /**
     * Unlike enableAgeVerification, a non-positive value throws: 0 raises IllegalStateException
     * and 1 is stored.
     */
    fun setFaceReadMinimumMatchLevel(value: Int): DocumentBuilder {
        if(value > 0) this.document.faceReadMinimumMatchLevel = value
        else throw IllegalStateException("Face Match level Value must be greater than 0")
        return this
    }

    fun setFaceScanMinimumMatchLevel(value: Int): DocumentBuilder {
        if(value > 0) this.document.faceScanMinimumMatchLevel = value
        else throw IllegalStateException("Face Match level Value must be greater than 0")
        return this
    }

    fun enableReading(configuration: ReadingSpecification): DocumentBuilder {
        this.document.readingConfiguration = configuration
        return this
    }

    @Deprecated("Use enableReading(configuration: ReadingSpecification)")
    fun enableReading(configuration: LegacyReadingConfiguration): DocumentBuilder {
        // The legacy configuration's specification is wrapped, with true passed as the second
        // argument.
        this.document.readingConfiguration = ReadingSpecification(configuration.specification, true)
        return this
    }

    @Deprecated("User data review has been removed")
    fun disableUserDataReview(): DocumentBuilder {
        // no-op: review UI removed
        return this
    }

    /**
     * The checks run in order: missing type first, then unsupported reading, then NFC. A type
     * without reading support fails even when forced reading is requested.
     */
    @Throws(UnsupportedDeviceException::class)
    fun build(): Document {

        if(document.documentType == null) {
            throw IllegalStateException("Document type not defined")
        }
        if(document.readingConfiguration != null && !document.documentType!!.readingSupported) {
            throw IllegalStateException("Reading not supported for document type ${document.documentType}")
        }

        // Only a configuration with forceReading set needs NFC; without forcing, a device lacking
        // NFC still builds.
        if(document.readingConfiguration != null && document.readingConfiguration!!.forceReading && !DeviceUtils.isNfcAvailable(context)) {
            throw UnsupportedDeviceException(context.getString(R.string.uq_error_nfc_not_found))
        }

        // This runs after the reading checks, so an invalid reading setup still throws even though
        // upload would discard it.
        if(document.isUploadEnabled) {
            document.readingConfiguration = null
        }

        return this.document
    }
}
