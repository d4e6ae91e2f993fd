/*
 * Builds an Intent aimed at the given application package, with an action made of that id followed
 * by a fixed suffix.
 */
package io.talbevo.sdk

import android.content.Intent

object ReaderIntentFactory {
    fun createReaderIntent(applicationId: String): Intent {
        return Intent().apply {
            `package` = applicationId
            action = "$applicationId.io.talbevo.sdk.reader.dza.id"
        }
    }
}
