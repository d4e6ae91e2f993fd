package io.talbevo.sdk

/**
 * Matches a face capture against the face of the session's document.
 */
class PostFaceMatchApi(faceRepository: FaceRepository) : UseCase<String, Any>() {
    private val faceRepository: FaceApiService = faceRepository

    suspend fun postFaceMatch(token: String, minimumMatchLevel: Int, request: FaceCaptureRequest): String? =
        faceRepository.postFaceCapture(token, minimumMatchLevel, request)
}
