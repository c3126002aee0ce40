/*
 * Carries the outcome of an operation across a Parcel: a success flag, an integer code, an
 * optional Throwable and optional extra text. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.allaNor.reactNative.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class DMSResult(
    val success: Boolean,
    val anyMessage: Int = -1,
    val exception: Throwable? = null,
    val extras: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readSerializable() as Throwable?,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        dest.writeInt(if (success) 1 else 0)
        dest.writeInt(anyMessage)
        dest.writeSerializable(exception)
        dest.writeString(extras)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DMSResult> {
            override fun createFromParcel(parcel: Parcel): DMSResult = DMSResult(parcel)

            override fun newArray(size: Int): Array<DMSResult?> = arrayOfNulls(size)
        }
    }
}
