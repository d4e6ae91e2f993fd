package io.talbevo.sdk

/**
 * Adds no members; all behaviour comes from UseCase.
 */
class FaceRepositoryWrapper(private val faceRepository: FaceRepository): UseCase<Unit, Any>() {

}
