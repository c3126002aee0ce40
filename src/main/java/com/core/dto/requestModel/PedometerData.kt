/*
 * Holds a list of Step records and makes it Parcelable by hand, writing the count first and then
 * each step, and reading them back in that order.
 */
package com.core.dto.requestModel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.allaNor.siteView.camera.entity.telemtry.Step

@Keep
data class PedometerData(
    @Keep
    val data: List<Step>
): Parcelable {
    override fun describeContents() = 0

    /**
     * For three steps this writes the int 3, then three blocks from Step.writeToParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(data.size)
        data.forEach { it.writeToParcel(this, flags) }
    }

    class Creator : Parcelable.Creator<PedometerData> {

        override fun createFromParcel(source: Parcel) = with(source) {
            // Must match writeToParcel; the stored count decides how many Steps are read, and 0
            // gives an empty list.
            val dataCount = readInt()
            val data = (0 until dataCount).map {
                Step.CREATOR.createFromParcel(this)
            }
            PedometerData(data = data)
        }

        override fun newArray(size: Int): Array<PedometerData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PedometerData> = Creator()
    }
}
