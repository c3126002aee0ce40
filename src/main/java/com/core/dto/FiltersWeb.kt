/*
 * Wraps a list of FilterItemWeb and parcels it as a count followed by each item. CREATOR reads the
 * count and rebuilds that many items through FilterItemWeb.CREATOR, so both sides must keep the
 * same order. Each item's userIdentify is not carried across.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FiltersWeb(@Keep var filters: MutableList<FilterItemWeb>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(filters.size)
        for (item in filters) {
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiltersWeb> =
            object : Parcelable.Creator<FiltersWeb> {
                override fun createFromParcel(parcel: Parcel): FiltersWeb {
                    val size = parcel.readInt()
                    val list = mutableListOf<FilterItemWeb>()
                    // A zero or negative count makes repeat run no times, which gives an empty
                    // list.
                    repeat(size) {
                        list.add(FilterItemWeb.CREATOR.createFromParcel(parcel))
                    }
                    return FiltersWeb(list)
                }

                override fun newArray(size: Int): Array<FiltersWeb?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
