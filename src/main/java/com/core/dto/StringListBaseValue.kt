/*
 * Holds a key with a list of strings, exposes the list as one comma-joined string, and sends both
 * across an Android parcel in key-then-list order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StringListBaseValue(
    @Keep
    val key: String,
    @Keep
    val value: List<String>

    ) : BaseKeyValue(key) {
    override fun toString(): String {
        return "key : $key -- value : ${value.joinToString(",")}"
    }

    /**
     * The list [a, b] becomes a,b, so an entry that itself contains a comma can no longer be told
     * apart after joining.
     */
    override fun value(): String {
        return value.joinToString(",")
    }



    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(key)
        parcel.writeStringList(value)
    }


    companion object CREATOR : Parcelable.Creator<StringListBaseValue> {
        override fun createFromParcel(parcel: Parcel): StringListBaseValue {
            return StringListBaseValue(parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<StringListBaseValue?> {
            return arrayOfNulls(size)
        }
    }
}
