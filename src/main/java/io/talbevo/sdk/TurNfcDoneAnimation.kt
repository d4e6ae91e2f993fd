package io.talbevo.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import io.talbevo.sdk.reader.tur.id.view.NFCActivity
import kotlinx.coroutines.CoroutineScope
import pl.droidsonroids.gif.GifDrawable

internal object TurNfcDoneAnimation {

    /** Shows the done animation, then finishes with a result after a pause. */
    fun showDoneAnimation(activity: NFCActivity) {
        with(activity.binding) {
            progressLayout.visibility      = View.GONE
            doneLayout.visibility = View.VISIBLE
            animationView.setImageResource(R.raw.uq_core_animation_done)
            (animationView.drawable as GifDrawable).start()
            // The 2500 ms pause lets the animation play before the activity closes; the activity
            // must still be alive when this runs.
            Handler(Looper.getMainLooper()).postDelayed({ finishWithResult(activity) }, 2500)
        }
    }

    /**
     * Call setResult(RESULT_OK) then finish().
     */
    fun finishWithResult(activity: NFCActivity) {
        // The result must be set before finish() so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * Increments the progress step, then shows the done animation after a short pause.
     *
     * The lambda returns whether the animation was posted.
     */
    fun advanceProgress(activity: NFCActivity): suspend CoroutineScope.() -> Boolean = {
        activity.updateProgress(++activity.progressStep)
        Handler(Looper.getMainLooper()).postDelayed({ showDoneAnimation(activity) }, 400)
    }
}
