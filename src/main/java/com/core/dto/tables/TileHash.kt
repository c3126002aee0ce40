/*
 * Holds a plan tile's path and hash and writes them to a Parcel as name, then key. CREATOR reads
 * them back in that order and turns a null string into an empty one, so both fields stay non-null.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One plan tile: its path ([name]) and the hash ([key]) the tile's address is built with.
 */
@Keep
data class TileHash(
    @Keep
    val name: String = "",
    @Keep
    val key: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(key)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileHash> = object : Parcelable.Creator<TileHash> {
            override fun createFromParcel(parcel: Parcel) =
                TileHash(parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<TileHash?> = arrayOfNulls(size)
        }
    }
}
