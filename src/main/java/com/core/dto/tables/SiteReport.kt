/*
 * Holds a site report as a Gson-mapped entity with a hand-written Parcelable implementation, and
 * turns it into the request body used to send it. Reports made on the device from a template get
 * the "interactive" sentinel as serverId. Duplicates use their new uuid as serverId. isCreated
 * tells both kinds apart from reports with a real server id. file() finds the PDF either from the
 * template or from the report itself. The two update methods either merge local bookkeeping from a
 * stored copy or record an edit. CREATOR and writeToParcel must keep the same field order.
 */
package com.core.dto.tables

import com.core.dto.requestModel.BaseAttribute
import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.requestModel.RequestSiteReport
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.embedded.Annotations
import com.core.dto.embedded.KeyValues
import com.core.dto.embedded.ProjectReportData
import com.core.dto.enums.AssetType
import com.core.dto.enums.FileType
import com.core.dto.enums.ReportState
import com.core.utils.extension.addEndIfNotExist
import com.core.utils.extension.fetchPlatFormId
import com.core.utils.extension.toMD5
import com.core.utils.extension.validFileName
import com.google.gson.annotations.SerializedName
import java.io.File
import java.util.Date
import java.util.UUID

/**
 * CREATOR passes its arguments to this constructor by position, so reordering or adding properties
 * here must be matched in both parcel methods.
 */
