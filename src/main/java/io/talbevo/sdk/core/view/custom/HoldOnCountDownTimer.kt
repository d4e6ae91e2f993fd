package io.talbevo.sdk.core.view.custom

import android.os.CountDownTimer
import android.text.format.DateUtils
import android.widget.TextView
import io.talbevo.sdk.R

// Replaces the message with a "hold on" text once 15 seconds have passed.
internal class HoldOnCountDownTimer(private val textView: TextView, private val dialog: CustomProgressDialog)
    : CountDownTimer(DateUtils.SECOND_IN_MILLIS * 15, DateUtils.SECOND_IN_MILLIS) {
    /**
     * Ticks are ignored; only the end of the 15 seconds matters.
     */
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        // Uses the dialog's resources; runs only if the timer was not cancelled first.
        textView.text = dialog.getString(R.string.uq_status_title_hold_on)
    }
}
