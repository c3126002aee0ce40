/*
 * Carries an x/y position and a scale as a Parcelable, so it can pass through Android bundles.
 */
package com.allaNor.tickets.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PositionData(val x: Int = 0, val y: Int = 0, val scale: Float = 0f) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(x)
    out.writeInt(y)
    out.writeFloat(scale)
  }

  class Creator : Parcelable.Creator<PositionData> {
    /**
     * Fields are read in the order writeToParcel writes them: x, y, then scale. Reordering either
     * side swaps the values.
     */
    override fun createFromParcel(parcel: Parcel) = PositionData(parcel.readInt(), parcel.readInt(), parcel.readFloat())
    override fun newArray(size: Int) = arrayOfNulls<PositionData>(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PositionData> = Creator()
  }
}
