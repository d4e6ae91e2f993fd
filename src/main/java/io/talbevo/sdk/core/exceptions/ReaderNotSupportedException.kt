package io.talbevo.sdk.core.exceptions

/**
 * No chip reader exists for the document.
 */
class ReaderNotSupportedException(message: String) : Exception(message)
