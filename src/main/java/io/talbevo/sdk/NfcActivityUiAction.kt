/*
 * Wraps a passport NFCActivity as a no-argument function; invoking it posts showTimeoutDialog to
 * that activity's UI thread.
 */
package io.talbevo.sdk

import io.talbevo.sdk.reader.passport.view.NFCActivity

class NfcActivityUiAction(private val activity: NFCActivity) : () -> Unit {
    fun postToUiThread() {
        activity.runOnUiThread { runActivityUpdate(activity) }
    }

    override fun invoke() {
        postToUiThread()
    }

    companion object {
        fun runActivityUpdate(thisActivity: NFCActivity) {
            thisActivity.showTimeoutDialog()
        }
    }
}
