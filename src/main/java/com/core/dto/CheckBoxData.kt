/*
 * Keeps a list of checkbox states next to a list of strings and parcels both. The boolean count is
 * written first so the reader knows how many ints to read.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CheckBoxData(
        @Keep val value: List<Boolean> = emptyList(),
        @Keep val original: List<String> = emptyList()
) : Parcelable {
    /**
     * For value [true, false] and original ["a", "b"], this writes 2, 1, 0 and then the string
     * list.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value.size)
        value.forEach { out.writeInt(if (it) 1 else 0) }
        out.writeStringList(original)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckBoxData> = object : Parcelable.Creator<CheckBoxData> {
            override fun createFromParcel(parcel: Parcel): CheckBoxData {
                val size = parcel.readInt()
                val value = ArrayList<Boolean>(size)
                for (i in 0 until size) {
                    value.add(parcel.readInt() != 0)
                }
                // Read only after exactly size booleans; the assertion throws if the list comes
                // back null.
                val original = parcel.createStringArrayList()!!
                return CheckBoxData(value, original)
            }

            override fun newArray(size: Int): Array<CheckBoxData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
