package io.talbevo.sdk.core.builder

import io.talbevo.sdk.core.domain.model.ObfuscationType
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification

class FacialRecognitionConfigurationBuilder {
    private val specification: FacialRecognitionSpecification = FacialRecognitionSpecification()


    /**
     * Allow the face to be captured with closed eyes
     */
    fun allowClosedEyes(): FacialRecognitionConfigurationBuilder {
        specification.allowClosedEyes = true
        return this
    }

    @Deprecated("This is used for the Account Recovery flow that has been deprecated since version 3.0.0. Will be removed in a future release.")
    fun enrollFace(): FacialRecognitionConfigurationBuilder {
        specification.enrollFace = true
        return this
    }

    /**
     * Enable 1:N verification
     * */

    fun enableOneToNVerification(): FacialRecognitionConfigurationBuilder {
        specification.enableOneToNVerification = true
        return this
    }

    /**
     * Set the number of retries for every Facial recognition step during reading/scanning/lookup
     * Number of retries must be between 1-3.
     *
     * @param maxAttempts The number of retries for every Facial recognition step
     */
    fun setMaxAttempts(maxAttempts: Int): FacialRecognitionConfigurationBuilder {
        // Values outside 1..3 are silently ignored, leaving the previous or default attempt count
        // in place rather than clamping or throwing.
        if (maxAttempts in 1..3) {
            specification.maxAttempts = maxAttempts
        }
        return this
    }

    /**
     * Set the minimum match score confidence value acceptable for the reading step
     *
     * @param value The minimum match score confidence value (must be greater than 0)
     */
    fun setReadMinimumMatchLevel(value: Int): FacialRecognitionConfigurationBuilder {
        // Zero and negative values throw instead of being ignored, unlike setMaxAttempts; no upper
        // bound is checked here.
        if (value <= 0) {
            throw IllegalStateException("Match level value must be grater than 0")
        }
        specification.readMinimumMatchLevel = value
        return this
    }

    /**
     * Has no effect.
     */
    @Deprecated("Deprecated as of no use, will be removed in future release.")
    fun disableHelpPage(): FacialRecognitionConfigurationBuilder {
        // Kept so existing callers still compile and can chain; it changes nothing on the
        // specification.
        return this
    }

    /**
     * Set the minimum match score confidence value acceptable for the document scanning step
     *
     * @param value The minimum match score confidence value (must be greater than 0)
     */
    fun setScanMinimumMatchLevel(value: Int): FacialRecognitionConfigurationBuilder {
        // Same rule as the read level: only values of 1 or more are stored.
        if (value <= 0) {
            throw IllegalStateException("Match level value must be grater than 0")
        }
        specification.scanMinimumMatchLevel = value
        return this
    }

    /**
     * Set the minimum match score confidence value acceptable for the lookup step
     *
     * @param value The minimum match score confidence value (must be greater than 0)
     */
    fun setLookupMinimumMatchLevel(value: Int): FacialRecognitionConfigurationBuilder {
        // Same rule as the read level: only values of 1 or more are stored.
        if (value <= 0) {
            throw IllegalStateException("Match level value must be grater than 0")
        }
        specification.lookupMinimumMatchLevel = value
        return this
    }

    /**
     * @param obfuscationType The obfuscation type
     * Obfuscate Facial Verification Face Reference & Probe Images in Audit Trail
     */
    fun enableAuditTrailImageObfuscation(obfuscationType: ObfuscationType): FacialRecognitionConfigurationBuilder {
        specification.auditTrailImageObfuscationType = obfuscationType
        return this
    }

    /**
     * Returns the same mutable instance; later setter calls on this builder still affect it.
     */
    fun build(): FacialRecognitionSpecification = specification
}
