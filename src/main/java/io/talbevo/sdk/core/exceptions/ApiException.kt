package io.talbevo.sdk.core.exceptions

/**
 * A failed backend call: the HTTP status, and the error code and message of the response body
 * (empty when the body had none).
 */
class ApiException(
    val errorCode: Int,
    val errorMessage: String,
    val errorReason: String
) : Exception("$errorCode $errorMessage $errorReason")
