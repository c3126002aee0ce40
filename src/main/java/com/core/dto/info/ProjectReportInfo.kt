/*
 * Holds one site report's list-row data: the stored report plus a derived author name, template
 * name and photo and ticket counts. It turns that data into an icon, a tint and the menu entries a
 * user may pick. Instances come from a SiteReport through the secondary constructor, or from rows
 * of the SQL text that query builds. They are passed through a Parcel, so CREATOR must read fields
 * in exactly the order writeToParcel writes them.
 */
package com.core.dto.info

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.BaseInfo
import com.core.dto.embedded.ProjectReportPermission
import com.core.dto.enums.ProjectReportViewMode
import com.core.dto.enums.ReportState
import com.core.dto.tables.SiteReport
import com.lorsarix.R
import com.allaNor.siteReports.dto.enums.ProjectReportMenu

import java.util.Date

@Keep
data class ProjectReportInfo(val customerId: String = "",
                             val projectId: String = "",
                             val serverId: String = "",
                             val uuid: String = "",
                             val name: String = "",
                             val isProcessing: Boolean = false,
                             val authorId: String? = "",
                             val author: String? = "",
                             val templateId: String? = "",
                             val template: String? = "",
                             val updateDate: Date? = null,
                             val createDate: Date? = null,
                             val status: ReportState = ReportState.Draft,
                             val hasChanged: Boolean = false,
                             val pdfDownloaded: Boolean = false,
                             val pdfDownloading: Boolean = false,
                             val tempDownloaded: Boolean = false,
                             val tempDownloading: Boolean = false,
                             val photos: Int = 0,
                             val tickets: Int = 0) : BaseInfo() {

    /**
     * Builds from a stored report without template download state or tickets: author and template
     * names are left empty, the temp flags are false and tickets stays 0. The report's downloaded
     * and downloading flags become the pdf flags.
     */
    constructor(report: SiteReport, photos: Int = 0) : this(report.customerId,
            report.projectId,
            report.serverId,
            report.uuid,
            report.title,
            report.isProcessing,
            report.authorId ?: "",
            "",
            report.templateId,
            "",
            report.updatedDate,
            report.createdDate,
            report.status,
            report.hasLocalChanges,
            report.downloaded,
            report.downloading,
            false,
            false,
            photos)

    /**
     * Uses the local uuid as identity, so two instances with the same uuid share a key even if
     * every other field differs.
     */
    override fun key(): String {
        return uuid
    }

    /**
     * Joins the displayed and changeable fields with underscores. Status, isProcessing, ids and
     * createDate are left out, so a change in only those leaves this string the same.
     */
    override fun content(): String {
        return "${uuid}_${name}_${author}_${template}_${updateDate}_${hasChanged}_" +
                "${tempDownloading}_${tempDownloaded}_${pdfDownloading}_${pdfDownloaded}_${tickets}_${photos}"
    }

    fun isInteractive(): Boolean {
        return "interactive" == serverId
    }

    /**
     * True only when serverId differs from uuid and is not the literal "interactive"; hasChanges
     * treats serverId equal to uuid as a pending change.
     */
    fun isCreated(): Boolean {
        return serverId != uuid && !isInteractive()
    }

    /**
     * Both status branches use the same rules: not downloaded gives down-sync, and downloaded with
     * changes gives up-sync. They differ only when downloaded and unchanged: a Draft gets the edit
     * icon, any other status the pdf icon.
     */
    fun icon(): Int {
        return if (status == ReportState.Draft) {
            if (downloaded()) {
                if (hasChanged) {
                    R.drawable.icon_upsync
                } else {
                    R.mipmap.ic_edit
                }
            } else R.drawable.icon_downsync
        } else {
            if (downloaded()) {
                if (hasChanged) {
                    R.drawable.icon_upsync
                } else {
                    R.drawable.icon_pdf
                }
            } else R.drawable.icon_downsync
        }
    }

    fun tint(): Int {
        return if (status == ReportState.Draft) R.color.blue_active else R.color.black
    }

    /**
     * Either the template copy or the report's pdf being present counts as downloaded.
     */
    fun downloaded(): Boolean {
        return tempDownloaded || pdfDownloaded
    }

    fun downloading(): Boolean {
        return tempDownloading || pdfDownloading
    }

    /**
     * All three must hold. For example, a Submitted report with 3 photos still gives false while
     * isProcessing is true.
     */
    fun hasPdfImage(): Boolean {
        return !isProcessing && photos > 0 && status == ReportState.Submitted
    }

    fun hasPhotoAttachments(): Boolean {
        return photos > 0
    }

    fun hasTicketAttachments(): Boolean {
        return tickets > 0
    }

    fun hasChanges(): Boolean {
        return serverId == uuid || hasChanged
    }

    /**
     * Entries are always added in the same order: delete, edit, duplicate, upload, download with
     * images.
     */
    fun menu(permission: ProjectReportPermission, userIdentity: String): List<ProjectReportMenu> {
        val list = ArrayList<ProjectReportMenu>()

        // A null authorId never equals userIdentity, so such a report is never treated as the
        // user's own.
        val ownReport = (authorId == userIdentity)
        // The user's own Draft gets delete, edit and duplicate whatever the permission says.
        // Example: a non-owner viewing a Submitted report that has changes, with no permissions
        // granted, gets only UploadChanges.
        val created = (status == ReportState.Draft) && ownReport

        if ((created || permission.deletable(ownReport))) {
            list.add(ProjectReportMenu.DeleteReport)
        }

        if ((created || permission.editable(ownReport))) {
            list.add(ProjectReportMenu.EditReport)
        }

        if ((created || permission.create())) {
            list.add(ProjectReportMenu.DuplicateReport)
        }

        if (hasChanged) {
            list.add(ProjectReportMenu.UploadChanges)
        }

        if (hasPdfImage()) {
            list.add(ProjectReportMenu.DownloadReportWithImage)
        }

        return list
    }

    companion object {

        /**
         * Reads in the same order as writeToParcel. Booleans come back from 1/0 ints, status is
         * rebuilt from its enum name, and the first five strings must be non-null or the !!
         * throws.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectReportInfo> = object : Parcelable.Creator<ProjectReportInfo> {
            override fun createFromParcel(parcel: Parcel): ProjectReportInfo {
                return ProjectReportInfo(parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?,
                        ReportState.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt())
            }

            // Returns an array of nulls of the given size for the Parcelable framework to fill.
            override fun newArray(size: Int): Array<ProjectReportInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The LEFT JOIN keeps reports without a matching template, leaving template columns null.
         * Photos and tickets are counted per report. Inside the ticket subquery t names
         * site_report_ticket, not the template join, and tickets match by server id or by uuid and
         * skip unlinked ones.
         */
        fun query(customerId: String, projectId: String, filter: String, permission: ProjectReportViewMode, userIdentity: String): String {
            // Single quotes are doubled so values cannot break out of the SQL string literals
            val builder = StringBuilder("SELECT  r.customer_id, project_id,  r.server_id, r.uuid,  r.title, r.is_processing,  r.author_id,  (SELECT (first_name || ' ' || last_name) from users where users.customer_id = r.customer_id and users.server_id = r.author_id) as author,  template_id,  t.title as template_name, r.created_date, r.updated_date, r.status, r.has_Local_changes, t.pdf_downloaded as temp_downloaded, t.downloading as temp_downloading, r.pdf_downloaded, r.is_downloading as pdf_downloading, (SELECT count(localid) from site_report_photo p WHERE p.site_report_uuid = r.uuid) as photos, (SELECT count(localid) from site_report_ticket t WHERE (t.site_report_id = r.server_id OR t.site_report_uuid = r.uuid) and is_unlinked = 0) as tickets  from site_reports r LEFT JOIN site_report_temps t ON (t.customer_id = r.customer_id and t.server_id = template_id)")
                    .append(" WHERE r.customer_id = '${customerId.replace("'", "''")}' and  project_id = '${projectId.replace("'", "''")}'")
            // An empty filter adds no title clause, so every report of the project is listed.
            if (filter.isNotEmpty()) {
                builder.append(" and r.title like '%${filter.replace("'", "''")}%'")
            }
            // Only CreatedByMe narrows rows to the user's own reports; any other mode adds no
            // author clause.
            if (permission == ProjectReportViewMode.CreatedByMe) {
                builder.append(" and r.author_id = '${userIdentity.replace("'", "''")}'")
            }

            // Sorts by status first, then newest update first within each status.
            builder.append(" order by r.status, r.updated_date DESC")
            return builder.toString()
        }
    }

    /**
     * The flag argument is ignored. Any field added here must be read at the same position in
     * CREATOR, or every later field will be read wrongly.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        with(out) {
            writeString(customerId)
            writeString(projectId)
            writeString(serverId)
            writeString(uuid)
            writeString(name)
            writeInt(if (isProcessing) 1 else 0)
            writeString(authorId)
            writeString(author)
            writeString(templateId)
            writeString(template)
            writeSerializable(updateDate)
            writeSerializable(createDate)
            // Written by enum name, so ReportState.valueOf throws on read if that name is no
            // longer a constant.
            writeString(status.name)
            writeInt(if (hasChanged) 1 else 0)
            writeInt(if (pdfDownloaded) 1 else 0)
            writeInt(if (pdfDownloading) 1 else 0)
            writeInt(if (tempDownloaded) 1 else 0)
            writeInt(if (tempDownloading) 1 else 0)
            writeInt(photos)
            writeInt(tickets)
        }
    }
}
