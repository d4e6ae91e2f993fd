package io.talbevo.sdk

import android.util.Log

import kotlin.jvm.JvmStatic

internal object Logger3 {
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
