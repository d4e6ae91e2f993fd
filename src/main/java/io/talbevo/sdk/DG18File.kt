package io.talbevo.sdk

/**
 * Saudi ID data group 18, kept as read from the chip: its bytes are checked against the chip's own
 * answer and sent on unparsed.
 */
class DG18File(val data: ByteArray) {
    val encoded: ByteArray get() = data
}
