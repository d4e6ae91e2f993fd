/*
 * Plays the success ending of the passport NFC screen. It advances the progress and, after 400 ms,
 * hides the scan layout, shows the success layout and starts the done animation. After another
 * 2500 ms it sets RESULT_OK and finishes the activity, about 2.9 seconds after start.
 */
package io.talbevo.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import io.talbevo.sdk.reader.passport.view.NFCActivity
import pl.droidsonroids.gif.GifDrawable

internal class PassportNfcSuccessAnimation(private val activity: NFCActivity) {

    fun start() {
        // The pre-increment stores the new value in activity.progress before it is passed on, so a
        // progress of 3 becomes 4 in both places.
        activity.updateProgress(++activity.progress)
        Handler(Looper.getMainLooper()).postDelayed({
            showSuccess(activity)
        }, 400L)
    }

    companion object{

        fun showSuccess(activity: NFCActivity){
            activity.binding.scanLayout.visibility = View.GONE
            activity.binding.successLayout.visibility = View.VISIBLE
            activity.binding.animationImage.setImageResource(R.raw.uq_core_animation_done)
            (activity.binding.animationImage.drawable as GifDrawable).start()

            Handler(Looper.getMainLooper()).postDelayed({
                finishWithResult(activity)
            }, 2500L)
        }

        private fun finishWithResult(activity: NFCActivity){
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
