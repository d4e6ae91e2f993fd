/*
 * Wraps a FaceRepository in a use case, exposing it module-wide typed as FaceApiService.
 */
package io.talbevo.sdk

class FaceRepositoryCache(faceRepository: FaceRepository) : UseCase<String, Any>() {
    internal val faceRepository: FaceApiService = faceRepository
}
