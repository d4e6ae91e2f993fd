/*
 * Holds one blur check's three percentages, a reject flag and an execution log. It gives
 * value-based equality and hashing over all five fields, with doubles compared by bit pattern
 * rather than by numeric ==.
 */
package io.talbevo.sdk

class BlurDetectionResult(
    @JvmField val lowPercentage: Double,
    @JvmField val mediumPercentage: Double,
    @JvmField val highPercentage: Double,
    @JvmField val reject: Boolean,
    @JvmField val executionLog: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlurDetectionResult) return false

        // compareTo gives a total order on Double, so NaN vs NaN counts as equal and 0.0 vs -0.0
        // counts as unequal. This matches Double.hashCode, so equal results always hash alike.
        if (lowPercentage.compareTo(other.lowPercentage) != 0) return false
        if (mediumPercentage.compareTo(other.mediumPercentage) != 0) return false
        if (highPercentage.compareTo(other.highPercentage) != 0) return false
        if (reject != other.reject) return false
        if (executionLog != other.executionLog) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals using multiplier 31, with reject adding 1 or 0.
     */
    override fun hashCode(): Int {
        var result = lowPercentage.hashCode()
        result = 31 * result + mediumPercentage.hashCode()
        result = 31 * result + highPercentage.hashCode()
        result = 31 * result + (if (reject) 1 else 0)
        result = 31 * result + executionLog.hashCode()
        return result
    }

    override fun toString(): String {
        return "BlurDetectionModelExecutionResult(lowPercentage=$lowPercentage, mediumPercentage=$mediumPercentage, highPercentage=$highPercentage, reject=$reject, executionLog=$executionLog)"
    }
}
