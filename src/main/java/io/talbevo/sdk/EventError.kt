/*
 * Gson-mapped pair of an error message and its stack trace text.
 */
package io.talbevo.sdk

import com.google.gson.annotations.SerializedName

data class EventError(
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("stackTrace")
    val stackTrace: String
)
