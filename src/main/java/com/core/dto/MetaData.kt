/*
 * A Parcelable file descriptor carrying a name, a size and a MIME type. writeToParcel and CREATOR
 * use the same field order, filename, size, then mime_type. CREATOR's !! throws if a string comes
 * back null.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MetaData(
    @Keep
    val filename: String = "",

    @Keep
    val size: Long = 0,

    @Keep
    val mime_type: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(filename)
        out.writeLong(size)
        out.writeString(mime_type)
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MetaData> {
            override fun createFromParcel(input: Parcel): MetaData {
                return MetaData(
                    filename = input.readString()!!,
                    size = input.readLong(),
                    mime_type = input.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MetaData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
