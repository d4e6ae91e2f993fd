/*
 * Lists five liveness action values: mouth, and opening or closing each eye.
 */
package io.talbevo.sdk

enum class LivenessAction {
    MOUTH, RIGHT_EYE_OPEN, LEFT_EYE_OPEN, RIGHT_EYE_CLOSE, LEFT_EYE_CLOSE;
}
