package io.talbevo.sdk.core.exceptions

/**
 * The chip's data failed its authenticity checks.
 */
class ChipValidationFailedException(message: String) : Exception(message)
