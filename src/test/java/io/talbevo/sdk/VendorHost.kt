package io.talbevo.sdk

import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.net.UnknownHostException

/**
 * The SDK only talks to its HTTPS host; here that host is the backend stand-in on loopback.
 */
internal object VendorHost {
    init {
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "https") null else object : URLStreamHandler() {
                override fun openConnection(u: URL): URLConnection {
                    if (!u.host.endsWith("vendor.example")) throw UnknownHostException(u.host)
                    return URL(server.BackendSettings.origin + u.file).openConnection()
                }
            }
        }
    }

    fun routeToBackend() {
        server.Backend.start(0)
    }
}
