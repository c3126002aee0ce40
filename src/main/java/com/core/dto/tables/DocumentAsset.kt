/*
 * Describes one project document as a Gson-mapped record that can also cross Android parcels, and
 * works out where its file sits on disk. JSON keys come from the SerializedName annotations, while
 * the two Transient flags are skipped by Gson but still parceled. writeToParcel writes the
 * constructor fields first, then the inherited Document fields, and CREATOR reads them back in
 * that same order, so a field added on one side must go in at the same place on the other. folder,
 * nameFile and file together turn projectId, uuid and fileName into a path under a base directory
 * that the caller supplies.
 */
package com.core.dto.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.Document
import com.core.dto.enums.DocumentType
import com.core.dto.enums.FileType
import com.google.gson.annotations.SerializedName
import java.io.File

@Keep
data class DocumentAsset(
    @Keep
    var localId: Long = 0,
    @Keep
    var url: String? = "",
    @Keep
    var title: String? = "",
    @SerializedName("document-type")
    @Keep
    var documentType: DocumentType = DocumentType.UNKNOWN,
    @SerializedName("is-scanned")
    @Keep
    var isScanned: Boolean = false,

    @SerializedName("revision")
    @Keep
    var revision: Int = 0,

    @SerializedName("sequential-id")
    @Keep
    var sequentialId: Int = 0,

    @SerializedName("author-id")
    @Keep
    var authorId: String? = "",

    @SerializedName("document-file-size")
    @Keep
    var fileSize: Long? = 0,

    @SerializedName("component-id")
    @Keep
    var componentId: String? = null,

    @Transient
    @Keep
    var forceDownload: Boolean = false,

    @Transient
    @Keep
    var hasAccess: Boolean = true
) : Document() {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentAsset> = object : Parcelable.Creator<DocumentAsset> {
            // Each read must match the matching write in writeToParcel; one field out of step
            // misreads every field after it.
            override fun createFromParcel(source: Parcel) = DocumentAsset(
                localId = source.readLong(),
                url = source.readString(),
                title = source.readString(),
                documentType = DocumentType.valueOf(source.readString()!!),
                isScanned = source.readInt() != 0,
                revision = source.readInt(),
                sequentialId = source.readInt(),
                authorId = source.readString(),
                fileSize = if (source.readInt() == 0) {
                    // A leading 0 marks a null fileSize; a size of 2048 is parceled as 1 then
                    // 2048, and the long is read only after the 1.
                    null
                } else {
                    source.readLong()
                },
                componentId = source.readString(),
                forceDownload = source.readInt() != 0,
                hasAccess = source.readInt() != 0
            ).apply {
                // The inherited fields follow, in the order Document.writeToParcel and
                // writeToParcel below write them.
                serverId = source.readString()!!
                projectId = source.readString()!!
                customerId = source.readString()!!
                isProcessed = source.readInt() != 0
                ticket_uuid = source.readString()
                fileName = source.readString()
                uuid = source.readString()!!
                downloaded = source.readInt() != 0
                localFile = source.readString()
            }

            override fun newArray(size: Int): Array<DocumentAsset?> = arrayOfNulls(size)
        }

        /**
         * Joins the DOCUMENTS path, projectId and uuid with the platform separator, so projectId
         * p1 and uuid u1 give <documents path>/p1/u1.
         */
        @JvmStatic
        fun folder(projectId: String,
                   uuid: String): String {
            return "${FileType.DOCUMENTS.path}${File.separator}${projectId}${File.separator}$uuid"
        }
    }

    /**
     * True only when serverId and uuid differ; equal values give false.
     */
    val isCreated: Boolean
        get() = serverId != uuid

    override fun folder(): String {
        return folder(this.projectId, this.uuid)
    }

    override fun nameFile(): String {
        return fileName ?: ""
    }

    override fun fileUrl(): String {
        return url ?: ""
    }

    /**
     * For customer c1, project p1 and uuid u1 this gives Document_c1_p1_u1.
     */
    override fun key(): String {
        return "Document_${customerId}_${projectId}_${uuid}"
    }

    /**
     * A stored localFile path takes priority; when it is null or empty the path is built as
     * basePath/folder()/nameFile(), and with no fileName it ends in a trailing separator.
     */
    override fun file(basePath: String): File {
        var localFile = localFile ?: ""
        if (localFile.isEmpty()) {
            localFile = "$basePath${File.separator}${folder()}${File.separator}${nameFile()}"
        }
        return File(localFile)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(localId)
        dest.writeString(url)
        dest.writeString(title)
        // The type travels by enum name, so valueOf in CREATOR accepts only names of DocumentType
        // constants.
        dest.writeString(documentType.name)
        dest.writeInt(if (isScanned) 1 else 0)
        dest.writeInt(revision)
        dest.writeInt(sequentialId)
        dest.writeString(authorId)

        // Writes the presence flag that CREATOR checks before it reads the long.
        if (fileSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(fileSize!!)
        }

        dest.writeString(componentId)
        dest.writeInt(if (forceDownload) 1 else 0)
        dest.writeInt(if (hasAccess) 1 else 0)
        // The inherited document fields, uuid and file state, so folder, key, file and isCreated
        // stay the same after a parcel.
        super.writeToParcel(dest, flags)
        dest.writeString(uuid)
        dest.writeInt(if (downloaded) 1 else 0)
        dest.writeString(localFile)
    }
}
