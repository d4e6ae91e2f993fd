/*
 * Loads three TensorFlow Lite models from the app's assets and publishes them as shared executors
 * in companion properties. Constructing the class starts a coroutine on the IO dispatcher that
 * handles the models in turn. For each model, it copies the asset into the cache directory, reads
 * the copy back, passes the bytes through sp.d, and builds an Interpreter from a direct buffer.
 * Callers must wait until the coroutine has assigned a property before reading it. Reading one
 * earlier, or after a failure, throws UninitializedPropertyAccessException.
 */
package io.talbevo.sdk

import android.content.Context
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.tensorflow.lite.Interpreter

/**
 * Initializes all TF Lite models used in face processing.
 * Handles copying models from assets and creating interpreters.
 *
 * Initialization runs on a background thread.
 */
internal class FaceEngineInitializer(context: Context) {

    init {
        // The scope is created here and not kept, so nothing outside can cancel it; the
        // constructor returns before any model is ready.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                // Each copy must come before its createInterpreter call, which reads the copied
                // file back from the cache directory.
                copyModelFromAssets(context, "PE_FD")
                faceDetectionModel = FaceDetectionModelExecutor(createInterpreter(context, "PE_FD"))

                copyModelFromAssets(context, "PE_QD")
                faceQualityModel = FaceQualityDetector(createInterpreter(context, "PE_QD"))

                copyModelFromAssets(context, "PE_SD")
                eyesMouthModel = EyesMouthDetectionModelExecutor(createInterpreter(context, "PE_SD"))
                SdkLogger.logInfo("face ml initialisation done with success")
            } catch (e: Exception) {
                // Any exception stops the sequence. For example, if PE_QD fails,
                // faceDetectionModel is set, but faceQualityModel and eyesMouthModel stay
                // uninitialized.
                Log.i("-----TalbevoSDK", "face ml initialisation done with error ${e.message}", e)
            }
        }
    }


    companion object {

        @Throws(IOException::class)
        private fun copyModelFromAssets(context: Context, model: String) {
            context.assets.open(TALBEVO_FACE_PATH + File.separator + model).use { source ->
                val outputDir = context.cacheDir
                // The copy is named after the lowercased model name, so "PE_FD" becomes
                // cacheDir/pe_fd; createInterpreter rebuilds the same path.
                val outFile = File(outputDir.path + File.separator + model.lowercase(Locale.US))
                // Any earlier copy is deleted first, so the asset is written fresh on every
                // initialization.
                if (outFile.exists()) {
                    outFile.delete()
                }
                FileOutputStream(outFile).use { source.copyTo(it) }
            }
        }

        @Throws(IOException::class)
        private fun createInterpreter(context: Context, model: String): Interpreter {
            val outputDir = context.cacheDir
            val modelFile = File(outputDir.path + File.separator + model.lowercase(Locale.US))
            // A missing or zero-length copy is reported as an IOException, which the init block
            // catches and logs.
            if (!modelFile.exists() || modelFile.length() == 0L) {
                throw IOException("Model $model not found or empty")
            }
            // The file bytes go through the native sp.d before they are loaded.
            val modelBytes = sp.d(modelFile.readBytes())
            // The processed bytes are placed in a direct buffer in native byte order, which is the
            // form passed to the Interpreter constructor.
            val justBuff = ByteBuffer.allocateDirect(modelBytes.size).apply {
                order(ByteOrder.nativeOrder())
                put(modelBytes)
            }
            val interpreterOptions = Interpreter.Options().apply {
                setUseXNNPACK(true) // Enable XNNPACK for faster inference
            }
            return Interpreter(justBuff, interpreterOptions)
        }

        /**
         * Asset subfolder that holds the three model files.
         */
        private const val TALBEVO_FACE_PATH = "uq_face"

        /**
         * Assigned from the background coroutine; reading it before that assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var faceDetectionModel: FaceDetectionModelExecutor

        lateinit var faceQualityModel: FaceQualityDetector

        lateinit var eyesMouthModel: EyesMouthDetectionModelExecutor

    }
}
