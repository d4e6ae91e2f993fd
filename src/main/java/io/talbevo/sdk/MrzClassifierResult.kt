package io.talbevo.sdk

/**
 * Class representing the result of the execution of MrzClassifierModel.
 */
internal data class MrzClassifierResult @JvmOverloads constructor(
    /** Model's prediction index.*/
    val index: Int,
    /** Model confidence for given index. */
    val confidence: Float,
    /** Model execution log */
    val executionLog: String
){
    /**
     * Prints the model execution name instead of the class name, so log lines read as
     * MrzClassifierModelExecutionResult.
     */
    override fun toString(): String {
        return "MrzClassifierModelExecutionResult(index=$index, confidence=$confidence, executionLog=$executionLog)"
    }
}
