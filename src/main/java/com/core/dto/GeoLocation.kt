/*
 * Carries an optional latitude and longitude that can be both Java-serialized and parcelled. Each
 * coordinate goes into the Parcel as a presence flag, followed by the value only when it is
 * present.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class GeoLocation(
    @Keep
    val latitude:Double? = null,
    @Keep
    val longitude:Double? = null

):Serializable,Parcelable{

    private var empty: Boolean = false

    fun isEmpty(): Boolean = empty

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null latitude and a longitude of 2.5 write 0, then 1 and 2.5. The reader
        // takes the flag first and reads a double only after a non-zero flag.
        latitude?.let { parcel.writeInt(1);parcel.writeDouble(it) }?: parcel.writeInt(0)
        longitude?.let { parcel.writeInt(1);parcel.writeDouble(it) }?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoLocation> {
        override fun createFromParcel(parcel: Parcel): GeoLocation {
            return GeoLocation(parcel)
        }

        override fun newArray(size: Int): Array<GeoLocation?> {
            return arrayOfNulls(size)
        }
    }
}
