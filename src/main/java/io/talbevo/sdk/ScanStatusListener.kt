package io.talbevo.sdk

interface ScanStatusListener {
    /**
     * Called when a scanner reports an error.
     */
    fun onError(
        scanStatus: ModelExecutors.ScannerLoadState,
        error: Throwable
    )
}
