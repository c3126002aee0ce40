/*
 * Carries a list of typed fields across an Android parcel as a count followed by each field's own
 * five-string record.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TypedFields(
    @Keep var fields: List<TypedField> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TypedFields(fields=$fields)"
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(fields.size)
        fields.forEach { it ->
            it.writeToParcel(parcel, p1)
        }
    }


    companion object CREATOR : Parcelable.Creator<TypedFields> {
        override fun createFromParcel(parcel: Parcel): TypedFields {
            // The count written first tells how many field records follow, and each record is read
            // back in the order it was written, so an empty list writes and reads only the zero.
            val size = parcel.readInt()
            val fields = mutableListOf<TypedField>()
            for (i in 0 until size) {
                fields.add(TypedField.createFromParcel(parcel))
            }


            return TypedFields(fields)
        }

        override fun newArray(size: Int): Array<TypedFields?> {
            return arrayOfNulls(size)
        }
    }
}
