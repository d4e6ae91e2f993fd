package io.talbevo.sdk

/**
 * Builds a model run's log: the model description followed by the execution time line.
 */
internal object ModelLogFormatter {
    fun appendTo(timeLabel: StringBuilder, executionTime: Long, unit: String, description: StringBuilder): String =
        description.append(timeLabel).append(executionTime).append(unit).toString()
}
