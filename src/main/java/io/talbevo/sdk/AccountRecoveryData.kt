/*
 * Holds the settings for an account-recovery session and lets them cross Android component
 * boundaries, either as a Parcel or through Java serialization. writeToParcel writes the fields in
 * a fixed order and ParcelCreator reads them back in exactly that order, so the two must always
 * change together. The nested facial specification sits in the middle of that sequence and uses
 * its own parcel read and write.
 */
package io.talbevo.sdk

import android.os.Parcel
import android.os.Parcelable
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification
import java.io.Serializable

class AccountRecoveryData(
    val nonce: String,
    val sessionId: String,
    val secureWindowDisabled: Boolean,
    val facialRecognitionSpecification: FacialRecognitionSpecification,
    val enrollmentIdentifier: String,
    val incompleteSessionEnabled: Boolean
) : Parcelable, Serializable {
    class ParcelCreator : Parcelable.Creator<AccountRecoveryData> {
        /**
         * Booleans travel as ints, so any nonzero value reads back as true. A null string in the
         * parcel fails the !! check and throws.
         */
        override fun createFromParcel(parcel: Parcel): AccountRecoveryData =
            AccountRecoveryData(
                nonce = parcel.readString()!!,
                sessionId = parcel.readString()!!,
                secureWindowDisabled = parcel.readInt() != 0,
                facialRecognitionSpecification = FacialRecognitionSpecification.CREATOR.createFromParcel(parcel),
                enrollmentIdentifier = parcel.readString()!!,
                incompleteSessionEnabled = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<AccountRecoveryData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nonce)
        dest.writeString(sessionId)
        dest.writeInt(if (secureWindowDisabled) 1 else 0)
        facialRecognitionSpecification.writeToParcel(dest, flags)
        dest.writeString(enrollmentIdentifier)
        dest.writeInt(if (incompleteSessionEnabled) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccountRecoveryData> = ParcelCreator()
    }
}
