/*
 * Combines a SiteReport, its optional template and the current user with precomputed edit and
 * delete flags, and makes the whole bundle Parcelable. The secondary constructor derives the flags
 * through the companion rules. The editable() and deletable() methods then check them again
 * against the report's live status. writeToParcel and Creator.createFromParcel must read and write
 * fields in exactly the same order.
 */
package com.allaNor.siteReports.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.embedded.ProjectReportPermission
import com.core.dto.enums.ReportState
import com.core.dto.tables.SiteReport
import com.core.dto.tables.SiteReportTemplate

@Keep
data class SiteReportDraft(
    var editable: Boolean = false,
    var deletable: Boolean = false,
    var userName: String = "",
    var userIdentity: String = "",
    var status: ReportState = ReportState.Draft,
    var siteReport: SiteReport = SiteReport(),
    var template: SiteReportTemplate? = SiteReportTemplate(),
) : Parcelable {

    /**
     * status is copied from siteReport.status once, at construction. If the report's status
     * changes later, this field is not updated. This constructor defaults template to null,
     * whereas the primary constructor defaults it to an empty SiteReportTemplate.
     */
    constructor(
        permission: ProjectReportPermission = ProjectReportPermission(),
        userName: String = "",
        userIdentity: String = "",
        siteReport: SiteReport = SiteReport(),
        template: SiteReportTemplate? = null
    ) : this(
        editable = editAllowed(permission, siteReport, userIdentity),
        deletable = deleteAllowed(permission, siteReport, userIdentity),
        userName = userName, userIdentity = userIdentity,
        status = siteReport.status, siteReport = siteReport, template = template
    )

    class Creator : Parcelable.Creator<SiteReportDraft> {
        override fun newArray(size: Int): Array<SiteReportDraft?> {
            return arrayOfNulls(size)
        }

        // The reads mirror writeToParcel: two ints for the boolean flags, the user name and
        // identity, the status name, the report, then a presence int before the template. valueOf
        // throws if the status name is not a ReportState.
        override fun createFromParcel(source: Parcel): SiteReportDraft {
            return SiteReportDraft(
                source.readInt() != 0, source.readInt() != 0,
                source.readString()!!, source.readString()!!,
                ReportState.valueOf(source.readString()!!),
                SiteReport.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else {
                    SiteReportTemplate.CREATOR.createFromParcel(source)
                }
            )

        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SiteReportDraft> = SiteReportDraft.Creator()

        // Edit/delete modes: 1 = only the report's author, 2 = everyone
        private fun editAllowed(
            permission: ProjectReportPermission, siteReport: SiteReport, userIdentity: String
        ): Boolean {
            // A Submitted status blocks editing for everyone, including the author.
            if (siteReport.status == ReportState.Submitted) {
                return false
            } else if (siteReport.status == ReportState.Draft && siteReport.authorId == userIdentity) {
                return true
            }
            // For example, with editMode=1 and a non-author on a non-Draft report, the result is
            // false. An unknown mode such as 0 also gives false.
            return when (permission.editMode) {
                1 -> siteReport.authorId == userIdentity
                2 -> true
                else -> false
            }
        }

        private fun deleteAllowed(
            permission: ProjectReportPermission, siteReport: SiteReport, userIdentity: String
        ): Boolean {
            // Unlike editAllowed, this has no Submitted check. The deletable() method adds that
            // check when it is read.
            return if (siteReport.status == ReportState.Draft && siteReport.authorId == userIdentity) {
                true
            } else when (permission.deleteMode) {
                1 -> siteReport.authorId == userIdentity
                2 -> true
                else -> false
            }
        }
    }

    /**
     * With a template and forDraft=false, the template's file is returned, or "" if it has none.
     * Otherwise the report's own localFile is returned.
     */
    fun file(forDraft: Boolean = false): String? {
        if (template == null || forDraft) return siteReport.localFile
        return template?.localFile ?: ""
    }

    fun editable(): Boolean {
        // Reads the live report status, so a report submitted after construction is refused even
        // if the stored flag is true.
        return editable && siteReport.status != ReportState.Submitted
    }

    fun deletable(): Boolean {
        return deletable && siteReport.status != ReportState.Submitted
    }

    fun getCustomerId() = siteReport.customerId

    fun getProjectId() = siteReport.projectId

    fun getReportId() = siteReport.serverId

    fun getUuid() = siteReport.uuid

    fun getTitle() = siteReport.title

    /**
     * Without a template, images are not allowed. Tickets below follow the same rule.
     */
    fun getAllowImages() = template?.supportImage ?: false

    fun getAllowTickets() = template?.allowTickets ?: false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (editable) 1 else 0)
        dest.writeInt(if (deletable) 1 else 0)
        dest.writeString(userName)
        dest.writeString(userIdentity)
        dest.writeString(status.name)
        siteReport.writeToParcel(dest, flags)
        // The presence int tells createFromParcel whether template data follows.
        if (template == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The ?. is needed because template is a mutable property, which the compiler will not
            // smart-cast after the null check.
            template?.writeToParcel(dest, flags)
        }
    }

}
