package io.talbevo.sdk

interface ScanStatusListener {
    /**
     * Called when the scanner models finish loading or fail to load.
     */
    fun onModelStatusChanged(
        scanStatus: ModelExecutors.ScannerLoadState,
        error: Throwable?
    )
}
