/*
 * Builds an Intent limited to the host package, with an action made of the application id plus the
 * Ghana ID reader suffix.
 */
package io.talbevo.sdk

import android.content.Intent

internal object GhaIdIntentFactory {

    fun createIntent(applicationId: String): Intent {
        return Intent().apply {
            setPackage(applicationId)
            action = "${applicationId}.io.talbevo.sdk.reader.gha.id"
        }
    }
}
