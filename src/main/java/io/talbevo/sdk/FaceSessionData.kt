/*
 * Carries face session settings between Android components as a Parcelable, and it is also marked
 * Serializable. writeToParcel and CREATOR.createFromParcel must keep the same field order: two
 * strings, a flag written as 1 or 0, the nested specification, then the second flag.
 */
package io.talbevo.sdk

import android.os.Parcel
import android.os.Parcelable
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification
import java.io.Serializable

/**
 * Face session data
 *
 */
class FaceSessionData(
    val nonce: String,
    val sessionId: String,
    val secureWindowDisabled: Boolean,
    val facialRecognitionSpecification: FacialRecognitionSpecification,
    val incompleteSessionEnabled: Boolean
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nonce)
        out.writeString(sessionId)
        out.writeInt(if (secureWindowDisabled) 1 else 0)
        facialRecognitionSpecification.writeToParcel(out, flags)
        out.writeInt(if (incompleteSessionEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FaceSessionData> {
        /**
         * Each readString is forced non-null, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel) = FaceSessionData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            FacialRecognitionSpecification.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
        )
        override fun newArray(size: Int) = Array<FaceSessionData?>(size) { null }
    }
}
