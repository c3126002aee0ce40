/*
 * Represents a site report template that Gson fills from JSON with hyphenated keys, plus local
 * download state that is kept out of JSON. The JVM `@Transient` fields (`localFile`, `downloaded`,
 * `downloading`, `projectIds`) are skipped by Gson but still travel through the Parcel. File
 * location comes from `serverId`, and a platform id taken from `customerId` decides the PDF name.
 * `writeToParcel` and `createFromParcel` must read and write fields in exactly the same order.
 */
package com.core.dto.tables

import kotlinx.parcelize.parcelableCreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.embedded.FileData
import com.core.dto.embedded.MappedFields
import com.core.dto.enums.FileType
import com.core.dto.enums.SiteReportImageSize
import com.core.dto.enums.VisibilityStatus
import com.core.utils.extension.toISO
import com.core.utils.extension.fetchPlatFormId
import com.google.gson.annotations.SerializedName
import java.io.File
import java.util.Date

/**
 * Constructor parameter order matters, because `createFromParcel` passes its values by position in
 * this order.
 */
@Keep
data class SiteReportTemplate(
    @Keep
    var localId: Long = 0,
    @SerializedName("id")
    @Keep
    var serverId: String = "",
    @SerializedName("customer-id")
    @Keep
    var customerId: String = "",
    @SerializedName("uuid")
    @Keep
    var uuid: String = "",
    @SerializedName("visibility")
    @Keep
    var visibility: VisibilityStatus = VisibilityStatus.OnlyAuthor,
    @SerializedName("author-id")
    @Keep
    var authorId: String = "",
    @SerializedName("title")
    @Keep
    var title: String = "",
    @SerializedName("version")
    @Keep
    var version: Int = 1,
    @SerializedName("is-active")
    @Keep
    var isActive: Boolean = true,
    @SerializedName("fields")
    @Keep
    var fields: List<String> = emptyList(),
    @SerializedName("mapped-fields")
    @Keep
    var mappedFields: MappedFields = MappedFields(emptyList()),
    @SerializedName("sequential-id")
    @Keep
    var sequentialId: Int = 1,
    @SerializedName("limit-access")
    @Keep
    var limitAccess: Boolean = false,
    @SerializedName("report-url")
    @Keep
    var reportUrl: String = "",
    @SerializedName("is-deleted")
    @Keep
    var isDeleted: Boolean = false,
    @SerializedName("file-data")
    @Keep
    var fileData: FileData = FileData(),
    @SerializedName("support-image-upload")
    val supportImage: Boolean = false,
    @SerializedName("allow-tickets-attachments")
    val allowTickets: Boolean = false,
    @SerializedName("allowed-image-size")
    val imageSize: SiteReportImageSize = SiteReportImageSize.UNDEFINE,

    // Files.
    @Keep
    @Transient
    var localFile: String = "",
    @Keep
    @Transient
    var downloaded: Boolean = false,
    @Transient
    @Keep
    var downloading: Boolean = false,
    @Transient
    @Keep
    var projectIds: List<String> = emptyList()
) : BaseEntity() {
    override fun folder(): String {
        // Gives each template its own directory ending in a separator, for example serverId "42"
        // gives "<type path>/42/".
        return FileType.SiteReportTemplate.path + File.separator + serverId + File.separator
    }

    override fun nameFile(): String {
        // A platform id above 1 adds a suffix: serverId "42" with platform 3 gives "42_3.pdf", and
        // platform 1 or less gives "42.pdf". `file()` repeats this rule, so both places must
        // change together.
        val platformId = customerId.fetchPlatFormId()
        return if (platformId > 1)
            "${serverId}_$platformId.pdf"
        else
            "$serverId.pdf"
    }

    override fun setFile(path: String) {
        // Marks the download as finished and records where the file was stored.
        downloaded = true
        downloading = false
        localFile = path
    }

    fun listIds(): List<String> {
        // A null mapped-field list gives an empty result, and entries with no data or no list_id
        // become "" and are filtered out.
        return mappedFields.mappedFields.orEmpty().map { it.data?.list_id.orEmpty() }
            .filter { it.isNotEmpty() }
    }

    fun suggestedName(): String {
        // Uses the current time, so each call can return a different name.
        return "${Date().toISO()} $title"
    }

    fun file(content: Context): File {
        // Builds the same name as `nameFile()` and resolves it through
        // `FileType.SiteReportTemplate` using the given context.
        val platformId = customerId.fetchPlatFormId()
        return FileType.SiteReportTemplate.file(
            content, serverId, if (platformId > 1)
                "${serverId}_$platformId.pdf"
            else
                "$serverId.pdf"
        )
    }

    fun checkProjectLimit(customerId: String) {
        // Overwriting `customerId` also changes the platform id used in file names.
        this.customerId = customerId
        // Keeps any project ids already set and only fills them from the Project relationship when
        // the list is empty; with no relationships the list stays empty.
        if (projectIds.isEmpty())
            projectIds = relationships?.get(Project::class.java.simpleName).orEmpty()
    }

    fun isTheSame(template: SiteReportTemplate): Boolean {
        // Compares only identity, title and local download state, so differences in other fields
        // such as `version` or `fields` are ignored.
        return template.uuid == uuid &&
                template.localFile == localFile &&
                template.downloading == downloading &&
                template.downloaded == downloaded &&
                template.title == title
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as 1 or 0 and enums by name. Each write here must match the read in
        // the same position in `createFromParcel`.
        out.writeLong(localId)
        out.writeString(serverId)
        out.writeString(customerId)
        out.writeString(uuid)
        out.writeString(visibility.name)
        out.writeString(authorId)
        out.writeString(title)
        out.writeInt(version)
        out.writeInt(if (isActive) 1 else 0)
        out.writeStringList(fields)
        // Nested objects write themselves inline, and their `parcelableCreator` reads them back at
        // the same point.
        mappedFields.writeToParcel(out, flags)
        out.writeInt(sequentialId)
        out.writeInt(if (limitAccess) 1 else 0)
        out.writeString(reportUrl)
        out.writeInt(if (isDeleted) 1 else 0)
        fileData.writeToParcel(out, flags)
        out.writeInt(if (supportImage) 1 else 0)
        out.writeInt(if (allowTickets) 1 else 0)
        out.writeString(imageSize.name)
        // Files.
        out.writeString(localFile)
        out.writeInt(if (downloaded) 1 else 0)
        out.writeInt(if (downloading) 1 else 0)
        out.writeStringList(projectIds)
    }

    companion object CREATOR : Parcelable.Creator<SiteReportTemplate> {
        override fun createFromParcel(parcel: Parcel): SiteReportTemplate {
            // Non-null asserts hold because every String and list field is non-null when written.
            // `valueOf` throws if an enum name no longer exists.
            return SiteReportTemplate(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                VisibilityStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcelableCreator<MappedFields>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcelableCreator<FileData>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                SiteReportImageSize.valueOf(parcel.readString()!!),
                // Files.
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!
            )
        }

        /**
         * Returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<SiteReportTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
