/*
 * Sends one analytics trace to the event analytics endpoint. upload formats the trace timestamp
 * and copies the trace's enum names into an EventAnalytics body. It posts this with retries,
 * authorised by the TraceLogger instance's label and tagged with the trace's session id. On any
 * exception, the trace is added back to TraceDispatcher's shared traceQueue.
 */
package io.talbevo.sdk

import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.analytics.Trace
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class TraceUploader(
    private val trace: Trace,
    private val holder: TraceDispatcher,
) {

    suspend fun upload(scope: CoroutineScope) {
        try {
            // Without a TraceLogger instance or label, the Authorization header is sent empty.
            val apiToken = TraceLogger.instance?.label ?: ""

            val sdf =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXX", Locale.ENGLISH).apply {
                    calendar = GregorianCalendar()
                }
            val timestampAsString = sdf.format(trace.timestamp)

            val analyticsEvent = EventAnalytics(
                category = trace.category.name,
                event = trace.event.name,
                status = trace.status.name,
                page = trace.page?.name,
                statusCode = trace.statusCode?.name,
                statusMessage = trace.statusMessage,
                documentType = trace.documentType?.name,
                timestamp = timestampAsString,
            )

            TalbevoSDK.appContainer.apiService.networkRequestManager.executeWithRetry(
                path = "api/v2/event/analytics",
                method = ApiClient.HttpMethod.POST,
                headers = mapOf(
                    "Authorization" to apiToken,
                    "UQ-Session-ID" to trace.sessionId,
                ),
                body = analyticsEvent,
                responseType = Unit::class.java
            )
        } catch (e: Exception) {
            // A trace that could not be sent goes back into the queue
            TraceDispatcher.traceQueue.add(trace)
        }
    }
}
