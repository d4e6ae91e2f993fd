package io.talbevo.sdk

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Base64
import net.sf.scuba.smartcards.CardFileInputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import java.nio.charset.StandardCharsets

/**
 * Stream, network-callback and base-URL helpers; every failure here is absorbed and never reaches
 * the caller.
 */
object StreamUtils {

    /**
     * Reads until the stream reports -1, in 8 KB chunks; an empty file gives an empty array.
     */
    fun toByteArray(input: CardFileInputStream): ByteArray {
        val buffer = ByteArrayOutputStream()
        val data = ByteArray(8192)
        var bytesRead: Int
        while (input.read(data).also { bytesRead = it } != -1) {
            buffer.write(data, 0, bytesRead)
        }
        return buffer.toByteArray()
    }

    fun registerNetworkCallback(activity: Activity, connectivityCallback: ConnectivityCallback) {
        try {
            // Requires internet capability on Wi-Fi or cellular; several transport types match any
            // one of them.
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

            activity.getSystemService(ConnectivityManager::class.java)
                ?.registerNetworkCallback(networkRequest, connectivityCallback)
        } catch (e: Exception) {
            e.message
            // no-op
        }
    }

    /**
     * Gives the configured base URL only if it is HTTPS and its host is an entry of allowedHosts
     * or a subdomain of one, otherwise DEFAULT_BASE_URL.
     */
    fun Context.getBaseUrl(): String {
        var baseUrl = this.getString(R.string.uq_api_base_url)
        if(!baseUrl.endsWith("/")) baseUrl = "$baseUrl/"
        return if(baseUrl.lowercase().startsWith("https")) {
            try {
                val urlParsed = URL(baseUrl)
                // A match on whole labels, so "api.vendor.example" is accepted as well as
                // "vendor.example", but "evilvendor.example" is not.
                val isAllowed = allowedHosts.any { urlParsed.host.lowercase().let { h -> h == it || h.endsWith(".$it") } }
                if(isAllowed) baseUrl else DEFAULT_BASE_URL
            } catch (e: Exception) {
                e.message
                DEFAULT_BASE_URL
            }
        } else {
            DEFAULT_BASE_URL
        }
    }

    /**
     * Errors are swallowed, so removing a callback that was never registered does not throw.
     */
    fun unregisterNetworkCallback(activity: Activity, connectivityCallback: ConnectivityCallback) {
        try {
            activity.getSystemService(ConnectivityManager::class.java)
                ?.unregisterNetworkCallback(connectivityCallback)
        } catch (e: Exception) {
            e.message
            // no-op
        }
    }

    /**
     * Fallback base URL, used when the configured one is not HTTPS, cannot be parsed
     * or its host is not in [allowedHosts].
     */
    val DEFAULT_BASE_URL = String(
        Base64.decode("aHR0cHM6Ly9pZC5kZXYudXF1ZG8uaW8v", Base64.DEFAULT),
        StandardCharsets.UTF_8
    )

    /**
     * Hosts accepted, with their subdomains, for an HTTPS base URL.
     */
    val allowedHosts = listOf("vendor.example", "intranet.example", "telecom.example", "registry.example")
}
