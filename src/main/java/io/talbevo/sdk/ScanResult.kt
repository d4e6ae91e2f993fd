/*
 * Carries the front and back field maps of a scanned document and makes them Parcelable by hand.
 * writeToParcel writes each map as its size followed by key and value pairs. OcrOutputCreator
 * reads them back in the same order into insertion-ordered maps, so the two methods must change
 * together.
 */
package io.talbevo.sdk

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScanResult(
    @SerializedName("front")
    val front: Map<String, Any?> = HashMap<String, Any?>(),
    @SerializedName("back")
    val back: Map<String, Any?> = HashMap<String, Any?>()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanResult?> = OcrOutputCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "OcrOutput(front=" + this.front + ", back=" + this.back + ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.front.size)
        for (entry in this.front.entries) {
            out.writeString(entry.key)
            // Values go through Parcel.writeValue, so they must be types it can write, and other
            // types throw at write time.
            out.writeValue(entry.value)
        }
        out.writeInt(this.back.size)
        for (entry in this.back.entries) {
            out.writeString(entry.key)
            out.writeValue(entry.value)
        }
    }

    class OcrOutputCreator : Parcelable.Creator<ScanResult?> {
        override fun createFromParcel(parcel: Parcel): ScanResult? {
            val frontSize = parcel.readInt()
            val front = LinkedHashMap<String?, Any?>(frontSize)
            run {
                var i = 0
                // A size of 0 skips the loop and gives an empty map.
                while (i != frontSize) {
                    front.put(parcel.readString(), parcel.readValue(ScanResult::class.java.classLoader))
                    i++
                }
            }

            val backSize = parcel.readInt()
            val back = LinkedHashMap<String?, Any?>(backSize)
            run {
                var i = 0
                while (i != backSize) {
                    back.put(parcel.readString(), parcel.readValue(ScanResult::class.java.classLoader))
                    i++
                }
            }

            // Keys are read as nullable strings, and the cast relies on every written key having
            // been non-null.
            @Suppress("UNCHECKED_CAST")
            return ScanResult(front as Map<String, Any?>, back as Map<String, Any?>)
        }

        override fun newArray(size: Int): Array<ScanResult?> {
            return arrayOfNulls(size)
        }
    }
}
