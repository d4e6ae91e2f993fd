/*
 * Acts as a no-argument callback that, from any thread, calls the activity's reading-timeout
 * handler on its UI thread.
 */
package io.talbevo.sdk

import io.talbevo.sdk.reader.dza.id.view.NFCActivity

internal class NfcDelayedRefreshAction(private val activity: NFCActivity) : () -> Unit {
    fun postRefresh(): Unit {
        // Runs the block immediately when already on the UI thread, otherwise posts it there.
        activity.runOnUiThread { refreshActivity(activity) }
    }

    override fun invoke(): Unit {
        postRefresh()
    }

    companion object {
        private fun refreshActivity(activity: NFCActivity): Unit {
            val n = NFCActivity.ZERO
            activity.onReadingTimeout()
        }
    }
}
