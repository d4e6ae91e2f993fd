package io.talbevo.sdk

/**
 * Oman ID data group 13, kept as read from the chip and sent on unparsed.
 */
class OmanDG13File(val encoded: ByteArray)
