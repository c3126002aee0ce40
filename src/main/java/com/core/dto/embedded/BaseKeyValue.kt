/*
 * Parcelable name holder meant for subclassing. value() returns an empty string unless a subclass
 * overrides it.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
open class BaseKeyValue(@field:Keep val name: String = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseKeyValue> {
            override fun newArray(size: Int): Array<BaseKeyValue?> {
                return arrayOfNulls(size)
            }

            // Only the name is read back, and the result is always a plain BaseKeyValue.
            override fun createFromParcel(parcel: Parcel): BaseKeyValue {
                return BaseKeyValue(parcel.readString()!!)
            }
        }
    }

    open fun value() = ""

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
