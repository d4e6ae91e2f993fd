/*
 * Ends an NFC read. It bumps the activity's progress counter, then after 400 ms swaps the reading
 * layout for the success layout and starts the done GIF. 2500 ms after that it finishes the
 * activity with RESULT_OK.
 */
package io.talbevo.sdk

import android.app.Activity
import android.view.View
import io.talbevo.sdk.reader.sen.id.view.NFCActivity
import pl.droidsonroids.gif.GifDrawable

internal class NfcDoneAnimation(private val activity: NFCActivity) {

    suspend fun run(): Boolean {
        // The pre-increment stores the new value on the activity before it is passed on, so 3
        // becomes 4 in both places.
        activity.updateProgress(++activity.progress)
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        // Returns postDelayed's result: true if the task was queued on the main looper, false if
        // it could not be, for example because the looper is quitting.
        return handler.postDelayed({ showDone(activity) }, 400)
    }

    companion object {
        private fun showDone(activity: NFCActivity) {
            activity.binding.readingLayout.visibility = View.GONE
            activity.binding.successLayout.visibility = View.VISIBLE
            activity.binding.resultAnimation.setImageResource(R.raw.uq_core_animation_done)
            (activity.binding.resultAnimation.drawable as GifDrawable).start()
            // The result is set and the activity finished 2500 ms after the success layout
            // appears.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ finishWithDoneResult(activity) }, 2500)
        }

        private fun finishWithDoneResult(activity: NFCActivity): Unit {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
