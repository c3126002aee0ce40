/*
 * A link between a site report and a ticket, holding each side's id and uuid within one customer
 * and project. It is read from JSON through Gson and passed between components as a Parcelable.
 * jobId and isUnlinked are @Transient, so Gson skips them, but they still go into the parcel.
 * create sets serverId equal to uuid, and isCreated and isPushed test whether they have since
 * changed.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Keep
data class ReportTicket(
        var localId: Long = 0,
        @SerializedName("id") var serverId: String = "",
        @SerializedName("uuid") var uuid: String = "",
        @SerializedName("customer-id") var customerId: String = "",
        @SerializedName("project-id") var projectId: String = "",
        @SerializedName("site-report-id") var siteReportId: String = "",
        @SerializedName("ticket-id") var ticketId: String = "",
        @SerializedName("site-report-uuid") var siteReportUUID: String = "",
        @SerializedName("ticket-uuid") var ticketUUID: String = "",
        @Transient var jobId: String = "",
        @Transient var isUnlinked: Boolean = false): BaseEntity() {

    /**
     * A new link from create has serverId equal to uuid, so this is false; with serverId "88" and
     * uuid "u1" it is true.
     */
    val isCreated: Boolean
        get() = serverId != uuid

    /**
     * Unlike isCreated, this is also true while serverId still equals uuid, as long as jobId is
     * not empty.
     */
    val isPushed: Boolean
        get() = serverId != uuid || jobId.isNotEmpty()

    /**
     * Only customer, project, uuid and creation date go into the key, so changing the report, the
     * ticket or jobId leaves it the same.
     */
    override fun key(): String {
        return "ReportTicket_$customerId" +
                "_$projectId" +
                "_$uuid" +
                "_$createdDate"
    }

    override fun toString(): String {
        return "$localId - $siteReportId - $ticketId - $projectId - $customerId"
    }

    /**
     * Writes the constructor parameters in their declared order, with isUnlinked as 1 or 0;
     * CREATOR relies on this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(uuid)
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeString(siteReportId)
        out.writeString(ticketId)
        out.writeString(siteReportUUID)
        out.writeString(ticketUUID)
        out.writeString(jobId)
        out.writeInt(if (isUnlinked) 1 else 0)
    }

    companion object {
        @JvmStatic
        fun create(customerId: String, projectId: String, reportId: String, reportUUID: String, ticketId: String, ticketUUID: String): ReportTicket {
            val uuid = UUID.randomUUID().toString()
            // serverId and uuid both receive the fresh uuid; jobId and isUnlinked keep their
            // defaults.
            return ReportTicket(0, uuid, uuid, customerId, projectId, reportId, ticketId, reportUUID, ticketUUID)
        }

        @JvmField val CREATOR: Parcelable.Creator<ReportTicket> = object : Parcelable.Creator<ReportTicket> {

            override fun createFromParcel(source: Parcel): ReportTicket {
                // Reads back in the order writeToParcel wrote, and each string is asserted
                // non-null.
                return ReportTicket(source.readLong(), source.readString()!!, source.readString()!!, source.readString()!!,
                        source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
                        source.readString()!!, source.readString()!!, source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ReportTicket?> {
                return arrayOfNulls(size)
            }
        }
    }
}