@Keep
data class SiteReport(
    var localId: Long = 0,
    @SerializedName("id") var serverId: String = "",
    @SerializedName("customer-id") var customerId: String = "",
    @SerializedName("project-id") var projectId: String = "",
    @SerializedName("template-id") var templateId: String? = "",
    @SerializedName("uuid") var uuid: String = "",
    @SerializedName("author-id") var authorId: String? = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("version") var version: Int = 1,
    @SerializedName("sequential-id") var sequentialId: Int = 1,
    @SerializedName("status") var status: ReportState = ReportState.Draft,
    @SerializedName("report-url") var report_url: String? = "",
    @SerializedName("pdf-url") var pdf_url: String? = "",
    @SerializedName("is-processing") var isProcessing: Boolean = false,
    @SerializedName("fields-values") var fields: KeyValues = KeyValues(),
    @SerializedName("annotations") var annotations: Annotations = Annotations(),
    @SerializedName("tickets-count") var ticketsCount: Int = 0,
    @SerializedName("photos-count") var photosCount: Int = 0,
    var localFile: String = "",
    var hasLocalChanges: Boolean = false,
    var deleted: Boolean = false,
    var upgrade: Boolean = true,
    var downloading: Boolean = false,
    var downloaded: Boolean = false
):BaseEntity() {

    companion object {
        /**
         * Sentinel serverId for reports created from a template before any server id exists;
         * isInteractive() compares against it.
         */
        const val INTERACTIVE = "interactive"

        @JvmStatic
        fun create(
            projectId: String,
            authorId: String,
            title: String,
            template: SiteReportTemplate,
            status: ReportState,
        ): SiteReport {
            val uid = UUID.randomUUID().toString()
            val date = Date()
            val file = template.localFile
            val customerId = template.customerId
            val templateId = template.serverId
            val version = template.version
            // An empty template localFile leaves the new report marked as not downloaded.
            val downloaded = file.isNotEmpty()
            // Because serverId is INTERACTIVE and not the uuid, isCreated() returns false even
            // though uuid and serverId differ.
            val site = SiteReport(serverId = INTERACTIVE,
                customerId = customerId,
                projectId = projectId,
                templateId = templateId,
                uuid = uid,
                authorId = authorId,
                title = title,
                version = version,
                status = status,
                localFile = file,
                downloaded = downloaded
            )
            // Both dates share the same Date instance, so a fresh report starts with equal created
            // and updated times.
            site.createdDate = date
            site.updatedDate = date
            return site
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SiteReport> {
            override fun createFromParcel(parcel: Parcel): SiteReport {
                return SiteReport(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    ReportState.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    KeyValues.CREATOR.createFromParcel(parcel),
                    Annotations.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SiteReport?> = arrayOfNulls(size)
        }
    }

    /**
     * The copy gets a new uuid that also serves as its serverId and is reset to Draft. It
     * references the same KeyValues and Annotations instances, so changing them changes the source
     * report too. Counts, urls and file state return to their defaults.
     */
    fun duplicate(title: String, authorId: String): SiteReport {
        val uid = UUID.randomUUID().toString()
        return SiteReport(
            serverId = uid,
            customerId = this.customerId,
            projectId = this.projectId,
            templateId = this.templateId,
            uuid = uid,
            authorId = authorId,
            title = title,
            version = this.version,
            status = ReportState.Draft,
            fields = this.fields,
            annotations = this.annotations
        )
    }

    /**
     * Same as the other duplicate, but it takes localFile and downloaded from the given template,
     * so the copy's PDF state follows that template.
     */
    fun duplicate(title: String, authorId: String, template: SiteReportTemplate): SiteReport {
        val uid = UUID.randomUUID().toString()
        return SiteReport(
            serverId = uid,
            customerId = this.customerId,
            projectId = this.projectId,
            templateId = this.templateId,
            uuid = uid,
            authorId = authorId,
            title = title,
            version = this.version,
            status = ReportState.Draft,
            fields = this.fields,
            annotations = this.annotations,
            localFile = template.localFile,
            downloaded = template.downloaded
        )
    }

    /**
     * A null or empty templateId resolves to the report's own "<serverId>.pdf" under its serverId.
     * Otherwise the template's PDF is used.
     */
    fun file(basePath: String): File {
        val temp = this.templateId
        return if (temp.isNullOrEmpty()) {
            FileType.SiteReport.file(basePath, this.serverId,"${this.serverId}.pdf")
        } else {
            tempFile(basePath, temp)
        }
    }

    // Platforms above 1 get their id appended to the template file name
    private fun tempFile(path: String, templateId: String): File {
        val platformId = this.customerId.fetchPlatFormId()
        // templateId "t1" with platform 2 gives "t1_2.pdf", and with platform 1 gives "t1.pdf".
        val fileName = if (platformId > 1) "${templateId}_${platformId}" else templateId
        return FileType.SiteReportTemplate.file(path, templateId, "$fileName.pdf")
    }

    val fileTitle: String get() = title.validFileName().addEndIfNotExist(".pdf")

    fun isSyncable(): Boolean {
        // Drafts always sync. Submitted reports sync only when they have annotations or field
        // values, with null lists counting as empty. Every other state never syncs.
        return when (status) {
            ReportState.Submitted -> {
                annotations.annotations?.isNotEmpty() == true || fields.keyValues?.isNotEmpty() == true
            }
            ReportState.Draft -> true
            else -> false
        }
    }

    fun data(): String {
        // MD5 of the data-class toString, which covers only constructor properties. Changes to
        // createdDate or updatedDate from BaseEntity therefore leave this value unchanged.
        return toString().toByteArray().toMD5()
    }

    /**
     * Both interactive reports (the sentinel) and duplicates (serverId equals uuid) return false,
     * so true means a distinct server id.
     */
    fun isCreated(): Boolean {
        return (uuid != serverId && !isInteractive())
    }

    fun isInteractive(): Boolean {
        return (INTERACTIVE == serverId)
    }

    /**
     * Copies only localId, customerId and download state from the stored report; all other fields
     * keep the values of this instance. hasLocalChanges is reset to false unless the caller passes
     * true.
     */
    fun update(report: SiteReport, hasLocalChanges: Boolean = false): SiteReport {
        this.localId = report.localId
        this.customerId = report.customerId
        this.downloaded = report.downloaded
        this.localFile = report.localFile
        this.hasLocalChanges = hasLocalChanges
        return this
    }

    /**
     * Applies an edit from the form data, refreshes updatedDate and flags the report as having
     * unsent local changes.
     */
    fun update(state: ReportState, data: ProjectReportData): SiteReport {
        this.status = state
        this.fields = data.formFields
        this.annotations = data.annotations
        this.updatedDate = Date()
        this.hasLocalChanges = true
        return this
    }

    override fun uniqueId(): String = this.uuid
    /**
     * Combines customer, project and uuid so that reports from different projects never share a
     * key.
     */
    override fun key(): String = "ProjectReport_${this.customerId}_${this.projectId}_${this.uuid}"
    override fun fileUrl(): String = this.pdf_url ?: ""
    override fun folder(): String = AssetType.SiteReport.path + File.separator + this.uuid
    override fun nameFile(): String {
        val photoName = "${this.uuid}_pdf_image.pdf"
        return photoName
    }
    override fun setFile(path: String) { this.localFile = path
        this.downloaded = true
        this.downloading = false
    }

    /**
     * Must stay in step with CREATOR. Booleans are written as 1 or 0, and status is written by its
     * enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeString(serverId)
        parcel.writeString(customerId)
        parcel.writeString(projectId)
        parcel.writeString(templateId)
        parcel.writeString(uuid)
        parcel.writeString(authorId)
        parcel.writeString(title)
        parcel.writeInt(version)
        parcel.writeInt(sequentialId)
        parcel.writeString(status.name)
        parcel.writeString(report_url)
        parcel.writeString(pdf_url)
        parcel.writeInt(if(isProcessing) 1 else 0)
        fields.writeToParcel(parcel, flags)
        annotations.writeToParcel(parcel, flags)
        parcel.writeInt(ticketsCount)
        parcel.writeInt(photosCount)
        parcel.writeString(localFile)
        parcel.writeInt(if(hasLocalChanges) 1 else 0)
        parcel.writeInt(if (deleted) 1 else 0)
        parcel.writeInt(if (upgrade) 1 else 0)
        parcel.writeInt(if (downloading) 1 else 0)
        parcel.writeInt(if (downloaded) 1 else 0)
    }
}

/**
 * Wraps the request attributes in the envelope object.
 */
fun SiteReport.toObjectRequest() = BaseObjectRequest(BaseAttribute(toRequest()))
/**
 * A null templateId is sent as an empty string, and fields and annotations are sent as JSON
 * strings.
 */
fun SiteReport.toRequest(): RequestSiteReport =
    RequestSiteReport(uuid,
        title,
        templateId ?: "",
        version,
        status,
        fields.toJson(),
        annotations.toJson(),
        createdDate,
        updatedDate)
