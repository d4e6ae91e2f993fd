/*
 * Forwards each chip-read progress value to NFCActivity, storing it and redrawing the bars.
 */
package io.talbevo.sdk.reader.dza.id.view

import kotlinx.coroutines.CoroutineScope

internal class ProgressCallback(scope: CoroutineScope, private val activity: NFCActivity): Function1<Int, Unit> {

    override fun invoke(progress: Int) {
        activity.progress = progress
        activity.updateProgress(progress)
    }

}
