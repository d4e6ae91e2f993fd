package io.talbevo.sdk

class LookupCache(
    private val lookupRepository: IdLookupClient
) : UseCase<String, Any>() {

    val apiClient: ApiClient
        get() = lookupRepository.networkRequestManager

    /**
     * Posts the form fields to the lookup step's endpoint and returns the answer's text, a JSON map
     * of strings.
     */
    suspend fun submitLookup(token: String, sessionId: String, endpoint: String, formFields: Map<String, String>): String =
        apiClient.executeWithRetry(
            endpoint,
            ApiClient.HttpMethod.POST,
            mapOf("Authorization" to token, "UQ-Session-ID" to sessionId),
            formFields,
            String::class.java
        ).orEmpty()
}
