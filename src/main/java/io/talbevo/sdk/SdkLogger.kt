package io.talbevo.sdk

import android.util.Log

import kotlin.jvm.JvmStatic

/**
 * Logs a model run or analysis step under the SDK's log tag.
 */
internal fun String.toUqLog() = SdkLogger.logInfo(this)

internal object SdkLogger {
    @JvmStatic
    fun logHttpRequest(string: String) {
        // HTTP requests are not logged.
    }

    /**
     * All SDK logging shares this tag, which FaceEngineInitializer also uses directly.
     */
    fun logInfo(string: String) {
        Log.i("-----TalbevoSDK", string)
    }
}
