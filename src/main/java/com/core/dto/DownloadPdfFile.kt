/*
 * Holds the identifiers and file details for one PDF download and flattens them into an Android
 * Parcel so the object can pass between components. writeToParcel and the Parcel constructor must
 * handle the nine fields in the same order, with the boolean carried as an int.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class DownloadPdfFile(
    @Keep
    val projectId: String= "",
    @Keep
    val ticket_uuid: String = "",
    @Keep
    val customerId: String= "",
    @Keep
    var uuid: String = UUID.randomUUID().toString(),
    @Keep
    var cancel_downloading: Boolean = false,
    @Keep
    var file: String = "",
    @Keep
    var fileName:String = "",
    @Keep
    var title:String = "",
    @Keep
    var Key:String = "",


    ) : Parcelable {
    /**
     * The !! reads hold because every property is non-nullable, so writeToParcel never writes a
     * null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!=0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectId)
        parcel.writeString(ticket_uuid)
        parcel.writeString(customerId)
        parcel.writeString(uuid)
        parcel.writeInt(if (cancel_downloading) 1 else 0)
        parcel.writeString(file)
        parcel.writeString(fileName)
        parcel.writeString(title)
        parcel.writeString(Key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadPdfFile> {
        override fun createFromParcel(parcel: Parcel): DownloadPdfFile {
            return DownloadPdfFile(parcel)
        }

        override fun newArray(size: Int): Array<DownloadPdfFile?> {
            return arrayOfNulls(size)
        }
    }
}
