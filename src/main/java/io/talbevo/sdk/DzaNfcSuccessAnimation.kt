/*
 * Ends a successful NFC read on the given activity. start bumps its progress, after 400 ms the
 * progress view is swapped for a done GIF, and 2.5 s later RESULT_OK is set and the activity
 * closes. Both delays post to the main looper, so the view changes run on the UI thread.
 */
package io.talbevo.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View

import io.talbevo.sdk.reader.dza.id.view.NFCActivity

import pl.droidsonroids.gif.GifDrawable

internal class DzaNfcSuccessAnimation(
    private val activity: NFCActivity
) {
    fun start() {
        // Increments the activity's own counter before redrawing, so the shown progress includes
        // this final step.
        activity.progress++
        activity.updateProgress(activity.progress)

        Handler(Looper.getMainLooper()).postDelayed({
            showSuccessAnimation(activity)
        }, 400L)
    }

    companion object {
        fun showSuccessAnimation(
            activity: NFCActivity
        ) {
            with(activity.binding) {
                clProgress.visibility = View.GONE
                clGif.visibility = View.VISIBLE
                gifView.setImageResource(R.raw.uq_core_animation_done)
                (gifView.drawable as GifDrawable).start()
            }
            Handler(Looper.getMainLooper()).postDelayed({
                finishWithSuccess(activity)
            }, 2500L)
        }

        fun finishWithSuccess(activity: NFCActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
