package io.talbevo.sdk

/**
 * The result of the ID Photo tampering detection model execution.
 */
data class IdPhotoTamperingDetectionModelExecutionResult(val confidence: Float, val executionLog: String) {
}
