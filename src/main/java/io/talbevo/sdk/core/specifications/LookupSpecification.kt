/*
 * Wraps a list of document types and writes it to a Parcel as a count followed by one enum name
 * per entry. createFromParcel reads the count first to learn how many names follow, and it
 * allocates a list of that size in advance.
 */
package io.talbevo.sdk.core.specifications

import android.os.Parcel
import android.os.Parcelable
import io.talbevo.sdk.core.domain.model.DocumentType
import java.io.Serializable
import java.util.ArrayList

class LookupSpecification(
        var documents:List<DocumentType> = emptyList()
) : Parcelable, Serializable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(documents.size)
        documents.forEach {
            parcel.writeString(it.name)
        }

    }

    companion object CREATOR : Parcelable.Creator<LookupSpecification> {
        override fun createFromParcel(parcel: Parcel): LookupSpecification {
            val documentsSize = parcel.readInt()
            val documents = ArrayList<DocumentType>(documentsSize)
            for(i in 0 until documentsSize){
                // Each name must match a DocumentType constant or valueOf throws; duplicate
                // entries come back as repeated entries in the same order.
                documents.add(DocumentType.valueOf(parcel.readString()!!))
            }
            return LookupSpecification(
                documents
            )
        }

        override fun newArray(size: Int): Array<LookupSpecification?> {
            return arrayOfNulls(size)
        }
    }
}
