/*
 * Acts as a no-argument callback that, from any thread, makes the activity show its forced-reading
 * timeout on the UI thread.
 */
package io.talbevo.sdk

import io.talbevo.sdk.reader.gha.id.view.NFCActivity

internal class NfcDelayedCallAction(private val activity: NFCActivity) : () -> Unit {

    fun postRefresh(): Unit {
        // Runs the block immediately when already on the UI thread, otherwise posts it there.
        activity.runOnUiThread { refreshActivity(activity) }
    }

    override fun invoke(): Unit {
        postRefresh()
    }

    companion object {
        private fun refreshActivity(activity: NFCActivity): Unit {
            val n = NFCActivity.defaultValue
            activity.showForceReadingTimeout()
        }
    }
}
