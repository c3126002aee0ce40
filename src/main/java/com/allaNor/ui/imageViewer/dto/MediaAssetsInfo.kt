/*
 * Carries the media viewer's display state (an identifier, title, subtitle, edit and delete flags
 * and the starting index) and flattens it into a Parcel and back so it can travel between Android
 * components.
 */
package com.allaNor.ui.imageViewer.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseInfo

@Keep
data class MediaAssetsInfo(
    val uuid: String = "",
    val title: String = "",
    val subtitle: String = "",
    val editable: Boolean = false,
    val deletable: Boolean = false,
    val selectedIndex: Int = 0,
) : BaseInfo() {

    override fun key(): String = uuid
    override fun content(): String = this.toString()

    /**
     * The write order must match the read order in createFromParcel, and booleans travel as 1 or
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(if (editable) 1 else 0)
        parcel.writeInt(if (deletable) 1 else 0)
        parcel.writeInt(selectedIndex)
    }

    companion object CREATOR : Parcelable.Creator<MediaAssetsInfo> {
        /**
         * A null string here makes the !! throw, so a restored uuid, title or subtitle is never
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = MediaAssetsInfo(
            uuid = parcel.readString()!!,
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            editable = parcel.readInt() != 0,
            deletable = parcel.readInt() != 0,
            selectedIndex = parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaAssetsInfo>(size)
    }
}
