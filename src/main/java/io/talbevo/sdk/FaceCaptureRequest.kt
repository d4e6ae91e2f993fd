/*
 * Carries a live face image and an optional audit trail image as byte arrays, with Gson field
 * names fixed by the annotations. Equality and hashing are overridden to compare array contents
 * rather than references.
 */
package io.talbevo.sdk

import com.google.gson.annotations.SerializedName

data class FaceCaptureRequest(@SerializedName("liveImage1") val liveImage1: ByteArray,
                              @SerializedName("auditTrailImage") val auditTrailImage: ByteArray?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaceCaptureRequest

        if (!liveImage1.contentEquals(other.liveImage1)) return false
        // Two requests match only when both audit images are null or both hold equal bytes.
        if (auditTrailImage != null) {
            if (other.auditTrailImage == null) return false
            if (!auditTrailImage.contentEquals(other.auditTrailImage)) return false
        } else if (other.auditTrailImage != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = liveImage1.contentHashCode()
        result = 31 * result + (auditTrailImage?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FaceValidateRequest(liveImage1=${liveImage1.contentToString()}, auditTrailImage=${auditTrailImage.contentToString()})"
}
