/*
 * Plays the NFC read success sequence on an NFCActivity. Progress is set to 100; after 400 ms the
 * progress view is hidden, the success view is shown and the done GIF starts; 2500 ms later the
 * activity finishes with RESULT_OK. Both delays are posted to the main looper, so the view changes
 * run on the UI thread.
 */
package io.talbevo.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View

import io.talbevo.sdk.reader.nld.dl.view.NFCActivity

import pl.droidsonroids.gif.GifDrawable

internal class NfcSuccessAnimation(
    private val activity: NFCActivity
) {
    /**
     * Returns whether postDelayed queued the first delayed step, while the rest of the sequence
     * runs later.
     */
    fun animate(): Boolean {
        activity.updateProgress(100)
        return Handler(Looper.getMainLooper()).postDelayed({
            showSuccess(activity)
        }, 400)
    }

    companion object {
        private fun showSuccess(activity: NFCActivity) {
            activity.binding.progressView.visibility = View.GONE
            activity.binding.successView.visibility = View.VISIBLE

            activity.binding.animationImage.setImageResource(R.raw.uq_core_animation_done)
            // The cast requires the raw resource to have been loaded as a GifDrawable, and start
            // then begins playback.
            val animation = activity.binding.animationImage.drawable as GifDrawable

            animation.start()

            Handler(Looper.getMainLooper()).postDelayed({
                finishWithSuccess(activity)
            }, 2500)
        }

        private fun finishWithSuccess(activity: NFCActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
