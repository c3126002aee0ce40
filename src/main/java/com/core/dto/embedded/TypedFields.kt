/*
 * Wraps a list of TypedField so the whole list can cross a Parcel as a count followed by each
 * field in turn.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TypedFields(
    @Keep var fields: List<TypedField> = listOf()
) : Parcelable {
    /**
     * Reads the count first and then that many fields, matching the order writeToParcel uses; an
     * empty list writes and reads just a zero.
     */
    constructor(p : Parcel) : this(
        mutableListOf<TypedField>().apply {
            repeat(p.readInt()) {
                add(TypedField.CREATOR.createFromParcel(p))
            }
        }
    )

    override fun writeToParcel(p: Parcel, flags : Int) {
        with(p) {
            writeInt(fields.size)
            fields.forEach { it.writeToParcel(p, flags) }
        }
    }

    override fun describeContents() : Int {
        return 0
    }

    class Creator : Parcelable.Creator<TypedFields> {
        override fun createFromParcel(p : Parcel) = TypedFields(p)
        override fun newArray(size : Int) = arrayOfNulls<TypedFields>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TypedFields> = Creator()
    }
}
