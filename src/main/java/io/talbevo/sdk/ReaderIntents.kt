/*
 * Builds an Intent bound to the given package, whose action is that package id plus a fixed
 * suffix.
 */
package io.talbevo.sdk

import android.content.Intent

internal object ReaderIntents {
    @JvmStatic
    fun buildActionIntent(applicationId: String): Intent {
        return Intent().apply {
            setPackage(applicationId)
            action = "$applicationId.io.talbevo.sdk.reader.qat.id"
        }
    }
}
