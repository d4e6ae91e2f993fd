package io.talbevo.sdk

import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.Tracer

class TraceLogger {
    var traceStore: TraceDispatcher? = null; var label = ""

    fun addTrace(trace: Trace) {
        traceStore?.apply { TraceDispatcher.traceQueue.add(trace) }
    }

    object NoOpTracer : Tracer {
        override fun trace(trace: Trace) {}
    }

    companion object {
        @JvmField
        var instance: TraceLogger? = null
    }
}
