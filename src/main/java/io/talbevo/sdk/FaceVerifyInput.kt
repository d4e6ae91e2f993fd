/*
 * Holds the enrollment identifier and image bytes for a face verification request under Gson field
 * names, and overrides equality, hashing and printing so the byte arrays are compared and shown by
 * content rather than by reference.
 */
package io.talbevo.sdk

import com.google.gson.annotations.SerializedName

class FaceVerifyInput(
    @SerializedName("enrollmentIdentifier") val enrollmentIdentifier: String,
    @SerializedName("liveImage1") val liveImage1: ByteArray,
    @SerializedName("auditTrailImage") val auditTrailImage: ByteArray?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaceVerifyInput

        if (enrollmentIdentifier != other.enrollmentIdentifier) return false
        if (!liveImage1.contentEquals(other.liveImage1)) return false
        // Two null audit images count as equal, while one null and one present count as different.
        if (auditTrailImage != null) {
            if (other.auditTrailImage == null) return false
            if (!auditTrailImage.contentEquals(other.auditTrailImage)) return false
        } else if (other.auditTrailImage != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enrollmentIdentifier.hashCode()
        result = 31 * result + liveImage1.contentHashCode()
        // A null audit image adds 0, which matches the null case in equals.
        result = 31 * result + (auditTrailImage?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FaceVerifyInput(" +
                "enrollmentIdentifier=$enrollmentIdentifier, " +
                "liveImage1=${liveImage1.contentToString()}, " +
                "auditTrailImage=${auditTrailImage?.contentToString()}" +
                ")"
    }
}
