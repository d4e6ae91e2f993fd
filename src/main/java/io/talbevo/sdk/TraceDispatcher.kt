/*
 * Queues traces in a shared blocking queue and sends them through a TraceRepository on one
 * background thread. Rate-limited traces that repeat a status code within five seconds are
 * dropped.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceStatusCode
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

class TraceDispatcher(val dispatchService: TraceRepository) {

    companion object {
        val traceQueue = LinkedBlockingQueue<Trace>()
        val lastSentTimes = ConcurrentHashMap<TraceStatusCode, Long>()
        val workerExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    }

    /**
     * Loops until interrupted, and take blocks while the queue is empty. If a code was last
     * recorded at 10000 ms and the clock reads 13000 ms, the gap of 3000 is under 5000, so the
     * trace is dropped. The recorded time is the trace's own timestamp, not the send time.
     */
    private val worker = Runnable {
        while (true) {
            try {
                val trace = traceQueue.take()
                if (trace.needsRateLimiting()) {
                    val statusCode = trace.statusCode
                    if (statusCode != null) {
                        val lastSentTime = lastSentTimes[statusCode] ?: 0L
                        if (System.currentTimeMillis() - lastSentTime < 5000L) {
                            continue // Skip if it's within the rate limit period
                        }
                    }
                }
                dispatchService.dispatch(trace)
                trace.statusCode?.let { statusCode ->
                    lastSentTimes[statusCode] = trace.timestamp.time
                }
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                break
            } catch (e: RuntimeException) {
                // A trace that cannot be dispatched is dropped; the loop goes on with the next one.
            }
        }
    }

    /**
     * The queue and executor are shared by all instances, and the single thread keeps running the
     * first worker, so a later instance's worker waits behind it.
     */
    init {
        startWorker()
    }

    fun startWorker() {
        workerExecutor.submit(worker)
    }

}
