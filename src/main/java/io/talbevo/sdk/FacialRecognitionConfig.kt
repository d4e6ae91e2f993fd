/*
 * Holds two boolean facial recognition options and makes them Parcelable so they can travel inside
 * Android Intents or Bundles.
 */
package io.talbevo.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * Facial recognition configuration object.
 */
@Deprecated(message = "This class is deprecated. " +
        "Please use FacialRecognitionConfigurationBuilder instead. Will be removed in future")
class FacialRecognitionConfig(@JvmField val firstFlag: Boolean,
                              @JvmField val secondFlag: Boolean) : Parcelable {

    class ParcelCreator: Parcelable.Creator<FacialRecognitionConfig> {
        override fun createFromParcel(parcel: Parcel): FacialRecognitionConfig {
            // Reads the flags in the same order writeToParcel writes them, first then second, each
            // stored as an int where any non-zero value means true.
            return FacialRecognitionConfig(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FacialRecognitionConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 1 for true and 0 for false because this code stores each flag as an int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (firstFlag) 1 else 0)
        out.writeInt(if (secondFlag) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacialRecognitionConfig> = ParcelCreator()
    }
}
