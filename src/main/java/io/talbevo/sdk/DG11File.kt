package io.talbevo.sdk

/**
 * Saudi ID data group 11, kept as read from the chip and sent on unparsed.
 */
class DG11File(val encoded: ByteArray)
