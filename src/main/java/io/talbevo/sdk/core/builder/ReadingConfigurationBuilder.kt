package io.talbevo.sdk.core.builder

import io.talbevo.sdk.core.specifications.ReadingSpecification

class ReadingConfigurationBuilder {
    private val specification: ReadingSpecification = ReadingSpecification()

    /**
     * Set whether the SDK will force the document reading step
     */
    fun forceReading(value: Boolean): ReadingConfigurationBuilder {
        specification.forceReading = value
        return this
    }

    /**
     * Set the timeout in seconds for forced reading; values not greater than 0 are ignored
     *
     * @param timeout The timeout value
     */

    fun forceReadingTimeout(timeout: Int): ReadingConfigurationBuilder {
        // Zero or negative timeouts are ignored, so the existing timeout stays, e.g.
        // forceReadingTimeout(0) leaves it unchanged.
        if (timeout > 0) {
            specification.timeoutInSeconds = timeout
        }
        return this
    }

    /**
     * Has no effect.
     */
    @Deprecated("This is a no-op operation and it is the default behavior from version 3.x")
    fun forceReadingIfSupported(value: Boolean): ReadingConfigurationBuilder {
        // The argument is discarded; only the builder is returned, for chaining.
        return this
    }

    /**
     * Returns the same mutable instance; later setter calls still change it.
     */
    fun build(): ReadingSpecification = specification
}
