/*
 * Error state wrapping its Throwable. It parcels the throwable as a Serializable instead of the
 * inherited size, and its CREATOR casts the value it reads back to Throwable.
 */
package com.core.widget.emptyPage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ErrorStatus(val error: Throwable) : BaseStatus(0) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(error)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorStatus> {
            override fun createFromParcel(parcel: Parcel): ErrorStatus {
                return ErrorStatus(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<ErrorStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
