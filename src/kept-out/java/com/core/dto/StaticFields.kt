/*
 * Lets a list of StaticField travel through a Parcel as one value: the count goes first, then each
 * field in list order via its own writeToParcel, and CREATOR rebuilds them in that same order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class StaticFields(
    val fields: List<StaticField> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fields.size)
        fields.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticFields> {
        override fun createFromParcel(parcel: Parcel): StaticFields {
            // Elements are written back to back after the count, without per-item markers
            val count = parcel.readInt()
            val list = ArrayList<StaticField>(count)
            // Each read must consume exactly what one StaticField wrote, or every later field is
            // misaligned.
            repeat(count) {
                list.add(StaticField.CREATOR.createFromParcel(parcel))
            }
            return StaticFields(list)
        }

        override fun newArray(size: Int): Array<StaticFields?> {
            return arrayOfNulls(size)
        }
    }
}
