/*
 * Builds an Intent limited to the given application package, carrying a package-prefixed action.
 */
package io.talbevo.sdk

import android.content.Intent

object BackgroundCheckIntents {

    @JvmStatic
    fun buildBackgroundCheckIntent(applicationId: String): Intent {
        val intent = Intent()
        intent.setPackage(applicationId)
        // The id prefix keeps actions distinct between host apps.
        intent.action = "$applicationId.io.talbevo.sdk.background.check"
        return intent
    }
}
