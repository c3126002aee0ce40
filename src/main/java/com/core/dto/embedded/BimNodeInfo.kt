/*
 * Carries the four string ids that locate a BIM node (customer, project, model, node) across
 * Android parcels.
 */
package com.core.dto.embedded

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BimNodeInfo(
    var customerId: String,
    var projectId: String,
    var modelId: String,
    var id: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BimNodeInfo> {
            // Reads the strings in the same order writeToParcel writes them. A null in any slot
            // makes the !! throw.
            override fun createFromParcel(parcel: Parcel) = BimNodeInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<BimNodeInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeString(modelId)
        out.writeString(id)
    }
}
