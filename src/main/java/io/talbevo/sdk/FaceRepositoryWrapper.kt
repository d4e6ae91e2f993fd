package io.talbevo.sdk

/**
 * Adds no members; all behaviour comes from UseCase2.
 */
class FaceRepositoryWrapper(private val faceRepository: FaceRepository): UseCase2<Unit, Any>() {

}
