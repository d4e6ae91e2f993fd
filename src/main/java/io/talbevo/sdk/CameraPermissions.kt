/*
 * Holds the runtime permissions that camera screens ask for.
 */
package io.talbevo.sdk

import android.Manifest

object CameraPermissions {

    val CAMERA_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA
    )
}
