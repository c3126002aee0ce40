/*
 * Pairs a string key with a string value and passes the key to BaseKeyValue. It parcels both
 * fields as two strings.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StringBaseValue(@Keep val key: String, @Keep val value: String) : BaseKeyValue(key),
    Parcelable {
    companion object CREATOR : Parcelable.Creator<StringBaseValue> {
        override fun createFromParcel(parcel: Parcel): StringBaseValue {
            // Reads the key and then the value, matching writeToParcel. A null string throws at
            // !!.
            return StringBaseValue(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StringBaseValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        // For example, key "a" and value "b" give "key : a -- value : b".
        return "key : $key -- value : $value"
    }

    override fun value(): String {
        return value
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
    }
}
