/*
 * Records whether a user has read a ticket within a project of a customer, and whether that user
 * is its assignee. It is read from JSON via Gson, where isRead accepts either the "is-read" key or
 * the alternate "seen" key. It travels as a Parcelable through writeToParcel and the nested
 * Creator, which must agree on field order.
 */
package com.core.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName

@Keep
data class TicketReadConfirmation(
        @SerializedName("customer-id")
        @Keep
        val customerId : String,
        @SerializedName("project-id")
        @Keep
        val projectId : String,
        @SerializedName("ticket-id")
        @Keep
        val ticketId : String,
        @SerializedName("user-id")
        @Keep
        val userId : String,
        @SerializedName("is-assignee")
        @Keep
        val isAssignee : Boolean,
        @SerializedName(value = "is-read", alternate = ["seen"])
        @Keep
        val isRead : Boolean
) : BaseEntity() {

    /**
     * Writes the four ids as strings, then the two flags as 1 or 0. The Creator reads them back in
     * exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeString(ticketId)
        out.writeString(userId)
        out.writeInt(if (isAssignee) 1 else 0)
        out.writeInt(if (isRead) 1 else 0)
    }

    class Creator : Parcelable.Creator<TicketReadConfirmation> {
        override fun createFromParcel(parcel: Parcel): TicketReadConfirmation {
            // Each readString is forced non-null with !!, so a parcel holding a null string throws
            // NullPointerException here. A nonzero Int becomes true.
            return TicketReadConfirmation(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TicketReadConfirmation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Static CREATOR field that Android looks up by name to rebuild instances.
         */
        @JvmField val CREATOR: Parcelable.Creator<TicketReadConfirmation> = Creator()
    }
}
