package io.talbevo.sdk

import android.content.Intent

/**
 * Factory for constructing Oman-specific [Intent]s.
 */
object OmanIntentFactory {

    /**
     * Build an intent targeting the Oman ID reader activity,
     * using the host application's package name.
     */
    @JvmStatic
    fun buildOmanIntent(applicationId: String): Intent {
        // Setting the package keeps the intent inside the host app.
        return Intent().apply {
            `package` = applicationId
            // The action is prefixed with the host application id, for example
            // "com.host.io.talbevo.sdk.reader.oman.id".
            action = "$applicationId.io.talbevo.sdk.reader.oman.id"
        }
    }
}
