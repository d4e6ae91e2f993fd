package io.talbevo.sdk

/**
 * Where a request a screen waits on stands: sent, answered, or failed.
 */
enum class BackgroundCheckStatus {
    LOADING,
    DONE,
    ERROR
}
