/*
 * Holds a key with a list of strings, showing the list as one comma-joined string and moving both
 * through a Parcel; equality, hashing and the Parcel read and write all use the same two
 * properties.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StringListBaseValue(
    @Keep val key : String,
    @Keep val value : List<String>
) : BaseKeyValue(key) {

    /**
     * Example: key "k" with ["a","b"] gives "a,b"; an empty list gives an empty string.
     */
    override fun value(): String {
        return value.joinToString(",")
    }

    override fun toString(): String {
        return "key : $key -- value : ${value.joinToString(",")}"
    }

    override fun equals(other: Any?): Boolean {
        return if (other is StringListBaseValue) {
            key == other.key && value == other.value
        } else false
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31 + value.hashCode()
    }

    /**
     * Reads in the order writeToParcel writes, key then list; a null in either place throws.
     */
    constructor(p : Parcel) : this(
        p.readString()!!,
        p.createStringArrayList()!!
    )

    override fun writeToParcel(p: Parcel, flags : Int) {
        with(p) {
            writeString(key)
            writeStringList(value)
        }
    }

    class Creator : Parcelable.Creator<StringListBaseValue> {
        override fun createFromParcel(p : Parcel) = StringListBaseValue(p)
        override fun newArray(size : Int) = arrayOfNulls<StringListBaseValue>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StringListBaseValue> = Creator()
    }
}
