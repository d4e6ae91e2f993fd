package io.talbevo.sdk.core.builder

import io.talbevo.sdk.core.domain.model.BackgroundCheckType
import io.talbevo.sdk.core.specifications.BackgroundCheckSpecification

/**
 * Each builder owns one specification instance and every setter mutates it in place.
 */
class BackgroundCheckConfigurationBuilder {
    private val specification: BackgroundCheckSpecification = BackgroundCheckSpecification()


    /**
     * Disable the consent prompt for the Background Check.
     */

    fun disableConsent(): BackgroundCheckConfigurationBuilder {
        specification.disableConsent = true
        return this
    }


    /**
     * Enable monitoring for the Background Check.
     */
    fun enableMonitoring(): BackgroundCheckConfigurationBuilder {
        specification.monitoringEnabled = true
        return this
    }

    /**
     * Set the Background Check type
     */
    fun setBackgroundCheckType(type: BackgroundCheckType): BackgroundCheckConfigurationBuilder {
        specification.backgroundCheckType = type
        return this
    }

    /**
     * Set that the Background Check view should be skipped
     */

    fun skipView(): BackgroundCheckConfigurationBuilder {
        specification.skipView = true
        return this
    }

    /**
     * Returns the same mutable instance, not a copy; calling a setter after build still changes
     * the returned specification.
     */
    fun build(): BackgroundCheckSpecification = specification
}
