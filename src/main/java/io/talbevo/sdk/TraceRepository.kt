package io.talbevo.sdk

import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.Tracer

/**
 * Hands each trace taken off the queue to the host app's tracer.
 */
class TraceRepository(private val tracer: Tracer) {
    fun dispatch(trace: Trace) {
        tracer.trace(trace)
    }
}
