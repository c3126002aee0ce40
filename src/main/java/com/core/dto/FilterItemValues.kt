/*
 * Holds one filter entry, a list of string values plus a predicate string, and carries it through
 * an Android Parcel. writeToParcel writes the list and then the predicate, and CREATOR reads them
 * back in that same order, so the two sides must change together.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FilterItemValues(
    @Keep val value: MutableList<String>,
    @Keep val predicate: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItemValues> =
            object : Parcelable.Creator<FilterItemValues> {

                // Each double-bang read throws if the parcel held a null list or a null string
                // where a value was expected.
                override fun createFromParcel(parcel: Parcel) =
                    FilterItemValues(
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!
                    )

                override fun newArray(size: Int) = arrayOfNulls<FilterItemValues>(size)

            }
    }

    /**
     * Returns the first value, or an empty string for an empty list, so callers never index past
     * the end.
     */
    val firstValue: String
        get() = if (value.isEmpty()) "" else value[0]

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(value)
        out.writeString(predicate)
    }

}
