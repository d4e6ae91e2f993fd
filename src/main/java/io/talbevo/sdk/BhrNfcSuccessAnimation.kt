/*
 * Advances the NFC screen's progress by one step, then shows the success screen. After 400 ms it
 * hides the progress view, shows the success view and starts the done GIF. After 2500 ms more it
 * finishes the activity with RESULT_OK. Both delays are posted to the main looper, so every view
 * change and the finish run on the UI thread.
 */
package io.talbevo.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import io.talbevo.sdk.reader.bhr.id.view.NFCActivity
import pl.droidsonroids.gif.GifDrawable

internal class BhrNfcSuccessAnimation(private val activity: NFCActivity) {

    fun start(): Boolean {
        activity.progress++
        activity.updateProgress(activity.progress)
        val handler = Handler(Looper.getMainLooper())
        // Returns whether the first runnable was queued; it is false only if the main looper is
        // quitting.
        return handler.postDelayed({ showSuccessAnimation(activity) }, 400)
    }

    companion object {
        private fun showSuccessAnimation(activity: NFCActivity) {
            activity.binding.progressView.visibility = View.GONE
            activity.binding.successView.visibility = View.VISIBLE
            activity.binding.doneImageView.setImageResource(R.raw.uq_core_animation_done)
            (activity.binding.doneImageView.drawable as GifDrawable).start()
            Handler(Looper.getMainLooper()).postDelayed({ finishWithSuccess(activity) }, 2500)
        }

        private fun finishWithSuccess(activity: NFCActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
