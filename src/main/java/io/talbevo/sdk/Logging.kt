package io.talbevo.sdk

/**
 * Model-run logging: the message is built only when it is logged, under the SDK's log tag.
 */
internal object Logging {
    fun d(message: () -> String) = SdkLogger.logInfo(message())

    fun v(message: () -> String) = SdkLogger.logInfo(message())

    fun e(throwable: Throwable) = SdkLogger.logInfo(throwable.message.toString())
}
