/*
 * Passes each chip-read progress value to NFCActivity's progress field and its bar display.
 */
package io.talbevo.sdk.reader.qat.id.view

import kotlinx.coroutines.CoroutineScope

internal class ProgressUpdater(scope: CoroutineScope, private val activity: NFCActivity) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        activity.progress = progress
        activity.updateProgress(progress)
    }
}
