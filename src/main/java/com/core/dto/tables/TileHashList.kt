/*
 * Parcelable wrapper around a list of TileHash values, written as a count followed by each
 * element. The reader depends on that count to know how many TileHash records to read, so both
 * sides must keep this layout.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TileHashList(
    @Keep
    val tiles: List<TileHash>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many elements follow; an empty list writes
        // only 0.
        parcel.writeInt(tiles.size)
        tiles.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TileHashList> {
        override fun createFromParcel(parcel: Parcel): TileHashList {
            val tiles = ArrayList<TileHash>()
            // The range bound is read once, before the loop starts, so the count is taken from the
            // parcel before the first TileHash is read.
            for (i in 0 until parcel.readInt()) {
                val tile = TileHash.CREATOR.createFromParcel(parcel)
                tiles.add(tile)
            }
            return TileHashList(
                tiles
            )
        }

        override fun newArray(size: Int): Array<TileHashList?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileHashList> = Creator()
    }
}
