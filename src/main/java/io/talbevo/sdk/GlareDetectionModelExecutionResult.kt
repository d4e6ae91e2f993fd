package io.talbevo.sdk

/**
 * Glare percentages for region and full image, plus reject decision.
 */
data class GlareDetectionModelExecutionResult(
    val percentageROI: Double,
    val percentageFull: Double,
    val reject: Boolean,
    val executionLog: String
)
