/*
 * Shows the forced reading timeout dialog on the UI thread when invoked as a plain function.
 */
package io.talbevo.sdk

import io.talbevo.sdk.reader.qat.id.view.NFCActivity

internal class NfcUiUpdateAction(private val activity: NFCActivity) : () -> Unit {
    fun runOnUi() {
        activity.runOnUiThread {
            activity.showForceReadingTimeoutDialog()
        }
    }

    override operator fun invoke() {
        runOnUi()
    }
}
