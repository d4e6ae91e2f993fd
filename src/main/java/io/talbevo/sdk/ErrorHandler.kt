/*
 * Turns failed backend calls into user feedback. mapErrorToMessage picks a string resource from
 * the error text and falls back on the HTTP code when the text is unknown. handleError decides for
 * each HTTP status whether to show a toast and let the screen carry on, returning null, or to end
 * the flow with an ErrorStatus through finishWithError. The counter for HTTP 500 retries lives in
 * the companion, so every ErrorHandler instance shares it.
 */
package io.talbevo.sdk

import android.content.Context
import io.talbevo.sdk.core.exceptions.ApiException
import java.net.HttpURLConnection

class ErrorHandler(private val context: Context) {

    companion object {
        /**
         * Only the 500 branch of handleError changes this counter. Other errors in between do not
         * reset it, so the 500s need not be consecutive to count.
         */
        private var retryCount: Int = 0
        /**
         * The error text is checked first, and some texts share a message. For example,
         * FACE_ZOOM_LIVENESS_FAILED shows the same text as FACE_LIVENESS_FAILED. An unknown text
         * falls back on the code: 503 gives service unavailable, 504 gives timeout, and anything
         * else gives the generic message.
         */
        internal fun mapErrorToMessage(exception: ApiException): Int {
            return when (exception.errorMessage) {
                "FACE_NO_MATCH" -> R.string.uq_error_face_no_match
                "FACE_LIVENESS_FAILED" -> R.string.uq_error_face_liveness_failed
                "FACE_ZOOM_LIVENESS_FAILED" -> R.string.uq_error_face_liveness_failed
                "FACE_ZOOM_LIVENESS_RETRY" -> R.string.uq_error_face_liveness_retry
                "SCAN_DOCUMENT_EDIT_NOT_ENABLED" -> R.string.uq_error_scan_document_edit_not_enabled
                "SCAN_DOCUMENT_NOT_RECOGNIZED" -> R.string.uq_error_scan_document_not_recognized
                "SCAN_DOCUMENT_EXPIRED" -> R.string.uq_error_scan_document_expired
                "SCAN_DOCUMENT_FRONT_BACK_MISMATCH" -> R.string.uq_error_scan_document_front_back_mismatch
                "READ_DOCUMENT_EXPIRED" -> R.string.uq_error_read_document_expired
                "READ_DOCUMENT_VALIDATION_FAILED" -> R.string.uq_error_read_document_invalid
                "READ_DOCUMENT_INVALID_SIGNATURE" -> R.string.uq_error_read_document_invalid
                "SESSION_EXPIRED_OR_NOT_FOUND" -> R.string.uq_error_session_expired_or_not_found
                "INVALID_INPUT" -> R.string.uq_error_invalid_input

                else -> {
                    when (exception.errorCode) {
                        HttpURLConnection.HTTP_UNAVAILABLE -> R.string.uq_error_service_unavailable
                        HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> R.string.uq_error_request_timeout
                        else -> R.string.uq_error_something_wrong
                    }
                }
            }
        }
    }

    /**
     * Returns the status the flow was ended with, or null when the caller may stay on screen.
     * showToast only controls toasts; ending the flow happens either way.
     */
    fun handleError(callback: BaseTalbevoActivity, throwable: Throwable, showToast: Boolean): ErrorStatus? {
        return if (throwable is ApiException) {
            // A null result means the error is recoverable. Any code not listed below, such as
            // 404, ends the flow as UNEXPECTED_ERROR.
            val finalException = when (throwable.errorCode) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> ErrorStatus.INVALID_SESSION
                HttpURLConnection.HTTP_FORBIDDEN -> ErrorStatus.FORBIDDEN
                HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> ErrorStatus.PAYLOAD_ERROR
                // HTTP 408 is reported as the network being unavailable.
                HttpURLConnection.HTTP_CLIENT_TIMEOUT -> {
                    if (showToast) Toaster.show(context, R.string.uq_error_network_unavailable)
                    null
                }
                HttpURLConnection.HTTP_UNAVAILABLE -> {
                    if (showToast) Toaster.show(context, R.string.uq_error_service_unavailable)
                    null
                }
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                    if (showToast) Toaster.show(context, R.string.uq_error_request_timeout)
                    null
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                    // Trace: the first 500 moves the count from 0 to 1 and shows a toast, and the
                    // second moves it to 2 and shows a toast. The third sees 2 > 1, resets the
                    // count to 0 and ends the flow with INTERNAL_ERROR.
                    if (retryCount > 1) { // 2 request errors
                        retryCount = 0
                        ErrorStatus.INTERNAL_ERROR
                    } else {
                        retryCount++
                        if (showToast) Toaster.show(context, R.string.uq_error_internal_error)
                        null
                    }
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    if (throwable.errorMessage == "SESSION_EXPIRED_OR_NOT_FOUND") {
                        ErrorStatus.INVALID_SESSION
                    } else if (showToast && throwable.errorMessage != "READ_DOCUMENT_INVALID_SIGNATURE" && throwable.errorMessage != "READ_DOCUMENT_VALIDATION_FAILED") {
                        val id = mapErrorToMessage(throwable)
                        Toaster.show(context, id)
                        null
                    } else {
                        null
                    }
                }
                else -> ErrorStatus.UNEXPECTED_ERROR
            }
            // finishWithError runs only when a status was chosen, and it gets null as its second
            // argument.
            if (finalException != null) {
                callback.finishWithError(finalException, null)
            }
            finalException
        } else {
            // Any throwable that is not an ApiException shows the generic message even when
            // showToast is false, and it never ends the flow.
            Toaster.show(context, R.string.uq_error_something_wrong)
            null
        }
    }
}

/**
 * The message shown for a failed backend call, as ErrorHandler maps it.
 */
internal fun Context.mapErrorToMessage(exception: ApiException): Int = ErrorHandler.mapErrorToMessage(exception)
