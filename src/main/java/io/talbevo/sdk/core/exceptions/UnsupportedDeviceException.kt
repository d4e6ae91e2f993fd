package io.talbevo.sdk.core.exceptions

/**
 * The device cannot run the flow: it is rooted or lacks NFC.
 */
class UnsupportedDeviceException(message: String) : Exception(message)
