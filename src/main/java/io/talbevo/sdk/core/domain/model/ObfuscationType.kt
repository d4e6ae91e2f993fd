package io.talbevo.sdk.core.domain.model

/**
 * How face images are hidden in the audit trail; type is the number the native transform takes.
 */
enum class ObfuscationType(val type: Int) {
    FILLED(0)
}
