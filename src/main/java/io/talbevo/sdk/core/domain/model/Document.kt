package io.talbevo.sdk.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import io.talbevo.sdk.core.specifications.ReadingSpecification
import java.io.Serializable

/**
 * One document of a session as DocumentBuilder sets it up: its type, whether its chip is read,
 * the help page, expiry and age rules, upload instead of camera scan, which scanned sides are
 * reviewed, and the face match levels for its scan and its chip photo.
 */
class Document(
    var documentType: DocumentType? = null,
    var readingConfiguration: ReadingSpecification? = null,
    var isHelpPageVisible: Boolean = true,
    var isExpiredDocumentAllowed: Boolean = false,
    var minimumAge: Int = -1,
    var isUploadEnabled: Boolean = false,
    var frontSideReviewEnabled: Boolean = false,
    var backSideReviewEnabled: Boolean = false,
    var faceReadMinimumMatchLevel: Int = 0,
    var faceScanMinimumMatchLevel: Int = 0
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentType?.name)
        if (readingConfiguration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            readingConfiguration!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isHelpPageVisible) 1 else 0)
        parcel.writeInt(if (isExpiredDocumentAllowed) 1 else 0)
        parcel.writeInt(minimumAge)
        parcel.writeInt(if (isUploadEnabled) 1 else 0)
        parcel.writeInt(if (frontSideReviewEnabled) 1 else 0)
        parcel.writeInt(if (backSideReviewEnabled) 1 else 0)
        parcel.writeInt(faceReadMinimumMatchLevel)
        parcel.writeInt(faceScanMinimumMatchLevel)
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document = Document(
            parcel.readString()?.let { DocumentType.valueOf(it) },
            if (parcel.readInt() == 0) null else ReadingSpecification.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<Document?> = arrayOfNulls(size)
    }
}
