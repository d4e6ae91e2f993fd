package io.talbevo.sdk

/**
 * Oman ID data group 11, kept as read from the chip and sent on unparsed.
 */
class OmanDG11File(val encoded: ByteArray)
