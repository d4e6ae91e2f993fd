/*
 * Finishes a successful NFC read. advanceProgress bumps and displays the activity's progress, then
 * after 400 ms swaps the progress view for a done animation. 2500 ms later the activity finishes
 * with RESULT_OK.
 */
package io.talbevo.sdk

import android.os.Handler
import android.os.Looper
import android.app.Activity
import android.view.View

import io.talbevo.sdk.reader.qat.id.view.NFCActivity

import pl.droidsonroids.gif.GifDrawable

internal class QatNfcSuccessAnimation(private val activity: NFCActivity) {
    private companion object {
        fun finishWithSuccess(activity: NFCActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        fun showSuccessAnimation(activity: NFCActivity) {
            activity.binding.progressView.visibility = View.GONE
            activity.binding.successView.visibility = View.VISIBLE
            activity.binding.doneImageView.setImageResource(R.raw.uq_core_animation_done)
            (activity.binding.doneImageView.drawable as GifDrawable).start()
            Handler(Looper.getMainLooper()).postDelayed({ finishWithSuccess(activity) }, 2500)
        }
    }

    suspend fun advanceProgress(): Boolean {
        activity.progress++
        activity.updateProgress(activity.progress)
        // Returns postDelayed's result: true when the runnable was queued on the main looper, not
        // whether the animation ran.
        return Handler(Looper.getMainLooper()).postDelayed({showSuccessAnimation(activity)}, 400)
    }
}
