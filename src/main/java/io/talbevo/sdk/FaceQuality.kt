/*
 * Face quality labels: clear, blurred, noisy, hazed, their combinations, or undefined.
 */
package io.talbevo.sdk

enum class FaceQuality {
    CLEAR,
    BLURRED,
    NOISE,
    BLURRED_NOISE,
    HAZED,
    BLURRED_HAZED,
    NOISE_HAZED,
    BLURRED_NOISE_HAZED,
    UNDEFINED
}
