package io.talbevo.sdk

/**
 * Model-run logging: the message is built only when it is logged, under the SDK's log tag.
 */
internal object Logging {
    fun d(message: () -> String) = Logger3.logInfo(message())

    fun v(message: () -> String) = Logger3.logInfo(message())

    fun e(throwable: Throwable) = Logger3.logInfo(throwable.message.toString())
}
