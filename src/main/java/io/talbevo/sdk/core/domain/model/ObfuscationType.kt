package io.talbevo.sdk.core.domain.model

/**
 * How face images are hidden in the audit trail.
 */
enum class ObfuscationType {
    FILLED
}
