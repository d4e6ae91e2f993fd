/*
 * Plays the final step of an NFC read. It advances the activity's progress by one, swaps the
 * progress layout for a done GIF 400 ms later, and 2.5 s after that finishes the activity with
 * RESULT_OK. Both delayed steps are posted to the main looper and keep the NFCActivity reference
 * until they run.
 */
package io.talbevo.sdk

import android.os.Handler
import android.os.Looper
import android.view.View
import android.app.Activity
import io.talbevo.sdk.reader.omn.id.view.NFCActivity
import pl.droidsonroids.gif.GifDrawable

internal class OmnNfcDoneAnimation {

    companion object {

        fun start(nfcActivity: NFCActivity) {
            // The prefix increment stores the new progress in the activity before passing it on,
            // so the field and the displayed value match.
            nfcActivity.updateProgress(++nfcActivity.progress)
            Handler(Looper.getMainLooper()).postDelayed({
                showSuccess(nfcActivity)
            }, 400)
        }

        private fun showSuccess(nfcActivity: NFCActivity) {
            nfcActivity.binding.apply {
                progressLayout.visibility = View.GONE
                doneLayout.visibility = View.VISIBLE
                animationView.setImageResource(R.raw.uq_core_animation_done)
                (animationView.drawable as GifDrawable).start()
                Handler(Looper.getMainLooper()).postDelayed({
                    finishWithResult(nfcActivity)
                }, 2500)
            }
        }

        private fun finishWithResult(nfcActivity: NFCActivity) {
            nfcActivity.setResult(Activity.RESULT_OK)
            nfcActivity.finish()
        }
    }
}
