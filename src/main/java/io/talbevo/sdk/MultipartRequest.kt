/*
 * Sends one multipart/form-data POST over HttpURLConnection and turns the reply into a parsed
 * object or an ApiException. The constructor sets up the connection, applies the caller's headers
 * and opens the body stream. writeField and writeFile then append parts that each begin with the
 * boundary, and send writes the closing boundary, reads the status and disconnects. Calls must
 * keep that order, and send must come last and only once, since it closes the stream and releases
 * the connection.
 */
package io.talbevo.sdk

import com.google.gson.JsonSyntaxException
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.core.network.ErrorResponse
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.security.SecureRandom

/**
 * A utility that sends a multipart/form-data POST request and reads its JSON response.
 */
@Suppress("DEPRECATION")
class MultipartRequest
/**
 * This constructor initializes a new HTTP POST request with content type
 * is set to multipart/form-data
 * @param requestURL
 * @param header
 * @throws IOException
 */
    (requestURL: String?, header: LinkedHashMap<String, String>) {
    // Picked once per request in init; every part delimiter and the Content-Type header must use
    // this same value.
    private val boundary: String

    private val lineEnd = "\r\n"
    private val dashes = "--"
    private val connection: HttpURLConnection
    private val outputStream: DataOutputStream

    init {
        boundary = BoundaryFactory.generate()
        SdkLogger.logHttpRequest("POST $requestURL")
        val url = URL(requestURL)
        // openConnection does not connect yet, so the settings and headers below can still be
        // applied.
        connection = url.openConnection() as HttpURLConnection
        connection.run {
            useCaches = false
            doOutput = true
            instanceFollowRedirects = false
            requestMethod = "POST"
            // Reads may wait up to 70 seconds for the server, while connecting is capped at 15
            // seconds.
            readTimeout = 70000
            connectTimeout = 15000
            // A chunk length of 0 picks the default size, so the body streams out as it is written
            // instead of being buffered to find its length.
            setChunkedStreamingMode(0)
            setRequestProperty("Transfer-Encoding", "chunked")
            setRequestProperty("Connection", "Keep-Alive")
            setRequestProperty("Cache-Control", "no-cache")
            setRequestProperty("Accept", "application/json")
            setRequestProperty("Content-Type", "multipart/form-data;boundary=$boundary")
        }
        // Caller headers are set after the defaults, so one with the same name replaces the
        // default; this has to happen before the output stream is opened.
        header.forEach {
            addHeader(it.key, it.value)
        }
        // Opening the output stream connects, which fixes the request headers; from here on only
        // body writes are possible.
        outputStream = DataOutputStream(connection.outputStream)
    }

    /**
     * Adds a form field to the request
     * @param name field name
     * @param value field value
     */
    internal fun writeField(name: String, value: String) {
        // Part layout: delimiter line, disposition, content type, a blank line, then the value
        // followed by CRLF.
        outputStream.writeBytes(dashes + boundary + lineEnd)
        outputStream.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"" + lineEnd)
        outputStream.writeBytes("Content-Type: text/plain; charset=UTF-8$lineEnd")
        outputStream.writeBytes(lineEnd)
        outputStream.writeBytes(value + lineEnd)
        outputStream.flush()
    }

    internal fun addHeader(name: String, value: String) {
        connection.setRequestProperty(name, value)
    }

    /**
     * Adds a binary file part to the request
     */
    internal fun writeFile(fieldName: String, fileName: String, contentType: String, uploadFile: ByteArray) {
        // Same layout as writeField plus a binary transfer-encoding line; for example, field dg1
        // with file dg1.bin gives name="dg1";filename="dg1.bin".
        outputStream.writeBytes(dashes + boundary + lineEnd)
        outputStream.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\";filename=\"" + fileName + "\"" + lineEnd)
        outputStream.writeBytes("Content-Type: " + contentType)
        outputStream.writeBytes(lineEnd)
        outputStream.writeBytes("Content-Transfer-Encoding: binary")
        outputStream.writeBytes(lineEnd)
        outputStream.writeBytes(lineEnd)

        // An empty array writes no bytes, so the part's content is only the trailing CRLF.
        if (uploadFile.isNotEmpty()) outputStream.write(uploadFile)
        outputStream.writeBytes(lineEnd)
        outputStream.flush()
    }

    /**
     * Completes the request and receives response from the server.
     * @return the response body parsed as [outputClass], or null for 204,
     * otherwise an exception is thrown.
     * @throws IOException
     */
    internal fun <T> send(outputClass: Class<T>): T? {
        // The closing delimiter has dashes on both sides; once the stream is closed, no more parts
        // can be written.
        outputStream.writeBytes(dashes + boundary + dashes + lineEnd)
        outputStream.flush()
        outputStream.close()
        try {
            // Reading the status waits for the server's reply and can throw the IOExceptions
            // handled below.
            val responseCode = connection.responseCode
            return if (responseCode in 200..299) {
                // connection ok
                if (responseCode == 204) return null
                // A 204 returns before the body is read; any other 2xx body is read whole as text
                // and parsed with the shared Gson instance.
                val reader = BufferedReader(InputStreamReader(BufferedInputStream(connection.inputStream))).use { bufferedReader ->
                    bufferedReader.readText()
                }
                GsonProvider.gson.fromJson(reader, outputClass)
            } else {
                // server returned error/status error
                val errorReader = connection.errorStream?.let { BufferedReader(InputStreamReader(it)) }?.use {
                    it.readText()
                } ?: ""
                // A missing error stream or a blank body leaves both texts empty, and unparseable
                // JSON resets them to empty, so the status code alone reaches the ApiException.
                var errorResponse = ""
                var errorMessageServer = ""
                if (errorReader.isNotBlank()) {
                    try {
                        GsonProvider.gson.fromJson(errorReader, ErrorResponse::class.java).let {
                            errorResponse = it.error
                            errorMessageServer = it.message
                        }
                    } catch (e: JsonSyntaxException) {
                        errorResponse = ""
                        errorMessageServer = ""
                    }
                }
                throw ApiException(responseCode, errorResponse, errorMessageServer)
            }
        } catch (e: IOException) {
            // A failed host lookup is reported as 408 and a timeout as 504, both with empty texts;
            // any other IOException propagates unchanged.
            when (e) {
                is UnknownHostException -> throw ApiException(HttpURLConnection.HTTP_CLIENT_TIMEOUT, "", "")
                is SocketTimeoutException -> {
                    throw ApiException(HttpURLConnection.HTTP_GATEWAY_TIMEOUT, "", "")
                }
                else -> throw e
            }
        } finally {
            // Runs on every path, including the 204 early return and every thrown exception.
            connection.disconnect()
        }
    }

    internal object BoundaryFactory {
        fun generate(): String {
            // Two random ints, each as eight zero-padded hex digits; for example 255 and -1 give
            // Boundary+000000FFFFFFFFFF.
            return "Boundary+" + String.format("%08X%08X", random.nextInt(), random.nextInt())
        }
    }

    companion object {

        /**
         * One generator shared by every instance through BoundaryFactory.
         */
        private val random = SecureRandom()
    }
}
