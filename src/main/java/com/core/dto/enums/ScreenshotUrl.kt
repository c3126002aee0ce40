/*
 * Holds two image references, isometric and top, each with a string, a file string and a download
 * flag, and passes them between Android components as a Parcelable.
 */
package com.core.dto.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ScreenshotUrl(
    var isometric:String? = "",
    var top:String? = "",
    var isometricFile:String? = "",
    var topFile:String? = "",
    var isometricDownload: Boolean = false,
    var topDownload: Boolean = false
) : Parcelable{

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field. Flags come back true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0 ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isometric)
        parcel.writeString(top)
        parcel.writeString(isometricFile)
        parcel.writeString(topFile)
        // Flags are written as 1 or 0 to match the readInt() != 0 check in the constructor.
        parcel.writeInt(if (isometricDownload) 1 else 0)
        parcel.writeInt(if (topDownload) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreenshotUrl> {
        override fun createFromParcel(parcel: Parcel): ScreenshotUrl {
            return ScreenshotUrl(parcel)
        }

        override fun newArray(size: Int): Array<ScreenshotUrl?> {
            return arrayOfNulls(size)
        }
    }

}
