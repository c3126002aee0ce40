/*
 * Holds a list of GpsTelemetry readings and makes it Parcelable by hand, writing the count first
 * and then each reading, and reading them back in that order.
 */
package com.core.dto.requestModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.allaNor.siteView.camera.entity.telemtry.GpsTelemetry

@Keep
data class GpsData(
    @Keep
    val data: List<GpsTelemetry>
): Parcelable {
    override fun describeContents() = 0

    /**
     * For two readings this writes the int 2, then two blocks from GpsTelemetry.writeToParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(data.size)
        data.forEach { it.writeToParcel(this, flags) }
    }

    class Creator : Parcelable.Creator<GpsData> {

        override fun createFromParcel(source: Parcel) = with(source) {
            val dataCount = readInt()
            // Must mirror writeToParcel's order; a count of 0 gives an empty list.
            val data = (0 until dataCount).map {
                GpsTelemetry.CREATOR.createFromParcel(this)
            }
            GpsData(data = data)
        }

        override fun newArray(size: Int): Array<GpsData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GpsData> = Creator()
    }
}
