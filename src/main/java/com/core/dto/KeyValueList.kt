/*
 * Wraps an optional list of KeyValueString items, parcels each one through KeyValueString's own
 * Parcelable code and prints the list in braces.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class KeyValueList(
    @Keep
    var cameraItems:List<KeyValueString>? = null
):Parcelable {
    // Layout: presence flag, then item count, then the items themselves
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { KeyValueString.CREATOR.createFromParcel(parcel) }
    ) {
    }

    fun getWithDefault(map: Map<Int, Float>, key: Int, def: Float = 0f): Float {
        return map[key] ?: def
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the 0 flag, while an empty list writes 1 and then a count of 0.
        // The reader therefore returns null for the first and an empty list for the second.
        this.cameraItems?.let { list->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        StringBuilder().apply {
            append("{")
            cameraItems?.forEach {
                // The first item sees only the opening brace, so it gets no separator. Items a and
                // b give {a, b}, and a null or empty list gives {}.
                if (length > "{".length) {
                    append(", ")
                }
                append(it.toString())
            }
            append("}")
        }.toString()

    companion object CREATOR : Parcelable.Creator<KeyValueList> {
        override fun createFromParcel(parcel: Parcel): KeyValueList {
            return KeyValueList(parcel)
        }

        override fun newArray(size: Int): Array<KeyValueList?> {
            return arrayOfNulls(size)
        }
    }
}
