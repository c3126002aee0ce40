/*
 * Holds one project's sync state for a customer (user role, per-area timestamps, view settings and
 * payment plan) and moves it across Parcels. writeToParcel and CREATOR must write and read the
 * same fields in the same order, or later values shift.
 */
package com.core.worker.syncDb.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.embedded.PaymentPlan
import com.core.dto.enums.UserType

@Keep
data class ProjectSync(
    val customerId: String = "",
    val projectId: String = "",
    val userType: UserType = UserType.Watcher,
    val projectSyncTime: Long = 0L,
    val ticketTime: Long = 0L,
    val documentTime: Long = 0L,
    val accountTime: Long = 0L,
    val ticketView: Int = 0,
    val documentView: Int = 0,
    val scheduleView: Int = 0,
    val site_view_view_mode: Int = 0,
    @Keep var paymentPlan: PaymentPlan = PaymentPlan()
) : Parcelable {

    /**
     * Watcher and SubContractor always pass; any other user type passes only when ticketView is 1
     * or 2, so ticketView 0 gives false.
     */
    fun checkSum(): Boolean =
        when (userType) {
            UserType.Watcher,
            UserType.SubContractor -> true
            else -> ticketView == 1 || ticketView == 2
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerId)
        out.writeString(projectId)
        // Stored by name, so createFromParcel maps it back with valueOf, which throws for a name
        // not in UserType.
        out.writeString(userType.name)
        out.writeLong(projectSyncTime)
        out.writeLong(ticketTime)
        out.writeLong(documentTime)
        out.writeLong(accountTime)
        out.writeInt(ticketView)
        out.writeInt(documentView)
        out.writeInt(scheduleView)
        out.writeInt(site_view_view_mode)
        // PaymentPlan writes itself last, and its CREATOR reads it back from that same position.
        paymentPlan.writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProjectSync> {

            override fun createFromParcel(parcel: Parcel): ProjectSync =
                ProjectSync(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    UserType.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    PaymentPlan.CREATOR.createFromParcel(parcel),
                )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<ProjectSync?> =
                arrayOfNulls(size)
        }
    }
}
