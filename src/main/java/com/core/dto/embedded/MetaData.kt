/*
 * Describes a file by name, byte size and MIME type and moves it through Android Parcels;
 * writeToParcel and Creator handle the three fields in the same fixed order.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MetaData(
    @Keep
    val filename: String = "",
    @Keep
    val size: Long = 0L,
    @Keep
    val mime_type: String = ""
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(filename)
        out.writeLong(size)
        out.writeString(mime_type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaData> = Creator()
    }

    class Creator : Parcelable.Creator<MetaData> {
        /**
         * Reads filename, size and mime_type back in write order; both strings were written from
         * non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): MetaData = MetaData(
            filename = parcel.readString()!!,
            size = parcel.readLong(),
            mime_type = parcel.readString()!!,
        )
        override fun newArray(size: Int): Array<MetaData?> = arrayOfNulls(size)
    }
}
