package io.talbevo.sdk

/**
 * One file part of a multipart upload: the form field name, the file name, its content type and
 * the bytes read from the chip.
 */
class MultipartFilePart(
    val name: String,
    val description: String,
    val contentType: String,
    val body: ByteArray
)
