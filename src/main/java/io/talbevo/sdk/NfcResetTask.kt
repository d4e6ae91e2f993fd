/*
 * When invoked, shows the NFC screen's timeout dialog, posted through runOnUiThread so callers on
 * any thread reach the UI thread.
 */
package io.talbevo.sdk

import io.talbevo.sdk.reader.tur.id.view.NFCActivity

internal class NfcResetTask(private val activity: NFCActivity) : () -> Unit {
    private companion object {
        fun resetNfcActivity(activity: NFCActivity) {
            activity.showTimeoutDialog()
        }
    }

    private fun dispatchReset() {
        activity.runOnUiThread {
            resetNfcActivity(activity)
        }
    }

    override fun invoke() {
        dispatchReset()
    }
}
