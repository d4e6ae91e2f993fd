/*
 * Carries a single enabled flag and makes it Parcelable, so it can travel in a Bundle or Intent;
 * writeToParcel stores the flag as one int and the CREATOR rebuilds it from that int.
 */
package io.talbevo.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * Configuration class for background check
 *
 * @param enabled true to enable function, false to disable
 */
@Deprecated("This class is deprecated. Please use BackgroundCheckConfigurationBuilder instead. " +
        "Will be removed in future")
class BackgroundCheckConfig(val enabled: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Encoded as 1 or 0; createFromParcel treats any nonzero int as true.
        dest.writeInt(if (enabled) 1 else 0)
    }

    private class ParcelCreator : Parcelable.Creator<BackgroundCheckConfig> {
        override fun createFromParcel(source: Parcel): BackgroundCheckConfig {
            return BackgroundCheckConfig(source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BackgroundCheckConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BackgroundCheckConfig> = ParcelCreator()
    }
}
