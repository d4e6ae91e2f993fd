/*
 * Builds an Intent limited to the host package, with an action made of the application id plus the
 * passport reader suffix.
 */
package io.talbevo.sdk

import android.content.Intent

internal object PassportIntentFactory {

    fun createIntent(applicationId: String): Intent {
        return Intent().apply {
            setPackage(applicationId)
            action = "$applicationId.io.talbevo.sdk.reader.passport"
        }
    }
}
