/*
 * Counts down an OTP wait for a LookupOTPFragment, ticking once a second. Each tick writes the
 * remaining time as mm:ss into the fragment's time label through its minDigits format string. On
 * finish it hides that label, then either ends the activity with a too-many-attempts error result
 * or shows the resend view. The fragment's binding must be non-null whenever a tick or finish
 * fires, because every access uses !!.
 */
package io.talbevo.sdk

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import io.talbevo.sdk.lookup.view.LookupOTPFragment

class OtpCountdownTimer(millisInFuture: Long, private val fragment: LookupOTPFragment) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // For example, 125000 ms gives 125000 / 60000 = 2 minutes and 125000 % 60000 / 1000 = 5
        // seconds, so 02:05.
        val seconds = String.format(
            "%02d:%02d",
            millisUntilFinished / (1000 * 60),
            millisUntilFinished % (60 * 1000) / 1000
        )
        fragment.binding!!.timeRemaining.text = String.format(
            fragment.getString(fragment.minDigits),
            seconds
        )
    }

    override fun onFinish() {
        fragment.binding!!.timeRemaining.visibility = View.GONE
        // This is a post-increment, so the old count is compared and the field then grows by one.
        // With maxRetries 3, the error path runs once the count was already 3 or more.
        if (fragment.remainingAttempts++ >= fragment.maxRetries) {
            val returnIntent = Intent()
            returnIntent.putExtra(
                "key_error",
                ErrorStatus.SESSION_INVALIDATED_OTP_TOO_MANY_ATTEMPTS
            )
            returnIntent.putExtra(
                "key_error_message",
                fragment.getString(ErrorStatus.SESSION_INVALIDATED_OTP_TOO_MANY_ATTEMPTS.messageResId)
            )
            // The cancel result carries the error and its message under key_error and
            // key_error_message. If the activity is null, neither call does anything.
            fragment.activity?.setResult(Activity.RESULT_CANCELED, returnIntent)
            fragment.activity?.finish()
        } else {
            fragment.binding!!.timeRemaining.text =
                fragment.getString(fragment.minDigits)
            fragment.binding!!.timeExpired.text =
                fragment.getString(fragment.maxDigits)
            fragment.binding!!.resendView.visibility = View.VISIBLE
        }
    }
}
