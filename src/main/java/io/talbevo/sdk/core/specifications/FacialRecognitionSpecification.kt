package io.talbevo.sdk.core.specifications

import android.os.Parcel
import android.os.Parcelable
import io.talbevo.sdk.core.domain.model.ObfuscationType
import java.io.Serializable

class FacialRecognitionSpecification(
    var enrollFace: Boolean = false,
    var scanMinimumMatchLevel: Int = 0,
    var readMinimumMatchLevel: Int = 0,
    var lookupMinimumMatchLevel: Int = 0,
    var isLookup: Boolean = false,
    var minimumMatchLevel: Int = 0,
    var maxAttempts: Int = 3,
    var matchLevels: String = "",
    var auditTrailImageObfuscationType: ObfuscationType? = null,
    var allowClosedEyes: Boolean = false,
    var enableOneToNVerification: Boolean = false
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enrollFace) 1 else 0)
        parcel.writeInt(scanMinimumMatchLevel)
        parcel.writeInt(readMinimumMatchLevel)
        parcel.writeInt(lookupMinimumMatchLevel)
        parcel.writeInt(if (isLookup) 1 else 0)
        parcel.writeInt(minimumMatchLevel)
        parcel.writeInt(maxAttempts)
        parcel.writeString(matchLevels)
        // A 0 or 1 marker comes before the enum name so the reader knows whether a string follows;
        // a null writes only 0, so the next int read is allowClosedEyes.
        if (auditTrailImageObfuscationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(auditTrailImageObfuscationType!!.name)
        }
        parcel.writeInt(if (allowClosedEyes) 1 else 0)
        parcel.writeInt(if (enableOneToNVerification) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FacialRecognitionSpecification> {
        override fun createFromParcel(parcel: Parcel): FacialRecognitionSpecification = FacialRecognitionSpecification(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) ObfuscationType.valueOf(parcel.readString()!!) else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FacialRecognitionSpecification?> = arrayOfNulls(size)
    }
}
