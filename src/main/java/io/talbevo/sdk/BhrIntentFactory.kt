/*
 * Builds an Intent addressed to the given package, whose action is that package name followed by a
 * fixed suffix.
 */
package io.talbevo.sdk

import android.content.Intent

internal object BhrIntentFactory {

    fun buildBhrIntent(applicationId: String): Intent = Intent().apply {
        setPackage(applicationId)
        action = "$applicationId.io.talbevo.sdk.reader.bhr.id"
    }
}
