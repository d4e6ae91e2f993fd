/*
 * Invoked from any thread, it shows the activity's timeout dialog on the UI thread.
 */
package io.talbevo.sdk

import io.talbevo.sdk.reader.bhr.id.view.NFCActivity

internal class BhrNfcActivityRunner(private val activity: NFCActivity) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread {
            activity.showTimeoutDialog()
        }
    }
}
