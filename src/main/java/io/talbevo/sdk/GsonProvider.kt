/*
 * Holds one shared Gson instance, created once with default settings.
 */
package io.talbevo.sdk

import com.google.gson.Gson

object GsonProvider {
    val gson = Gson()
}
