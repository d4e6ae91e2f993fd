/*
 * A callable that, when invoked from any thread, shows the activity's read-timeout dialog on its
 * UI thread through runOnUiThread.
 */
package io.talbevo.sdk

import io.talbevo.sdk.reader.sau.id.view.NFCActivity

internal class NfcUiTask(
    private val activity: NFCActivity
) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread {
            completeScan(activity)
        }
    }

    companion object {
        private fun completeScan(activity: NFCActivity) {
            activity.showReadTimeoutDialog()
        }
    }
}
