/*
 * Wraps a list of TypedField entries and flattens it into a Parcel as a count followed by each
 * entry, which the CREATOR reads back by calling TypedField.CREATOR that many times.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProjectTypedValues(
    @Keep var values: List<TypedField> = listOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProjectTypedValues> {
            override fun createFromParcel(parcel: Parcel) = ProjectTypedValues(
                (0 until parcel.readInt()).map { TypedField.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<ProjectTypedValues>(size)

        }
    }

    override fun describeContents() = 0x0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.apply {
            // The count must come before the entries, and an empty list writes only 0.
            writeInt(values.size)
            values.forEach { it.writeToParcel(parcel, flag) }
        }
    }
}
