/*
 * Constructing ModelExecutors starts a background load of ten TensorFlow Lite models into shared
 * companion slots. For each model it copies the asset from uq_scan into the cache directory, reads
 * it back, passes the bytes through sp.d and wraps them in an XNNPACK-enabled Interpreter.
 * loadStatus starts at LOADING and ends at DONE or ERROR, and scannerListener is told on the Main
 * thread. Callers must wait for DONE before reading any model slot. Any Exception records
 * initError and deletes every cached copy.
 */
package io.talbevo.sdk

import android.content.Context
import android.util.Log
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TraceStatus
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
import kotlinx.coroutines.withContext
import org.tensorflow.lite.Interpreter

class ModelExecutors(context: Context) {

    enum class ScannerLoadState {
        LOADING, DONE, ERROR
    }

    object ScannerHelper {
        /**
         * Logs the current loadStatus, then drops the listener, so later DONE or ERROR changes
         * notify no one.
         */
        fun clearListener() {
            SdkLogger.logInfo("scanner ml listener set and status is ${loadStatus}")
            scannerListener = null
        }

        /**
         * Lowercases with Locale.US so the file name does not depend on the device locale, e.g.
         * "ID_CLS" becomes cacheDir/id_cls even under a Turkish locale.
         */
        fun buildModelPath(context: Context, modelName: String): String {
            return context.cacheDir.path + File.separator + modelName.lowercase(Locale.US)
        }
    }

    companion object {
        /**
         * Read only inside the Main-thread callbacks at the end of loading, so a listener set
         * after that point gets no callback for the finished state.
         */
        @JvmField
        var scannerListener: ScanStatusListener? = null
        /**
         * Written only on the failure path, just before ERROR is reported.
         */
        @JvmField
        var initError: Throwable? = null

        /**
         * Each slot is assigned in init in the listed order; reading one before assignment throws
         * UninitializedPropertyAccessException, and a failed load leaves later slots unset.
         */
        lateinit var segmentationModel: TensorToMatConverter
        lateinit var sideClassifierModel: SideClassifierInterpreterHolder
        lateinit var qualityModel: ImageUtils
        lateinit var faceDetectionModel: FaceDetectionExecutor
        lateinit var glareDetectionModel: GlareDetector
        lateinit var idClassifierModel: ImageClassifier
        lateinit var mrzClassifierModel: InterpreterHolder
        lateinit var photoTamperingModel: ModelInterpreter
        lateinit var sceneClassificationModel: TfLiteInterpreterHolder
        lateinit var printDetectionModel: TfLiteInterpreterHolder

        /**
         * Set to DONE or ERROR on the IO thread before the Main-thread callback runs, so a
         * listener reading it there sees the final value.
         */
        @JvmField
        var loadStatus = ScannerLoadState.LOADING

        /**
         * A missing file is a no-op, and the delete result is not checked.
         */
        private fun deleteCachedModel(context: Context, name: String) {
            val existingFile = File(ScannerHelper.buildModelPath(context, name))
            if (existingFile.exists())
                existingFile.delete()
        }

        @Throws(IOException::class)
        private fun copyModelFromAssets(context: Context, name: String) {
            // The asset is opened under its original casing, while the cache copy uses the
            // lowercased path. A missing asset throws IOException, which ends up in init's catch.
            context.assets.open("uq_scan" + File.separator + name).use { input ->
                val existingFile = File(ScannerHelper.buildModelPath(context, name))
                // Removes any earlier copy so the file is written fresh each run.
                if (existingFile.exists())
                    existingFile.delete()
                // Both use blocks close their streams even if copyTo throws partway.
                FileOutputStream(existingFile).use { output ->
                    input.copyTo(output)
                }
            }
        }

        @Throws(IOException::class)
        private fun loadInterpreter(context: Context, name: String): Interpreter {
            val existingFile = File(ScannerHelper.buildModelPath(context, name))
            // Fails fast with IOException when the copy is absent or zero bytes long.
            if (!existingFile.exists() || existingFile.length() == 0L) throw IOException("Model $name not found or empty")
            // Bytes pass through the native sp.d before use, so the file on disk is not handed
            // to the Interpreter directly.
            val modelBytes = sp.d(existingFile.readBytes())
            // Interpreter takes its model from a direct ByteBuffer in native byte order, which is
            // filled with the processed bytes.
            val buffer = ByteBuffer.allocateDirect(modelBytes.size)
            buffer.order(ByteOrder.nativeOrder())
            buffer.put(modelBytes)
            val opts = Interpreter.Options().apply { setUseXNNPACK(true) }
            return Interpreter(buffer, opts)
        }
    }

