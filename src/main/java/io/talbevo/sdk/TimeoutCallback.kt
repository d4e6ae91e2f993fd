package io.talbevo.sdk

import io.talbevo.sdk.reader.omn.id.view.NFCActivity

/**
 * Callback that runs the activity's forced reading timeout handling
 * on the UI thread.
 */
internal class TimeoutCallback(private val activity: NFCActivity) : () -> Unit {
    
    companion object {
        private fun refreshActivity(nfcActivity: NFCActivity) {
            nfcActivity.showForceReadingTimeout()
        }
    }
    
    /**
     * May be invoked off the main thread, so the view update is posted to the UI thread.
     */
    override fun invoke() {
        dispatchToUi()
    }
    
    private fun dispatchToUi() {
        activity.runOnUiThread {
            refreshActivity(activity)
        }
    }
}
