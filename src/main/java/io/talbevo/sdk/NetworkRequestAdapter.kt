/*
 * Builds the scan URL and headers, then passes them to the API client and returns its ScanResult.
 */
package io.talbevo.sdk

class NetworkRequestAdapter(private val networkManager: ApiClient): ScannerRepository  {

    override suspend fun scan(
        header: String?,
        scanConfiguration: String?,
        server: Map<String, String>,
        request: List<MultipartFilePart>,
        acceptPolicy: Boolean,
        requestId: Int
    ): ScanResult {
        // requestId -1 omits the age parameter; acceptPolicy true with requestId 18 gives
        // api/v3/scan?disableExpiryValidation=true&enableAgeVerification=18.
        val apiUrl = if (requestId == -1) {
            "api/v3/scan?disableExpiryValidation=$acceptPolicy"
        } else {
            "api/v3/scan?disableExpiryValidation=$acceptPolicy&enableAgeVerification=$requestId"
        }

        // A null header becomes an empty Authorization value; the configuration header is added
        // only when non-null.
        val headers = mutableMapOf(Pair("Authorization", header.orEmpty()))
        scanConfiguration?.let {
            headers["UQ-Scan-Configuration"] = it
        }

        // A null response throws NullPointerException here.
        return networkManager.executeWithRetry(
            path = apiUrl,
            headers = headers.toMap(),
            extraHeaders = server,
            queryParams = request,
            responseType = ScanResult::class.java
        )!!
    }
}
