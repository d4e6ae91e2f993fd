package io.talbevo.sdk.core

import android.content.Context

import io.talbevo.sdk.core.analytics.Tracer
import io.talbevo.sdk.face.tech5.FacialRecognitionInitializer
import io.talbevo.sdk.AppComponents
import io.talbevo.sdk.TraceDispatcher
import io.talbevo.sdk.TraceRepository
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.Flags
import io.talbevo.sdk.SdkLogger
import io.talbevo.sdk.scanner.ScannerInitializer

import java.util.UUID

import kotlin.jvm.JvmStatic

//
// TalbevoSDK
//
// Main SDK final class. Resembling singleton pattern.
object TalbevoSDK {

    @JvmStatic
    fun getSDKVersion() = "3.1.2"

    //
    // SDK initialisation.
    @JvmStatic
    fun init(context: Context, tracer: Tracer?) {

        // the native libraries are not available on these architectures
        val architecture = System.getProperty("os.arch")
        // Returns before anything is set, so on these architectures appContainer stays
        // uninitialized and isSDKInitialized stays false.
        if (listOf("x86", "x86_64", "mips", "mips64", "i686").any { architecture?.contains(it) == true }) {
            return
        }

        // Runs on every call, so a repeated init swaps in a container built from the newest
        // context.
        appContainer = AppComponents(context)
        // A repeat call only replaces the tracer when one is given; a null tracer keeps the
        // current one.
        if (isSDKInitialized) {
            if (tracer != null) {
                val manager = TraceLogger()
                manager.dispatcher = TraceDispatcher(TraceRepository(tracer))
                TraceLogger.instance = manager
            }
            return
        }

        // try to load the native libs here
        if (!Flags.enabled) {
            // Any library failing to load leaves Flags.enabled false, and init then returns before
            // the scanner and face initializers run.
            try {
                // native lib from scanner sdk
                System.loadLibrary("opencv_java4")
                System.loadLibrary("scanning-native-lib")
                System.loadLibrary("scanning-native-jni-lib")

                // mark it as enabled
                Flags.enabled = true
            } catch (ex: UnsatisfiedLinkError) {
                // the native libraries are optional
            }
        }

        if (tracer != null) {
            val manager = TraceLogger()
            manager.dispatcher = TraceDispatcher(TraceRepository(tracer))
            TraceLogger.instance = manager
        } else {
            // A no-op tracer is installed so TraceLogger.instance always has a dispatcher after
            // the first init.
            val manager = TraceLogger()
            manager.dispatcher = TraceDispatcher(TraceRepository(TraceLogger.NoOpTracer))
            TraceLogger.instance = manager
        }

        val preferences = context.getSharedPreferences("talbevo_preferences", Context.MODE_PRIVATE)

        // mark here, once a session starts the locale should be set into the preferences shared
        preferences.edit().remove("key_locale").apply()

        // let generate a stable device identifier here
        val identifier = preferences.getString("device_identifier", null)
        // Written only when absent, so the identifier stays the same across launches until app
        // data is cleared.
        if (identifier == null) {
            preferences.edit().putString("device_identifier", UUID.randomUUID().toString()).apply()
        }

        // sdk is now initialized
        isSDKInitialized = true

        SdkLogger.logInfo("Init sdk called")

        if (!Flags.enabled) {

            // native libs not loaded
            // in this case, do not load Scanner, neither FR sdks

            return
        }

        // Each initializer is tried on its own, so one failing does not stop the others from
        // running.
        try {
            // invoke the scanner initializer
            val loader = ScannerInitializer::class.java
            loader.getConstructor(Context::class.java).newInstance(context)
        } catch (e: Exception) {
            e.message
        }

        try {
            // invoke the face with Bio ID initializer
            val loader = Class.forName("io.talbevo.sdk.face.bioid.FacialRecognitionInitializer")
            loader.getConstructor(Context::class.java).newInstance(context)
        } catch (e: Exception) {
            e.message
        }

        try {
            // invoke the tech5 face initializer
            val loader = FacialRecognitionInitializer::class.java
            loader.getConstructor(Context::class.java).newInstance(context)
        } catch (e: Exception) {
            e.message
        }
    }

    @JvmStatic
    fun setLocale(context: Context, locale: String) {
        // Uses the same preferences file and key that init clears on first call.
        context.getSharedPreferences("talbevo_preferences", Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_LOCALE, locale)
            .apply()
    }

    @JvmStatic
    fun init(context: Context) {
        init(context, null)
    }

    // internal variables, only access from within the package or lib
    internal lateinit var appContainer: AppComponents
        private set
    internal var isSDKInitialized: Boolean = false
        private set
    internal var loader: Flags = Flags()

}
