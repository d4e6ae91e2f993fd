package io.talbevo.sdk.rbch

/**
 * Native root checks, from the SDK's optional native library; without it libraryLoaded stays
 * false and RootDetector skips them.
 */
class RBN {
    external fun checkForRoot(paths: Array<String>): Int

    external fun setLogDebugMessages(logDebugMessages: Boolean): Int

    companion object {
        var libraryLoaded = false
            private set

        init {
            try {
                System.loadLibrary("rbch")
                libraryLoaded = true
            } catch (e: UnsatisfiedLinkError) {
                // the native library is optional
            }
        }
    }
}
