/*
 * Pairs a string key with an optional MapField for passing through a Parcel. The MapField's fields
 * are written inline after a presence flag rather than as a separate Parcelable.
 */
package com.core.dto.enums

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MappedField(
    @Keep
    val key : String,
    @Keep
    val data : MapField? = null
) : Parcelable {

    /**
     * A 0 flag means no MapField bytes follow. Otherwise MapField's own reader consumes its fields
     * from the current position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if(parcel.readInt() == 0) null  else MapField.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // The flag must come before the nested fields to match the constructor's read order.
        data?.let {
            parcel.writeInt(1)
            data.writeToParcel(parcel,flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MappedField> {
        override fun createFromParcel(parcel: Parcel): MappedField {
            return MappedField(parcel)
        }

        override fun newArray(size: Int): Array<MappedField?> {
            return arrayOfNulls(size)
        }
    }
}
