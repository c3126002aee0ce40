package com.lorsarix.ui.main.dto

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.enums.DocumentType
import com.core.dto.enums.FileType
import com.core.dto.tables.DocumentAsset
import com.core.utils.extension.addEndIfNotExist
import com.allaNor.siteReports.dto.SiteReportShare
import com.allaNor.ui.pdf.dto.PdfViewerData

import java.io.File
import java.io.InputStream
import java.util.Date
import java.util.UUID

@Keep
data class CreateDocument(
    @Keep
    val customerId: String = "",
    @Keep
    var projectId: String = "",
    @Keep
    var componentId: String = "",
    @Keep
    var ticketUUID: String = "",
    @Keep
    var title: String = "",
    @Keep
    var filename: String = "",
    @Keep
    var filePath: String? = null,

    @Keep
    var latitude: Double? = null,
    @Keep
    var longitude: Double? = null,
    @Keep
    var syncable: Boolean = true

) : Parcelable {

    /**
     * Declared outside the primary constructor, so it is left out of equals, hashCode and copy and
     * is never written to the parcel; after unparceling it is always null.
     */
    @Keep
    var inputStream: InputStream? = null

    constructor(report: SiteReportShare) : this(
        report.customerId,
        report.projectId,
        title = report.title,
        filename = report.filename,
        filePath = report.file
    )

    /**
     * ticketUUID comes from parentId, while componentId keeps its empty default.
     */
    constructor(pdf: PdfViewerData) : this(
        pdf.customerId,
        pdf.projectId,
        title = pdf.title,
        filename = pdf.filename,
        filePath = pdf.filePath,
        ticketUUID = pdf.parentId
    )

    fun nameFile(): String {
        // The substring starts at the slash, so the slash is kept: "/docs/r1" yields "/r1". A null
        // filePath gives "no_name".
        val namePdfFile =
            filePath?.substring(filePath?.lastIndexOf('/') ?: 0) ?: "no_name"
        // A non-empty filename takes precedence over the name derived from filePath.
        return "${filename.ifEmpty { namePdfFile }}".addEndIfNotExist(".pdf")
    }

    fun folder(uuid: String): String {
        // Ends with a separator, so a file name can be appended directly, e.g. "<documents
        // path>/p1/<uuid>/".
        return "${FileType.DOCUMENTS.path}${File.separator}$projectId${File.separator}$uuid${File.separator}"
    }

    fun toDocument(file: File, authorId: String): DocumentAsset {
        // The one random UUID serves as both serverId and local uuid.
        val uuid = UUID.randomUUID().toString()
        return DocumentAsset(
            componentId = componentId,
            documentType = DocumentType.get(file)
        ).apply {
            serverId = uuid
            this.uuid = uuid
            this.customerId = this@CreateDocument.customerId
            this.projectId = this@CreateDocument.projectId
            title = this@CreateDocument.title
            fileName = file.name
            this.ticket_uuid = this@CreateDocument.ticketUUID
            localFile = file.absolutePath
            // The asset counts as downloaded because localFile already points at the given file.
            downloaded = true
            updated = true
            syncable = this@CreateDocument.syncable
            latitude = this@CreateDocument.latitude
            longitude = this@CreateDocument.longitude
            this.authorId = authorId
            createdDate = Date()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(projectId)
        parcel.writeString(componentId)
        parcel.writeString(ticketUUID)
        parcel.writeString(title)
        parcel.writeString(filename)
        parcel.writeString(filePath)
        // Each nullable Double is written as a presence flag followed by the value only when
        // present; createFromParcel reads the flag first.
        parcel.writeInt(if (latitude == null) 0 else 1)
        latitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (longitude == null) 0 else 1)
        longitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (syncable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CreateDocument> {
        override fun createFromParcel(parcel: Parcel): CreateDocument {
            // Reads must follow writeToParcel's order exactly. The six non-null String fields are
            // always written, so the !! reads hold, while filePath may come back null.
            return CreateDocument(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CreateDocument?> {
            return arrayOfNulls(size)
        }
    }
}
