package io.talbevo.sdk.core.exceptions

/**
 * The chip refused the access key made from the document's number and dates, or the chip's data
 * does not match them.
 */
class BACAuthenticationException : Exception {
    constructor(message: String) : super(message)
    constructor(cause: Throwable) : super(cause)
}
