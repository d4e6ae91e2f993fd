/*
 * Acts as a no-argument function that can be invoked from any thread; it posts to the activity's
 * UI thread and there shows the force-read timeout dialog.
 */
package io.talbevo.sdk

import io.talbevo.sdk.reader.irq.id.view.NFCActivity

internal class NfcActivityAction(val activity: NFCActivity) : Function0<Unit> {
    override fun invoke() {
        runNfcActionOnUiThread()
    }

    private fun runNfcActionOnUiThread() {
        activity.runOnUiThread {
            runActivityAction(
                    activity = activity
            )
        }
    }

    private fun runActivityAction(activity: NFCActivity) {
        activity.showForceReadTimeoutDialog()
    }
}
