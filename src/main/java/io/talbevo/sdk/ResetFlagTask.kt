/*
 * Timer task that clears the analyzer's processing flag when it fires, on the timer's thread.
 */
package io.talbevo.sdk

import java.util.TimerTask

internal class ResetFlagTask(private val session: FaceCaptureAnalyzer) : TimerTask() {
    override fun run() {
        session.processing = false
    }
}
