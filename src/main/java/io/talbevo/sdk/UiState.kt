package io.talbevo.sdk

/**
 * The state of a request a screen waits on, with the error that ended it in ERROR.
 */
class UiState(val status: BackgroundCheckStatus, val error: Throwable? = null)
