/*
 * Carries one analytics event as a Gson-serializable record, with each property written under the
 * JSON key in its SerializedName annotation; the timestamp uses the key "@timestamp".
 */
package io.talbevo.sdk

import com.google.gson.annotations.SerializedName

/**
 * category, event, status and timestamp must be non-null, while page, statusCode, statusMessage
 * and documentType may be null.
 */
internal data class EventAnalytics(
    @SerializedName("category")
    val category: String,  // enrollment
    @SerializedName("event")
    val event: String,  // complete
    @SerializedName("status")
    val status: String,
    @SerializedName("page")
    val page: String?,  // read
    @SerializedName("statusCode")
    val statusCode: String?,
    @SerializedName("statusMessage")
    val statusMessage: String?,  // error description
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("@timestamp")
    val timestamp: String,
)
