/*
 * A callable that shows the NFC screen's timeout dialog on the UI thread, whatever thread invokes
 * it.
 */
package io.talbevo.sdk

import io.talbevo.sdk.reader.nld.dl.view.NFCActivity

internal class NfcUiAction(private val activity: NFCActivity) : () -> Unit {
    override fun invoke() = invokeOnUi()

    private fun invokeOnUi() =
        activity.runOnUiThread {
            activity.showTimeoutDialog()
        }
}
