package io.talbevo.sdk

/**
 * Which side of a document the camera is looking at.
 */
enum class CameraSide {
    FRONT,
    BACK
}
