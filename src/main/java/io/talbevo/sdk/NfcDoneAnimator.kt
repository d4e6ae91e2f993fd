package io.talbevo.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import io.talbevo.sdk.reader.gha.id.view.NFCActivity
import pl.droidsonroids.gif.GifDrawable

/**
 * Advances the reading progress of the [NFCActivity] and switches it to its done state.
 */
internal class NfcDoneAnimator(private val activity: NFCActivity) {

    /**
     * Advances the progress by one step and shows the done state after 400 ms.
     * @return whether the done state was queued on the main looper.
     */
    fun advanceProgress(): Boolean =
        activity.run {
            // The progress is increased before it is passed to updateProgress.
            updateProgress(++progress)
            // Returns postDelayed's result; true means queued, not that the done state has been
            // shown.
            Handler(Looper.getMainLooper()).postDelayed({ showDoneState(this) }, 400L)
        }

    companion object {

        /**
         * Hides the reading view, shows the done view, plays the done animation
         * and finishes the activity with [Activity.RESULT_OK] after 2500 ms.
         */
        @JvmStatic
        fun showDoneState(activity: NFCActivity) {
            // Touches views, so it must run on the main thread; the posts from this class ensure
            // that.
            activity.binding.progressView.visibility = View.GONE
            activity.binding.successView.visibility = View.VISIBLE

            // The cast fails unless this resource loads as a GifDrawable.
            activity.binding.doneImageView.setImageResource(R.raw.uq_core_animation_done)
            (activity.binding.doneImageView.drawable as GifDrawable).start()

            // The activity stays referenced until this runs, even if it is closed earlier.
            Handler(Looper.getMainLooper()).postDelayed({
                finishWithSuccess(activity)
            }, 2500)
        }

        fun finishWithSuccess(activity: NFCActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
