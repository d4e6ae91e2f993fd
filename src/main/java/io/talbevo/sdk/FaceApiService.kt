/*
 * Declares the suspend calls for face operations: posting a face token, captures and videos, and
 * fetching a face result, each taking a token as its first argument.
 */
package io.talbevo.sdk

interface FaceApiService {

    suspend fun postFaceByToken(token: String, faceToken: String): String

    suspend fun postFaceWithOptions(token: String, isOfflineMode: Boolean, scanToken: String, isFinal: Boolean, faceCaptureRequest: FaceCaptureRequest)

    suspend fun postFaceCapture(token: String, i: Int, faceCaptureRequestMap: FaceCaptureRequest): String?

    suspend fun getFaceResult(token: String): String

    suspend fun postFaceVideo(token: String, i: Int, verifyVideoInput: FaceVerifyInput): String
}
