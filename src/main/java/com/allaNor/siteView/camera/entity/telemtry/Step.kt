/*
 * Holds a timestamp and a step count, either of which may be null, and makes the pair Parcelable.
 */
package com.allaNor.siteView.camera.entity.telemtry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Step(
    val timestamp: Long?,

    val stepCount: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written as an int flag, 0 for null and 1 for present, followed by the value
     * only when present. For example, Step(null, 5) writes 0, then 1, then 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
        if (stepCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stepCount)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Step> = object : Parcelable.Creator<Step> {

            override fun createFromParcel(parcel: Parcel): Step {

                // Kotlin evaluates arguments left to right, so the timestamp's flag and value are
                // read before the step count's, matching the write order.
                return Step(
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readLong(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Step?> {
                return arrayOfNulls(size)
            }
        }
    }

}
