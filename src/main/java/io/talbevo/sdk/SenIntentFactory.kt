package io.talbevo.sdk

import android.content.Intent

/**
 * Factory for constructing Sen-specific [Intent]s.
 */
object SenIntentFactory {

    /**
     * Build an intent targeting the Sen ID reader activity,
     * using the host application's package name.
     */
    @JvmStatic
    fun buildSenIntent(applicationId: String): Intent {
        // Setting the package keeps the intent inside the host app.
        return Intent().apply {
            `package` = applicationId
            // The action is prefixed with the host application id, for example
            // "com.host.io.talbevo.sdk.reader.sen.id".
            action = "$applicationId.io.talbevo.sdk.reader.sen.id"
        }
    }
}
