/*
 * Carries one loading flag through Android parcels: writeToParcel stores it as 1 or 0, and the
 * static CREATOR field rebuilds it.
 */
package com.allanor.mediaPicker.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OperationState(val loading: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (loading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OperationState> {
        override fun createFromParcel(parcel: Parcel): OperationState {
            // Any nonzero int reads back as true.
            return OperationState(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<OperationState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationState> = Creator()
    }
}
