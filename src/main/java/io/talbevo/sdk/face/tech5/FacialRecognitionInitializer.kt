/*
 * Constructing an instance builds a FaceEngineInitializer from the given context and keeps
 * nothing.
 */
package io.talbevo.sdk.face.tech5

import android.content.Context
import io.talbevo.sdk.FaceEngineInitializer

class FacialRecognitionInitializer(context: Context) {

    init {
        FaceEngineInitializer(context)
    }

}
