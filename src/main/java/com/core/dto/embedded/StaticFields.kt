/*
 * Wraps a list of StaticField for parceling. It writes the count first and then each element
 * through StaticField's own parcel methods.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StaticFields(
    @Keep
    val fields: List<StaticField> = listOf()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StaticFields> {
        override fun createFromParcel(parcel: Parcel): StaticFields {
            // The count comes first; for example, 3 means three StaticField records follow, and 0
            // gives an empty list.
            val size = parcel.readInt()
            val list = mutableListOf<StaticField>()
            for (i in 0 until size) {
                list.add(StaticField.createFromParcel(parcel))
            }
            return StaticFields(list)
        }

        override fun newArray(size: Int): Array<StaticFields?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.fields.size)
        // Writes elements in list order, so reading restores the same order.
        for (i in fields) {
            i.writeToParcel(out, flags)
        }
    }
}
