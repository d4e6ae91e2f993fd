package io.talbevo.sdk

/**
 * Saudi ID data group 13, kept as read from the chip and sent on unparsed.
 */
class DG13File(val encoded: ByteArray)
