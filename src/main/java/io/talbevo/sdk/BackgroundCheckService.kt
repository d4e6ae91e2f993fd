package io.talbevo.sdk

import io.talbevo.sdk.core.domain.model.BackgroundCheckType

/**
 * Turns ongoing monitoring of the session's background check on or off with the chosen service.
 */
interface BackgroundCheckService {
    suspend fun updateMonitoring(token: String, type: BackgroundCheckType, enabled: Boolean): Unit?
}
