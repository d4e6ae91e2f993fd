package io.talbevo.sdk

/**
 * Adds no members; all behaviour comes from UseCase.
 */
class FaceRepositoryWrapper(internal val faceRepository: FaceRepository): UseCase<Unit, Any>() {

}
