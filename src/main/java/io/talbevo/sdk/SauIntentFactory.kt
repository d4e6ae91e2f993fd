/*
 * Builds an Intent addressed to the given package, whose action is that package name followed by a
 * fixed suffix.
 */
package io.talbevo.sdk

import android.content.Intent

internal object SauIntentFactory {

    fun buildSauIntent(applicationId: String): Intent = Intent().apply {
        setPackage(applicationId)
        action = "$applicationId.io.talbevo.sdk.reader.sau.id"
    }
}