    init {
        // A new scope with its own Job on the IO dispatcher; this class keeps no handle to it.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            try {
                // --- Segmentation model
                copyModelFromAssets(context, "ID_CS")
                segmentationModel = TensorToMatConverter(loadInterpreter(context, "ID_CS"))

                // --- Side classifier
                copyModelFromAssets(context, "ID_SC")
                sideClassifierModel = SideClassifierInterpreterHolder(loadInterpreter(context, "ID_SC"))

                // --- Quality model
                copyModelFromAssets(context, "ID_BD")
                qualityModel = ImageUtils(loadInterpreter(context, "ID_BD"))

                // --- Face detection
                copyModelFromAssets(context, "ID_FD")
                faceDetectionModel = FaceDetectionExecutor(loadInterpreter(context, "ID_FD"))

                // --- Glare detection
                copyModelFromAssets(context, "ID_GD")
                glareDetectionModel = GlareDetector(loadInterpreter(context, "ID_GD"))

                // --- ID classifier
                copyModelFromAssets(context, "ID_CLS")
                idClassifierModel = ImageClassifier(loadInterpreter(context, "ID_CLS"))

                // --- MRZ classifier
                copyModelFromAssets(context, "MRZ_CLS")
                mrzClassifierModel = InterpreterHolder(loadInterpreter(context, "MRZ_CLS"))

                // --- ID photo tampering model
                copyModelFromAssets(context, "ID_PTD")
                photoTamperingModel = ModelInterpreter(loadInterpreter(context, "ID_PTD"))

                // --- Scene classification model
                copyModelFromAssets(context, "ID_SCNCLS")
                sceneClassificationModel = TfLiteInterpreterHolder(loadInterpreter(context, "ID_SCNCLS"))

                // --- ID print detection model
                copyModelFromAssets(context, "ID_PD")
                printDetectionModel = TfLiteInterpreterHolder(loadInterpreter(context, "ID_PD"))

                // Status becomes DONE only after all ten slots are assigned.
                SdkLogger.logInfo("scanner ml initialisation done with success")
                loadStatus = ScannerLoadState.DONE
                withContext(Dispatchers.Main) {
                    scannerListener?.onModelStatusChanged(ScannerLoadState.DONE, null)
                    // The SDK INIT SUCCESS trace is recorded on Main together with the listener
                    // call.
                    TraceLogger.getInstance().addTrace(
                        Trace(
                            "",
                            TraceCategory.SDK,
                            TraceEvent.INIT,
                            TraceStatus.SUCCESS
                        )
                    )
                }
            } catch (e: Exception) {
                // Only Exception subclasses are caught here; a Throwable that is not an Exception
                // leaves loadStatus at LOADING.
                Log.i(
                    "-----IdScanSDK",
                    "scanner ml initialisation done with error ${e.message}", e
                )
                loadStatus = ScannerLoadState.ERROR
                initError = e
                withContext(Dispatchers.Main) {
                    scannerListener?.onModelStatusChanged(ScannerLoadState.ERROR, e)
                }

                // Clears all ten cache paths, including ones never written, which are no-ops.
                deleteCachedModel(context, "ID_CS")
                deleteCachedModel(context, "ID_BD")
                deleteCachedModel(context, "ID_SC")
                deleteCachedModel(context, "ID_FD")
                deleteCachedModel(context, "ID_GD")
                deleteCachedModel(context, "ID_CLS")
                deleteCachedModel(context, "MRZ_CLS")
                deleteCachedModel(context, "ID_PTD")
                deleteCachedModel(context, "ID_SCNCLS")
                deleteCachedModel(context, "ID_PD")
            }
        }
    }
}
