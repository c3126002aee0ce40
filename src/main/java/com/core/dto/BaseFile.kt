/*
 * Adds download state and a local path to an entity, all marked transient so Gson skips them by
 * default, and sends the three through a Parcel in a fixed order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class BaseFile(
    @Keep @Transient var downloading: Boolean = false,
    @Keep @Transient var downloaded: Boolean = false,
    @Keep @Transient var localFile: String? = ""
) : BaseEntity() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(downloading) 1 else 0)
        parcel.writeInt(if(downloaded) 1 else 0)
        // localFile may be null, and readString restores that null.
        parcel.writeString(localFile)
    }

    companion object CREATOR : Parcelable.Creator<BaseFile> {
        override fun createFromParcel(parcel: Parcel): BaseFile {
            return BaseFile(
                downloading = parcel.readInt() != 0,
                downloaded = parcel.readInt() != 0,
                localFile = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseFile?> {
            return arrayOfNulls(size)
        }
    }
}
