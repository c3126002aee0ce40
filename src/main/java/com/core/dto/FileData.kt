/*
 * Carries a file reference (id, storage and nested MetaData) through an Android Parcel. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them: id, storage, then
 * MetaData's own fields.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FileData(
    @Keep val id: String = "",
    @Keep val storage: String = "",
    @Keep val metadata: MetaData = MetaData()
) : Parcelable {
    /**
     * MetaData is read inline through its CREATOR with no null marker, which matches
     * writeToParcel. A null string read back becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        MetaData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storage)
        metadata.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileData> {
        override fun createFromParcel(parcel: Parcel): FileData {
            return FileData(parcel)
        }

        override fun newArray(size: Int): Array<FileData?> {
            return arrayOfNulls(size)
        }
    }
}
