/*
 * Holds a one-time code string with its timestamp and flattens both through an Android Parcel.
 * writeToParcel writes the string, then the long. Creator reads them back in that same order, so
 * both methods must change together.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity

@Keep
data class Otp(
    @Keep val otp: String = "",
    @Keep val timestamp: Long = 0
) : BaseEntity() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(otp)
        out.writeLong(timestamp)
    }

    class Creator : Parcelable.Creator<Otp> {
        override fun createFromParcel(parcel: Parcel): Otp {
            // The !! throws if the parcel held a null string in the otp slot.
            return Otp(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<Otp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Otp> = Creator()
    }
}
