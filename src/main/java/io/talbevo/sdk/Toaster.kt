package io.talbevo.sdk

import android.content.Context
import android.widget.Toast

/**
 * Shows one of the SDK's messages as a long toast.
 */
object Toaster {
    fun show(context: Context, messageResId: Int) {
        Toast.makeText(context, context.getString(messageResId), Toast.LENGTH_LONG).show()
    }

    fun show(context: Context, message: String, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }
}
