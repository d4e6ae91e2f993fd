/*
 * Finishes an NFC read. It raises the activity's progress counter, then after 400 ms hides the
 * progress view, shows the success view and starts the done GIF. After 2500 ms more it closes the
 * activity with RESULT_OK.
 */
package io.talbevo.sdk

import android.app.Activity
import android.view.View
import io.talbevo.sdk.reader.sau.id.view.NFCActivity
import pl.droidsonroids.gif.GifDrawable

internal class SauNfcSuccessAnimation(private val activity: NFCActivity) {

    suspend fun run(): Boolean {
        // The pre-increment stores the new value on the activity before it is passed on, so 5
        // becomes 6 in both places.
        activity.updateProgress(++activity.currentProgress)
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        // Returns true if the task was queued on the main looper, false if it could not be, for
        // example because the looper is quitting.
        return handler.postDelayed({ showSuccess(activity) }, 400)
    }

    companion object {
        private fun showSuccess(activity: NFCActivity) {
            activity.binding.progressView.visibility = View.GONE
            activity.binding.successView.visibility = View.VISIBLE
            activity.binding.doneImageView.setImageResource(R.raw.uq_core_animation_done)
            (activity.binding.doneImageView.drawable as GifDrawable).start()
            // The result is set and the activity closed 2500 ms after the success view appears.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ finishWithResult(activity) }, 2500)
        }

        private fun finishWithResult(activity: NFCActivity): Unit {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
