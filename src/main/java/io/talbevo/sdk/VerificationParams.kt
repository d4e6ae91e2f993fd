/*
 * Carries the settings of one verification run between components as a Parcelable. writeToParcel
 * and RequestCreator.createFromParcel must handle the fields in exactly the same order. Documents
 * are written as a count followed by each document. Each nullable specification gets a 0 or 1
 * presence flag before its data, and each Boolean is written as an int. Any field added or moved
 * must change both methods together.
 */
package io.talbevo.sdk

import android.os.Parcel
import android.os.Parcelable

import io.talbevo.sdk.core.domain.model.Document
import io.talbevo.sdk.core.specifications.BackgroundCheckSpecification
import io.talbevo.sdk.core.specifications.FacialRecognitionSpecification
import io.talbevo.sdk.core.specifications.LookupSpecification

import java.io.Serializable

class VerificationParams internal constructor(
        val documents: ArrayList<Document>,
        val token: String,
        val nonce: String,
        val secureWindowDisabled: Boolean,
        val facialMatchSpecification: FacialRecognitionSpecification?,
        val backgroundCheckSpecification: BackgroundCheckSpecification?,
        val lookupSpecification: LookupSpecification?,
        val sessionId: String,
        val userIdentifier: String,
        val incompleteSessionEnabled: Boolean,
        val allowNonPhysicalDocuments: Boolean,
        val tamperingRejectionDisabled: Boolean
) : Parcelable, Serializable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many documents to read back; for example,
        // 2 is followed by two document records.
        out.writeInt(documents.size)
        for (document: Document in documents) {
            document.writeToParcel(out, flags)
        }
        out.writeString(token)
        out.writeString(nonce)
        out.writeInt(if (secureWindowDisabled) 1 else 0)
        // The presence flag lets the reader tell null from a written specification: 0 means null,
        // and 1 means the specification's data follows.
        if (facialMatchSpecification == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            facialMatchSpecification.writeToParcel(out, flags)
        }
        if (backgroundCheckSpecification == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            backgroundCheckSpecification.writeToParcel(out, flags)
        }
        if (lookupSpecification == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lookupSpecification.writeToParcel(out, flags)
        }
        out.writeString(sessionId)
        out.writeString(userIdentifier)
        out.writeInt(if (incompleteSessionEnabled) 1 else 0)
        out.writeInt(if (allowNonPhysicalDocuments) 1 else 0)
        out.writeInt(if (tamperingRejectionDisabled) 1 else 0)
    }

    class RequestCreator : Parcelable.Creator<VerificationParams> {
        override fun createFromParcel(parcel: Parcel): VerificationParams {
            // Sized upfront from the count, then exactly that many documents are read in their
            // written order.
            val size = parcel.readInt()
            val documents: ArrayList<Document> = ArrayList(size)
            for (i in 0 until size) {
                documents.add(Document.CREATOR.createFromParcel(parcel))
            }
            // Kotlin evaluates these arguments left to right, so the reads happen in the same
            // sequence that writeToParcel used for its writes.
            return VerificationParams(
                    documents,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else FacialRecognitionSpecification.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else BackgroundCheckSpecification.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LookupSpecification.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        /**
         * Returns an empty array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<VerificationParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationParams> = RequestCreator()
    }
}
