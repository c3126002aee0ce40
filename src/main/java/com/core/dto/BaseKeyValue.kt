/*
 * Holds a named entry whose value() subclasses override, with an empty string here, and parcels
 * only the name.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
open class BaseKeyValue(@Keep val name: String = "") : Parcelable {
    open fun value() = ""

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseKeyValue> = object : Parcelable.Creator<BaseKeyValue> {
            override fun createFromParcel(parcel: Parcel): BaseKeyValue {
                // The non-null assertion throws if this position holds a null string;
                // writeToParcel always writes the non-null name.
                return BaseKeyValue(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BaseKeyValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
