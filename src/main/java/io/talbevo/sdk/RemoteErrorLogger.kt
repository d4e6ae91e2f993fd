package io.talbevo.sdk

import android.util.Log
import io.talbevo.sdk.core.TalbevoSDK

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Logs errors to the remote endpoint
 */
internal class RemoteErrorLogger : ErrorLogger {
    /**
     * Sends the error to the remote error log endpoint
     * @param token current authentication token
     * @param stacktrace the stacktrace of the error/exception. If [Throwable] object is provided, you can receive the string by calling field `stackTrace`
     * @param message the message of the error/exception. If [Throwable] object is provided, you can receive the string by calling field `message`
     */
    override fun sendError(token: String, stacktrace: String, message: String) {
        // A fresh IO scope per call means the send is not cancelled with any caller lifecycle; the
        // method returns before the request completes.
        CoroutineScope(Dispatchers.IO).launch {
            val request = EventError(message, stacktrace)
            try {
                val container = TalbevoSDK.appContainer

                container.apiClient
                    .executeWithRetry(
                        path = "api/v2/event/error",
                        method = ApiClient.HttpMethod.POST,
                        headers = mapOf("Authorization" to token),
                        body = request,
                        responseType = Unit::class.java
                    )
            } catch (t: Exception) {
                // Failures are only logged locally; nothing is rethrown, so reporting an error can
                // never raise a new one.
                Log.e(this::class.java.name, t.message, t)
            }
        }
    }
}
