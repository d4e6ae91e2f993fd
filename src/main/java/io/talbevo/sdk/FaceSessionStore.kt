package io.talbevo.sdk

class FaceSessionStore(
    faceRepository: FaceRepositoryImpl
): UseCase<String, Any>() {

    /**
     * Stored under the FaceRepository interface type, although the constructor requires the
     * implementation.
     */
    @JvmField
    val faceRepository: FaceRepository = faceRepository
}
