/*
 * Holds a session's status code, the task it concerns and optional text, and writes them to and
 * rebuilds them from an Android Parcel, so a status can travel inside Intents and Bundles.
 */
package io.talbevo.sdk.core

import android.os.Parcel
import android.os.Parcelable

/**
 * A SessionStatus represents status of a particular session
 */
data class SessionStatus(
        var sessionStatusCode: SessionStatusCode,
        var sessionTask: SessionTask,
        var data: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order that createFromParcel reads them. Enums travel as their
     * names and come back through valueOf, so renaming a constant breaks reading parcels written
     * earlier.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionStatusCode.name)
        parcel.writeString(sessionTask.name)
        parcel.writeString(data)
    }

    class Creator : Parcelable.Creator<SessionStatus> {
        override fun createFromParcel(parcel: Parcel): SessionStatus =
                SessionStatus(SessionStatusCode.valueOf(parcel.readString()!!), SessionTask.valueOf(parcel.readString()!!), parcel.readString())

        override fun newArray(size: Int): Array<SessionStatus?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionStatus> = SessionStatus.Creator()
    }

}
