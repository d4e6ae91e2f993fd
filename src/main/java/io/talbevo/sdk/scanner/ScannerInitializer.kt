/*
 * Creating this class creates a ModelExecutors from the context and keeps no reference to it.
 */
package io.talbevo.sdk.scanner

import android.content.Context
import io.talbevo.sdk.ModelExecutors

class ScannerInitializer(context: Context) {
    init {
        ModelExecutors(context)
    }
}
