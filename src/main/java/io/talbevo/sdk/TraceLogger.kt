/*
 * Keeps one lazily created shared logger that queues traces only once a dispatcher is set.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.Tracer

class TraceLogger {
    var dispatcher: TraceDispatcher? = null; var label = ""

    fun addTrace(trace: Trace) {
        // The trace joins the shared TraceDispatcher.traceQueue; with a null dispatcher it is
        // dropped.
        dispatcher?.apply { TraceDispatcher.traceQueue.add(trace) }
    }

    object NoOpTracer : Tracer {
        override fun trace(trace: Trace) {}
    }

    companion object {
        @JvmField
        var instance: TraceLogger? = null

        fun getInstance(): TraceLogger = instance ?: TraceLogger().also { instance = it }

        fun updateLabel(label: String) {
            // Does nothing until getInstance has created the instance.
            instance?.label = label
        }
    }
}
