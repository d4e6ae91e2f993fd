/*
 * Implements the face endpoints of FaceApiService. Each call builds a relative endpoint with query
 * parameters and passes it to ApiClient.executeWithRetry, together with the HTTP method, headers,
 * an optional body and the expected response class. The token goes unchanged into the
 * Authorization header. Calls that return String assert the result with !!, so a null from
 * executeWithRetry reaches the caller as a NullPointerException.
 */
package io.talbevo.sdk

import io.talbevo.sdk.ApiClient.HttpMethod

/**
 * Implementation of the FaceApiService interface.
 *
 * This class handles actual network calls to the server via an injected
 * network request manager.
 */
class FaceRepository(private val networkRequestManager: ApiClient) : FaceApiService {

    override suspend fun postFaceWithOptions(
        token: String,
        enrollFace: Boolean,
        options: String,
        enableOneToNVerification: Boolean,
        faceCaptureRequest: FaceCaptureRequest
    ) {
        var endPoint =
            "api/v3/face/t/validate?enrollFace=${enrollFace}&enableOneToNVerification=${enableOneToNVerification}"
        // options is appended raw after "&", so it must already be an encoded query string such as
        // "a=1&b=2"; an empty string adds nothing.
        if (options.isNotEmpty()) endPoint += "&$options"
        // The response is requested as Unit and discarded, so only failures reach the caller.
        networkRequestManager.executeWithRetry(
            endPoint,
            HttpMethod.POST,
            mapOf("Authorization" to token),
            faceCaptureRequest,
            Unit::class.java
        )
    }

    override suspend fun postFaceVideo(
        token: String,
        minimumMatchLevel: Int,
        faceCaptureRequest: FaceVerifyInput
    ): String {
        // A level of 0 leaves the parameter out; for example, 70 gives
        // api/v3/face/t/verify?minimumMatchLevel=70.
        val endPoint =
            if (minimumMatchLevel == 0) "api/v3/face/t/verify" else "api/v3/face/t/verify?minimumMatchLevel=${minimumMatchLevel}"

        return networkRequestManager.executeWithRetry(
            endPoint,
            HttpMethod.POST,
            mapOf("Authorization" to token, "Accept" to "*/*"),
            faceCaptureRequest,
            String::class.java
        )!!
    }

    override suspend fun postFaceByToken(token: String, faceId: String): String {
        // faceId is inserted without encoding, so it must already be a valid path segment.
        val endPoint = "api/v3/face/t/verify/${faceId}"
        // Sends a GET with a null body.
        return networkRequestManager.executeWithRetry(
            endPoint,
            HttpMethod.GET,
            mapOf("Authorization" to token, "Accept" to "*/*"),
            null,
            String::class.java
        )!!
    }

    override suspend fun postFaceCapture(
        token: String,
        minimumMatchLevel: Int,
        request: FaceCaptureRequest
    ): String {
        // Follows the same zero rule as postFaceVideo, but against the match path.
        val endPoint =
            if (minimumMatchLevel == 0) "api/v3/face/t/match" else "api/v3/face/t/match?minimumMatchLevel=${minimumMatchLevel}"

        return networkRequestManager.executeWithRetry(
            endPoint,
            HttpMethod.POST,
            mapOf("Authorization" to token, "Accept" to "*/*"),
            request,
            String::class.java
        )!!
    }

    override suspend fun getFaceResult(token: String): String {
        // Uses the same path as postFaceCapture, but as a GET with no body and no level parameter.
        val endPoint = "api/v3/face/t/match"
        val response = networkRequestManager.executeWithRetry(
            endPoint,
            HttpMethod.GET,
            mapOf("Authorization" to token, "Accept" to "*/*"),
            null,
            String::class.java
        )!!
        return response
    }

}
