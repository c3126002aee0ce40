/*
 * Parcelable record of an approval request outcome, made of three ids and a permission flag,
 * written to and read from a Parcel in one fixed order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ApprovalRequestResult(
    val customerId: String,
    val projectId: String,
    val approvalRequestId: String,
    val hasPermission: Boolean,
) : Parcelable {
    companion object {
        @Keep
        @JvmField
        val CREATOR: Parcelable.Creator<ApprovalRequestResult> = object : Parcelable.Creator<ApprovalRequestResult> {
            override fun createFromParcel(parcel: Parcel): ApprovalRequestResult {
                // Reads the fields in the same order writeToParcel writes them. A null string in
                // the parcel throws here because of the non-null assertions.
                return ApprovalRequestResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ApprovalRequestResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(customerId)
            writeString(projectId)
            writeString(approvalRequestId)
            // The flag travels as 1 or 0, and the reader treats any nonzero int as true.
            writeInt((if (hasPermission) 1 else 0))
        }
    }
}
