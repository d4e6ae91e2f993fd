package ae.belvatro.libraryuaepass.utils

import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * [FileUtils] class contains helper methods for file operations
 */
object FileUtils {
    private val TAG = FileUtils::class.java.name

    /**
     * To save the byte array to the External Storage
     * @param fileName String - output file name
     * @param inputStream ByteArray - bytes that contain file's content
     * @return True - file is written successfully, False- Failed to write the file
     */
    @JvmStatic
    fun saveToExternalStorage(fileName: String, inputStream: ByteArray): Boolean {
        // Nullable so the finally block can skip close when the FileOutputStream constructor
        // itself failed.
        var mOutput: OutputStream? = null
        var success = false
        try {
            val downLoadsPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            // FileOutputStream replaces any existing file with this name in Downloads.
            val filePath = downLoadsPath.path + File.separator + fileName
            val mFile = File(filePath)
            try {
                mOutput = FileOutputStream(mFile)
                mOutput.write(inputStream)
                mOutput.flush()
            } catch (e: Exception) {
                // Any failure while opening or writing returns false here, but the finally block
                // still closes the stream before the method returns.
                return success
            } finally {
                // This runs on both the success and failure paths. An IOException thrown by close
                // reaches the outer catch, so success stays false.
                mOutput?.close()
            }
            // Only report success once the stream was closed without error
            success = true
        } catch (e: IOException) {
            // Closing the stream failed; report failure
        }
        return success
    }
}
