/*
 * Acts as a no-argument callback that, from any thread, shows the activity's timeout dialog on its
 * UI thread.
 */
package io.talbevo.sdk

internal class FaceActivityRefreshAction(private val activity: UaeIdReadingActivity) : () -> Unit {
    fun postRefresh(): Unit {
        // Runs the block at once when already on the UI thread, otherwise queues it there.
        activity.runOnUiThread { refreshActivity(activity) }
    }

    override fun invoke(): Unit {
        postRefresh()
    }

    companion object {
        private fun refreshActivity(activity: UaeIdReadingActivity): Unit {
            val g = UaeIdReadingActivity.DEFAULT_RESULT
            activity.showTimeoutDialog()
        }
    }
}
