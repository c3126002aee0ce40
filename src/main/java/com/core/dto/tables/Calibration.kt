/*
 * Carries two calibration flags, scale and north, across Android components as a Parcelable. Each
 * flag is written as 1 or 0, scale first, and CREATOR reads them back in that same order, so the
 * writer and the reader must change together.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class Calibration(
    @Keep
    val scale: Boolean,

    @Keep
    val north: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(if (scale) 1 else 0)
        writeInt(if (north) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Calibration> {
        override fun createFromParcel(parcel: Parcel): Calibration = Calibration(
            scale = parcel.readInt() != 0,
            north = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Calibration?> = arrayOfNulls(size)
    }
}
