/*
 * Parcelable run-page identity: customer, project, selected screen and plan position.
 */
package com.allaNor.siteView.dto

import android.os.Parcel
import android.os.Parcelable

import com.allaNor.tickets.dto.PositionData

data class RunPageInfo (
    val customerId: String,
    val projectId: String,
    var pageInfo: RunPage = RunPage.List,
    val planPosition: PositionData = PositionData())
: Parcelable {
        override fun describeContents() = 0
        /**
         * Field order must mirror createFromParcel: both ids, the enum name, then the position's
         * fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(customerId)
            out.writeString(projectId)
            // Writes the enum name, e.g. "List", since valueOf on the lowercase key "list" would
            // throw.
            out.writeString(pageInfo.name)
            planPosition.writeToParcel(out, flags)
        }
        companion object CREATOR : Parcelable.Creator<RunPageInfo> {
            /**
             * Reads in write order; a null string fails the non-null assertion.
             */
            override fun createFromParcel(parcel: Parcel): RunPageInfo {
                return RunPageInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    RunPage.valueOf(parcel.readString()!!),
                    PositionData.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int): Array<RunPageInfo?> { return arrayOfNulls(size) }
        }
}
