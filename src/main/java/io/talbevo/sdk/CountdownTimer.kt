package io.talbevo.sdk

import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Countdown timer which can be paused and resumed.
 *
 * @param durationSeconds initial duration for countdown
 * @param onFinished callback which is called on finish
 */
class CountdownTimer(durationSeconds: Int, private val onFinished: () -> Unit) {
    private val durationSeconds: Long = durationSeconds.toLong()
    private var remainingSeconds = durationSeconds.toLong()
    private var elapsedSeconds: Long = 0
    private var startedAt: Date? = null
    private var timer: Timer? = null
    private var paused = false

    /**
     * start must have been called first, or startedAt!! throws.
     */
    fun pause() {
        if (paused) return

        val ms = Date().time - startedAt!!.time
        // Elapsed time is truncated to whole seconds. Example: a 30 s timer paused after 12.7 s
        // keeps 18 s remaining.
        elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(ms)
        timer?.cancel()
        paused = true
    }

    fun resume() {
        // A finished or running timer is never restarted here.
        if (remainingSeconds == 0L || !paused) return

        paused = false
        start()
    }

    fun start() {
        val timeoutSeconds: Long

        // A non-null startedAt means start already ran once, so only the remaining time is
        // scheduled.
        if (startedAt != null) { // Resuming
            remainingSeconds -= elapsedSeconds
            timeoutSeconds = remainingSeconds
            startedAt = Date()

        } else { // Starting for the 1st time
            timeoutSeconds = durationSeconds
            startedAt = Date()
        }

        val timeoutMillisSeconds = timeoutSeconds * 1000
        // should never be zero or negative - failsafe check
        if (timeoutMillisSeconds <= 0) return

        timer?.cancel()
        timer = Timer()
        // The task runs on the Timer's own thread, so onFinished is not called on the caller's
        // thread.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                remainingSeconds = 0
                cancelTimer()
                onFinished()
            }
        }, timeoutMillisSeconds)
    }

    fun cancelTimer() {
        timer?.cancel()
    }

}
