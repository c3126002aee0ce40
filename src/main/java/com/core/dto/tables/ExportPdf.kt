/*
 * Holds one PDF export record that Gson fills from JSON, that is passed between Android components
 * as a Parcelable, and that supplies the Document base class with its download name, folder, URL
 * and cache key. The primary constructor covers the export's own fields. The 24-argument
 * constructor also sets fields inherited from Document. The parcel constructor and the companion
 * write share one fixed field order, so a parcel made by write is read back by ExportPdf(parcel).
 * A four-argument constructor starts a new download record with a fresh uuid.
 */
package com.core.dto.tables

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.Document
import com.core.dto.enums.FileType
import com.core.utils.extension.addEndIfNotExist
import com.core.utils.extension.toLongString
import com.core.utils.extension.validFileName
import com.lorsarix.R
import com.google.gson.annotations.SerializedName
import java.io.File
import java.util.Date
import java.util.UUID

@Keep
data class ExportPdf(

    @Keep
    var localId: Long = 0,

    @Keep
    var name: String? = "",

    @Keep
    @SerializedName("is_seen")
    var isSeen: Boolean = false,

    @Keep
    @SerializedName("author_id")
    var authorId: String? = "",

    @Keep
    @SerializedName("created_on")
    var createdOn: Date? = null,

    @Keep
    @SerializedName("export_type")
    var exportType: String? = "",

    @Keep
    @SerializedName("updated_on")
    var updatedOn: String? = "",

    @Keep
    @SerializedName("generate_download_url")
    var generateDownloadUrl: String? = "",

    @Keep
    @Transient
    var canceled: Boolean = false

) : Document() {

    /**
     * The numbered comments give each value's position in the parcel layout used by write and
     * ExportPdf(parcel). A millis value of 0 stands for a null Date, so 0 gives createdOn = null
     * and 5000 gives Date(5000).
     */
    constructor(
        localId: Long = 0, // 1
        name: String? = "", // 2
        authorId: String? = "", // 3
        createdOnMillis: Long = 0L, // 4
        exportType: String? = "", // 5
        updatedOn: String? = "", // 6
        generateDownloadUrl: String? = "", // 7
        canceled: Boolean = false, // 8
        serverId: String = "", // 9
        uuid: String = "", // 10
        projectId: String = "", // 11
        customerId: String = "", // 12
        processed: Boolean = false, // 13
        ticket_uuid: String? = "", // 14
        fileName: String? = "", // 15
        latitude: Double? = null, // 16
        longitude: Double? = null, // 17
        downloading: Boolean = false, // 18
        downloaded: Boolean = false, // 19
        localFile: String? = "", // 20
        syncable: Boolean = true, // 21
        updated: Boolean = false, // 22
        createdDateMillis: Long = 0L, // 23
        updatedDateMillis: Long = 0L // 24
    ) : this(
        localId = localId, // 1
        name = name, // 2
        authorId = authorId, // 3
        createdOn = if (createdOnMillis == 0L) null else Date(createdOnMillis), // 4
        exportType = exportType, // 5
        updatedOn = updatedOn, // 6
        generateDownloadUrl = generateDownloadUrl, // 7
        canceled = canceled
    ) {
        // These are Document properties rather than primary constructor parameters, so they can
        // only be assigned after the primary constructor has run.
        this.serverId = serverId // 9
        this.uuid = uuid // 10
        this.projectId = projectId // 11
        this.customerId = customerId // 12
        this.isProcessed = processed // 13
        this.ticket_uuid = ticket_uuid // 14
        this.fileName = fileName // 15
        this.latitude = latitude // 16
        this.longitude = longitude // 17
        this.downloading = downloading // 18
        this.downloaded = downloaded // 19
        this.localFile = localFile // 20
        this.syncable = syncable // 21
        this.updated = updated // 22
        // Zero maps to null here because write stores a null date as 0L, so null dates round-trip
        // through a parcel.
        this.createdDate = if (createdDateMillis == 0L) null else Date(createdDateMillis) // 23
        this.updatedDate = if (updatedDateMillis == 0L) null else Date(updatedDateMillis) // 24
    }

    /**
     * Appends ".pdf" only when the name lacks it, so "report" becomes "report.pdf" and
     * "report.pdf" stays as it is. The check is case-sensitive, so "report.PDF" becomes
     * "report.PDF.pdf". serverId comes from exportId, a random uuid is generated, and the record
     * starts with downloading = true.
     */
    constructor(
        customerId: String,
        projectId: String,
        exportId: String,
        name: String) : this(
        name = if(name.endsWith(".pdf")) name else "$name.pdf",
        serverId = exportId,
        uuid = UUID.randomUUID().toString(),
        projectId = projectId,
        customerId = customerId,
        downloading = true
    )

    /**
     * Reads values in exactly the order write wrote them. Null strings for non-null Document
     * fields fall back to "". Because write stores null coordinates as 0.0, a null latitude or
     * longitude comes back as 0.0.
     */
    constructor(parcel: Parcel) : this(
        localId = parcel.readLong(), // 1
        name = parcel.readString(), // 2
        authorId = parcel.readString(), // 3
        createdOnMillis = parcel.readLong(), // 4
        exportType = parcel.readString(), // 5
        updatedOn = parcel.readString(), // 6
        generateDownloadUrl = parcel.readString(), // 7
        canceled = parcel.readInt() == 1, // 8
        serverId = parcel.readString() ?: "", // 9
        uuid = parcel.readString() ?: "", // 10
        projectId = parcel.readString() ?: "", // 11
        customerId = parcel.readString() ?: "", // 12
        processed = parcel.readInt() == 1, // 13
        ticket_uuid = parcel.readString(), // 14
        fileName = parcel.readString(), // 15
        latitude = parcel.readDouble(), //16
        longitude = parcel.readDouble(), //17
        downloading = parcel.readInt() == 1, // 18
        downloaded = parcel.readInt() == 1, // 19
        localFile = parcel.readString(), // 20
        syncable = parcel.readInt() == 1, // 21
        updated = parcel.readInt() == 1, // 22
        createdDateMillis = parcel.readLong(), // 23
        updatedDateMillis = parcel.readLong(), // 24
    ) {
        // isSeen is not a constructor parameter and is the last value write emits, so it must be
        // read here, after every other value.
        this.isSeen = parcel.readInt() == 1
    }

    /**
     * A null or empty name falls back to "export_pdf_" plus a random UUID, so each call on such a
     * record yields a different name. The result then goes through validFileName and
     * addEndIfNotExist(".pdf").
     */
    override fun nameFile(): String {
        return (name?.ifEmpty { "export_pdf_${UUID.randomUUID()}" } ?: "export_pdf_${UUID.randomUUID()}")
            .validFileName().addEndIfNotExist(".pdf")
    }

    /**
     * A non-empty fileName wins. An empty fileName falls back to name, or to "" if name is null. A
     * null fileName gives "" and does not fall back to name.
     */
    fun title(): String {
        return this.fileName?.ifEmpty { name } ?: ""
    }

    /**
     * When createdOn is null, the export_pdf_is_creating string is shown in place of a date.
     */
    fun subtitle(context: Context): String {
        return createdOn?.toLongString(".", " ") ?: context.getString(R.string.export_pdf_is_creating)
    }

    /**
     * For projectId "p1" the result is FileType.ExportPdf.path followed by the separator and "p1".
     * An empty projectId leaves a trailing separator.
     */
    override fun folder(): String = FileType.ExportPdf.path + File.separator + projectId

    override fun fileUrl(): String = generateDownloadUrl ?: ""

    /**
     * For customer "c1", project "p1" and uuid "u1" the key is "ExportPdf_c1_p1_u1".
     */
    override fun key(): String = "ExportPdf_${customerId}_${projectId}_${uuid}"

    /**
     * Compares only uuid, name, the download flags, isProcessed, canceled and isSeen, and ignores
     * URLs, dates and fileName. The data class equals compares only primary constructor properties
     * and so ignores inherited flags such as downloaded.
     */
    fun isSame(export: ExportPdf): Boolean =
        export.uuid == uuid &&
                export.name == name &&
                export.downloaded == downloaded &&
                export.downloading == downloading &&
                export.isProcessed == isProcessed &&
                export.canceled == canceled &&
                export.isSeen == isSeen

    /**
     * Overridden so that inherited Document fields also appear, which the generated data class
     * toString would leave out.
     */
    override fun toString(): String {
        return "$localId, $name, $authorId, $createdOn, $exportType, $updatedOn, $generateDownloadUrl, $canceled, $serverId, $uuid, $projectId, $customerId, $isProcessed, $fileName, $latitude, $longitude, $downloading, $downloaded, $localFile, $syncable, $updated, $createdDate, $updatedDate"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates to the companion write so the parcel layout is defined in one place.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        write(this, out, flags)
    }

    companion object {
        /**
         * Order and types must mirror ExportPdf(parcel) exactly. Booleans go as 1/0 ints, null
         * dates as 0L and null coordinates as 0.0. A new field has to be added at the same
         * position on both sides, or every later value is read into the wrong field.
         */
        fun write(pdf: ExportPdf, parcel: Parcel, flags: Int) {
            parcel.writeLong(pdf.localId)
            parcel.writeString(pdf.name)
            parcel.writeString(pdf.authorId)
            parcel.writeLong(pdf.createdOn?.time ?: 0L)
            parcel.writeString(pdf.exportType)
            parcel.writeString(pdf.updatedOn)
            parcel.writeString(pdf.generateDownloadUrl)
            parcel.writeInt(if (pdf.canceled) 1 else 0)
            parcel.writeString(pdf.serverId)
            parcel.writeString(pdf.uuid)
            parcel.writeString(pdf.projectId)
            parcel.writeString(pdf.customerId)
            parcel.writeInt(if (pdf.isProcessed) 1 else 0)
            parcel.writeString(pdf.ticket_uuid)
            parcel.writeString(pdf.fileName)
            parcel.writeDouble(pdf.latitude ?: 0.0)
            parcel.writeDouble(pdf.longitude ?: 0.0)
            parcel.writeInt(if (pdf.downloading) 1 else 0)
            parcel.writeInt(if (pdf.downloaded) 1 else 0)
            parcel.writeString(pdf.localFile)
            parcel.writeInt(if (pdf.syncable) 1 else 0)
            parcel.writeInt(if (pdf.updated) 1 else 0)
            parcel.writeLong(pdf.createdDate?.time ?: 0L)
            parcel.writeLong(pdf.updatedDate?.time ?: 0L)
            parcel.writeInt(if (pdf.isSeen) 1 else 0)
        }

        fun create(parcel: Parcel): ExportPdf {
            return ExportPdf(parcel)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ExportPdf> = object : Parcelable.Creator<ExportPdf> {
            override fun createFromParcel(parcel: Parcel): ExportPdf {
                return create(parcel)
            }

            override fun newArray(size: Int): Array<ExportPdf?> {
                return arrayOfNulls(size)
            }

        }
    }
}
