/*
 * Sends JSON or multipart requests to a base URL taken from the context and returns the parsed
 * response, retrying once after a one-second pause on network failures or server errors. Both
 * executeWithRetry overloads attach the same identifying headers: a base64 JSON device
 * description, a fresh random request ID, and session, nonce and user IDs read from the shared
 * preference store. These are rebuilt on every attempt, so values written to the store between
 * attempts take effect. The JSON overload drives HttpURLConnection directly and hands success
 * bodies to parseBody, while the multipart overload builds a MultipartRequest and lets its send
 * return the result or throw.
 */
package io.talbevo.sdk

import android.content.Context
import android.os.Build
import android.util.Base64
import com.google.gson.JsonSyntaxException
import io.talbevo.sdk.core.exceptions.ApiException
import io.talbevo.sdk.core.network.ErrorResponse
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ApiClient(context: Context, private val sharedPreferences: SharedPreferencesStore) {

    /**
     * Computed once at construction, and every request URL is this string with the path appended
     * by plain concatenation, so the path must join onto it exactly.
     */
    private val baseUrl: String = with(StreamUtils) { context.getBaseUrl() }

    enum class HttpMethod {
        GET, POST, PUT
    }

    /**
     * Makes at most two attempts. A status of 204 returns null, and any other non-2xx status
     * throws ApiException carrying the status code and the parsed error fields.
     */
    suspend fun <T> executeWithRetry(
             path: String,
             method: HttpMethod,
             headers: Map<String, String>?,
             body: Any?,
             responseType: Class<T>): T? = withContext(Dispatchers.IO) {
        val maxRetries = 1
        // Attempts 0 and 1, each on a newly opened connection.
        for (attempt in 0..maxRetries) {
            val conn = (URL(baseUrl + path).openConnection() as? HttpURLConnection)
                ?: throw Exception("Cannot open HttpURLConnection")
            try {
                conn.requestMethod = method.name
                conn.connectTimeout = 15000
                conn.readTimeout = 70000
                conn.useCaches = false
                // Redirects are not followed, so a 3xx status falls into the error branch and
                // becomes an ApiException.
                conn.instanceFollowRedirects = false
                if (method != HttpMethod.GET) {
                    conn.doOutput = true
                    if (body != null) {
                        // Chunk length 0 selects the default chunk size, and this must be set
                        // before outputStream is opened further down.
                        conn.setChunkedStreamingMode(0)
                        conn.setRequestProperty("Transfer-Encoding", "chunked")
                    }
                    conn.setRequestProperty("Content-Type", "application/json; utf-8")
                    conn.setRequestProperty("Cache-Control", "no-cache")
                    conn.setRequestProperty("Accept", "application/json")
                }
                // Caller headers are applied after the defaults, so they can replace Content-Type
                // or Accept. The request ID, device info, nonce and user ID set below replace any
                // caller value of the same name.
                headers?.forEach { (key, value) ->
                    conn.setRequestProperty(key, value)
                }
                conn.setRequestProperty("UQ-Request-ID", UUID.randomUUID().toString())

                val key_device_nfc_available = sharedPreferences.getBoolean("key_device_nfc_available", false)
                val deviceId = sharedPreferences.getString("device_identifier")
                val deviceInfo = DeviceInfo().also {
                    it.manufacturer = Build.MANUFACTURER
                    it.model = Build.MODEL
                    it.osVersion = Build.VERSION.RELEASE
                    it.appVersion = "3.1.2"
                    it.nfcAvailable = key_device_nfc_available.toString()
                    deviceId?.let { id -> it.deviceIdentifier = id }
                }
                val infoJson = GsonProvider.gson.toJson(deviceInfo).toByteArray()
                // NO_WRAP keeps the base64 text on one line, since a line break cannot appear
                // inside a header value.
                val infoEncoded = Base64.encodeToString(infoJson, Base64.NO_WRAP)
                conn.setRequestProperty("UQ-Device-Info", infoEncoded)
                // The session ID is the one identifier a caller-supplied header keeps; the stored
                // value is used only when the caller sent none.
                if (conn.getRequestProperty("UQ-Session-ID") == null) {
                    val sessionId = sharedPreferences.getString("key_session_id")
                    if (!sessionId.isNullOrEmpty()) conn.setRequestProperty("UQ-Session-ID", sessionId!!)
                }
                val nonce = sharedPreferences.getString("key_nonce")
                if (!nonce.isNullOrEmpty()) conn.setRequestProperty("UQ-Nonce", nonce!!)
                val userId = sharedPreferences.getString("KEY_USER_ID")
                if (!userId.isNullOrEmpty()) conn.setRequestProperty("UQ-User-ID", userId!!)

                // request headers are only traced here
                for ((key, value) in conn.requestProperties) {
                    "${key}:${value}"
                }
                body?.let {
                    val requestBodyStr = GsonProvider.gson.toJson(it)
                    val input = requestBodyStr.toByteArray(StandardCharsets.UTF_8)
                    conn.outputStream.use { os -> os.write(input, 0, input.size) }
                }
                // Reading responseCode sends the request and blocks, bounded by the timeouts set
                // above.
                val code = conn.responseCode
                if (code in 200..299) {
                    // A 204 has no body, so the input stream is not read.
                    if (code == 204) return@withContext null
                    val text = BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() }
                    return@withContext parseBody(text, responseType)
                } else {
                    // errorStream can be null when the server sent no body, leaving errorBody
                    // null.
                    val errorBody = conn.errorStream?.let { es -> BufferedReader(InputStreamReader(es)).use { it.readText() } }
                    // For example, a 503 on attempt 0 waits one second and retries, while a 503 on
                    // attempt 1 throws ApiException(503, ...). A 4xx status is never retried.
                    if (code >= 500 && attempt < maxRetries) {
                        delay(1000)
                        continue
                    }

                    // These stay empty when the error body is blank or is not valid JSON, so the
                    // exception then carries only the status code.
                    var error : String = ""
                    var message : String = ""

                    if (!errorBody.isNullOrBlank()) {
                        try {
                            val errorResp = GsonProvider.gson.fromJson(errorBody, ErrorResponse::class.java)
                            error = errorResp.error
                            message = errorResp.message
                        } catch (e: JsonSyntaxException) {
                            // fallback if errorBody isn't valid JSON
                        }
                    }
                    throw ApiException(code, error, message)
                }
            } catch (ex: Exception) {
                // An ApiException thrown in the try block also reaches here and is rethrown
                // unchanged by the else branch.
                when (ex) {
                    is java.net.UnknownHostException, is java.net.SocketTimeoutException -> {
                        if (attempt < maxRetries) {
                            delay(1000)
                            continue
                        }
                        // After the last attempt, an unresolved host is reported as 408 and a
                        // timeout as 504, both with empty error and message.
                        if (ex is UnknownHostException) throw ApiException(408, "", "")
                        throw ApiException(504, "", "")
                    }
                    else -> throw ex
                }
            } finally {
                // Runs on every exit from the try block, including continue and return, so each
                // attempt releases its own connection.
                conn.disconnect()
            }
        }
        throw Exception("HTTP request failed after ${maxRetries + 1} attempts")
    }

    /**
     * Differs from the JSON overload in three ways. Stored session IDs always override caller
     * values. Network errors on the last attempt are rethrown as they are rather than mapped to
     * status codes. An ApiException with status 408 or 500 and above is retried once.
     */
    suspend fun <T> executeWithRetry(
        path: String,
        headers: Map<String, String>?,
        extraHeaders: Map<String, String>?,
        queryParams: List<MultipartFilePart>?,
        responseType: Class<T>
    ): T? = withContext(Dispatchers.IO) {
        val maxRetries = 1
        for (attempt in 0..maxRetries) {
            try {
                // Rebuilt on each attempt so that a retry gets a new request ID and the current
                // stored values. The linked map keeps caller headers in insertion order.
                val requestHeaders = linkedMapOf<String, String>()
                headers?.let { requestHeaders.putAll(it) }

                val key_device_nfc_available = sharedPreferences.getBoolean("key_device_nfc_available", false)
                val deviceId = sharedPreferences.getString("device_identifier")
                val deviceInfo = DeviceInfo().also {
                    it.manufacturer = Build.MANUFACTURER
                    it.model = Build.MODEL
                    it.osVersion = Build.VERSION.RELEASE
                    it.appVersion = "3.1.2"
                    it.nfcAvailable = key_device_nfc_available.toString()
                    deviceId?.let { id -> it.deviceIdentifier = id }
                }
                val infoJson = GsonProvider.gson.toJson(deviceInfo).toByteArray()
                val infoEncoded = Base64.encodeToString(infoJson, Base64.NO_WRAP)
                requestHeaders["UQ-Device-Info"] = infoEncoded

                requestHeaders["UQ-Request-ID"] = UUID.randomUUID().toString()
                val sessionId = sharedPreferences.getString("key_session_id")
                if (!sessionId.isNullOrEmpty()) requestHeaders["UQ-Session-ID"] = sessionId
                val nonce = sharedPreferences.getString("key_nonce")
                if (!nonce.isNullOrEmpty()) requestHeaders["UQ-Nonce"] = nonce
                val userId = sharedPreferences.getString("KEY_USER_ID")
                if (!userId.isNullOrEmpty()) requestHeaders["UQ-User-ID"] = userId

                val r = MultipartRequest(baseUrl + path, requestHeaders)

                // extraHeaders are written into the request as form fields through writeField, not
                // as HTTP headers.
                extraHeaders?.forEach { (k,v) -> r.writeField(k, v) }
                queryParams?.forEach { d -> r.writeFile(d.name, d.description, d.contentType, d.body) }

                return@withContext r.send(responseType)
            } catch (ex: Exception) {
                when (ex) {
                    is java.net.UnknownHostException,
                    is java.net.SocketTimeoutException -> {
                        if (attempt < maxRetries ) {
                            delay(1000)
                            continue
                        }
                        throw ex
                    }
                    is ApiException -> {
                        if (ex.errorCode >= 500 || ex.errorCode == 408) {
                            if (attempt < maxRetries) {
                                delay(1000)
                                continue
                            }
                        }
                        throw ex
                    }
                    else -> throw ex
                }
            }
        }
        throw Exception("HTTP request failed after ${maxRetries + 1} attempts")
    }

    /**
     * String targets get the raw response text, so a non-JSON body can be returned as it is; every
     * other type is parsed as JSON by Gson.
     */
    private fun <T> parseBody(s: String, c: Class<T>) : T? {
        if (c == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            return s as T
        }
        return GsonProvider.gson.fromJson(s, c)
    }

}
