/*
 * Holds reading options and writes them to a Parcel as two boolean flags stored as 0/1 ints,
 * followed by the timeout, in the same order that createFromParcel reads them.
 */
package io.talbevo.sdk.core.specifications

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ReadingSpecification(
        var forceReading:Boolean = false,
        var forceReadingIfSupported:Boolean = true,
        var timeoutInSeconds:Int = -1

) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (forceReading) 1 else 0)
        parcel.writeInt(if (forceReadingIfSupported) 1 else 0)
        // Written as is, so the default of -1 comes back unchanged; the reader treats it like any
        // other int.
        parcel.writeInt(timeoutInSeconds)
    }

    companion object CREATOR : Parcelable.Creator<ReadingSpecification> {
        override fun createFromParcel(parcel: Parcel): ReadingSpecification {
            return ReadingSpecification(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReadingSpecification?> {
            return arrayOfNulls(size)
        }
    }
}
