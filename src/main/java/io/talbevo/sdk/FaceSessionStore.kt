/*
 * UseCase<String, Any> exposing the given repository as a FaceApiService field.
 */
package io.talbevo.sdk

class FaceSessionStore(
    faceRepository: FaceRepository
): UseCase<String, Any>() {

    @JvmField
    val faceRepository: FaceApiService = faceRepository
}
