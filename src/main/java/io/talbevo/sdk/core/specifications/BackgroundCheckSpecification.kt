/*
 * Holds mutable background-check options and flattens them into a Parcel so they can be passed
 * between Android components, while Serializable supports Java serialization as well.
 * writeToParcel and CREATOR.createFromParcel must match field for field: three booleans stored as
 * ints and the enum stored as its name, in the same order.
 */
package io.talbevo.sdk.core.specifications

import android.os.Parcel
import android.os.Parcelable
import io.talbevo.sdk.core.domain.model.BackgroundCheckType
import java.io.Serializable

class BackgroundCheckSpecification(
    var disableConsent: Boolean = false,
    var backgroundCheckType: BackgroundCheckType = BackgroundCheckType.RDC,
    var monitoringEnabled: Boolean = false,
    var skipView: Boolean = false
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (disableConsent) 1 else 0)
        parcel.writeString(backgroundCheckType.name)
        parcel.writeInt(if (monitoringEnabled) 1 else 0)
        parcel.writeInt(if (skipView) 1 else 0)

    }

    companion object CREATOR : Parcelable.Creator<BackgroundCheckSpecification> {
        override fun createFromParcel(parcel: Parcel): BackgroundCheckSpecification =
                BackgroundCheckSpecification(
                        parcel.readInt() != 0,
                        BackgroundCheckType.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                )

        override fun newArray(size: Int): Array<BackgroundCheckSpecification?> = arrayOfNulls(size)
    }
}
