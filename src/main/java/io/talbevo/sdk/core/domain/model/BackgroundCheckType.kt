package io.talbevo.sdk.core.domain.model

/**
 * The screening service a background check runs against.
 */
enum class BackgroundCheckType {
    RDC,
    DOW_JONES
}
