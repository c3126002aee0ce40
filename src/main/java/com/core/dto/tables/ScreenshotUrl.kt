/*
 * Holds the isometric and top screenshot URLs, their local file names and per-view download flags,
 * and flattens them into a Parcel as four strings followed by two ints, which createFromParcel
 * reads back in the same order.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ScreenshotUrl(
    var isometric: String? = "",
    var top: String? = "",
    var isometricFile: String? = "",
    var topFile: String? = "",
    var isometricDownload: Boolean = false,
    var topDownload: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isometric)
        parcel.writeString(top)
        parcel.writeString(isometricFile)
        parcel.writeString(topFile)
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isometricDownload) 1 else 0)
        parcel.writeInt(if (topDownload) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ticket calls this creator directly for its embedded screenshotsUrl, so this field order is
     * also part of Ticket's parcel layout.
     */
    companion object CREATOR : Parcelable.Creator<ScreenshotUrl> {
        override fun createFromParcel(parcel: Parcel): ScreenshotUrl {
            return ScreenshotUrl(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ScreenshotUrl?> {
            return arrayOfNulls(size)
        }
    }
}
