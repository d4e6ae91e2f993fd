package io.talbevo.sdk

/**
 * Image processing from the SDK's native scanning library, loaded by TalbevoSDK.init when the
 * library is present.
 */
object NativeImageUtils {
    external fun compressSingleImage(image: ByteArray): ByteArray
}
