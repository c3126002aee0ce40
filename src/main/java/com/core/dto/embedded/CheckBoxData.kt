/*
 * Holds a list of checkbox booleans and a list of original strings, and writes them to a Parcel by
 * hand: a count, then one int per boolean, then the string list. CREATOR reverses that layout.
 * CheckBoxBaseValue embeds this layout inside its own parcel, so any change here also shifts how
 * it reads.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CheckBoxData(
    @Keep
    val value: List<Boolean> = emptyList(),
    @Keep
    val original: List<String> = emptyList(),
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Writing value as an integer list (true = 1, false = 0)
            writeInt(value.size)
            // Example: after the size 2, [true, false] is written as the ints 1 and 0.
            value.forEach { writeInt(if (it) 1 else 0) }
            writeStringList(original)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckBoxData) return false

        if (value != other.value) return false
        if (original != other.original) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + original.hashCode()
        return result
    }

    override fun toString(): String {
        return "CheckBoxData(value=$value, original=$original)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckBoxData> {
            override fun createFromParcel(parcel: Parcel): CheckBoxData {
                val valueSize = parcel.readInt()
                val value = ArrayList<Boolean>(valueSize).apply {
                    // Reads exactly valueSize ints and treats any nonzero as true, so the string
                    // list that follows is read from the right position.
                    repeat(valueSize) { add(parcel.readInt() != 0) }
                }
                val original = parcel.createStringArrayList()!!
                return CheckBoxData(value, original)
            }

            override fun newArray(size: Int): Array<CheckBoxData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
