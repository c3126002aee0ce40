/*
 * Describes an uploaded file's URL, path, upload status and random string, parsed by Gson from
 * hyphenated JSON keys. It is parceled as four strings, and CREATOR reads them back in the same
 * order.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class FileUrl(

    @SerializedName("file-url")
    @Keep
    val fileUrl:String = "",

    @SerializedName("file-path")
    @Keep
    val filePath:String = "",

    @SerializedName("status")
    @Keep
    val status: FileUploadStatus = FileUploadStatus.NOT_UPLOADED,

    @SerializedName("random-string")
    @Keep
    val uuid:String = ""

) : BaseEntity() {

    /**
     * status is written by its enum name, so CREATOR can rebuild it with valueOf. The order here
     * must match the reads in CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileUrl)
        out.writeString(filePath)
        out.writeString(status.name)
        out.writeString(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileUrl> = object : Parcelable.Creator<FileUrl> {
            override fun createFromParcel(parcel: Parcel): FileUrl {
                // Every field is non-null and was written as a string, so each read is expected to
                // return non-null. An unknown status name makes valueOf throw
                // IllegalArgumentException.
                return FileUrl(
                    parcel.readString()!!, // 1

                    parcel.readString()!!, // 2

                    status = FileUploadStatus.valueOf(parcel.readString()!!), // 3

                    parcel.readString()!!, // 4
                )
            }

            override fun newArray(size: Int): Array<FileUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
