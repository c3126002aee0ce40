package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One key with its value kept as text, e.g. an axis of a BIM camera vector ("0" to "1.5"). As
 * text it reads `"key":value`, so a [KeyValueList] prints as a JSON object.
 */
@Keep
data class KeyValueString(
    @Keep
    val key: String = "",
    @Keep
    val value: String = ""
) : Parcelable {

    override fun toString(): String = "\"$key\":$value"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValueString> = object : Parcelable.Creator<KeyValueString> {
            override fun createFromParcel(parcel: Parcel) =
                KeyValueString(parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<KeyValueString?> = arrayOfNulls(size)
        }
    }
}
