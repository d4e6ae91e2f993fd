/*
 * Builds an Intent restricted to the given package, whose action is that package id followed by a
 * fixed face suffix.
 */
package io.talbevo.sdk

import android.content.Intent

object FaceIntents {

    fun faceIntent(applicationId: String): Intent {
        val intent = Intent()
        intent.setPackage(applicationId)
        intent.action = "$applicationId.io.talbevo.sdk.face"
        return intent
    }
}
