/*
 * A photo attached to a site report, read from JSON through Gson and passed between Android
 * components as a Parcelable, built on MediaAsset. The file path, folder and file name all come
 * from siteReportId and uuid, and fileUrl hands back the remote imageUrl. setFile records a
 * finished local file, and its two-argument form also flags the photo for sync. writeToParcel and
 * CREATOR must list the fields in the same order. create builds a new photo whose serverId starts
 * equal to its fresh uuid.
 */
package com.core.dto.tables

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.dto.baseClasses.MediaAsset
import com.core.dto.enums.AssetType
import com.core.dto.enums.FileType
import com.google.gson.annotations.SerializedName
import java.io.File
import java.util.Date
import java.util.UUID

@Keep
data class ReportPhoto (
        @Keep var localId: Long = 0,
        @Keep @SerializedName("site-report-id") var siteReportId: String = "",
        @Keep @SerializedName("site-report-uuid") var siteReportUUID: String = "",
        @Keep @SerializedName("image-url") var imageUrl: String = "",
        @Keep @SerializedName("mime-type") var mimeType: String = "",
        @Keep @SerializedName("thumbnail") var thumbnail: String = ""): MediaAsset() {

    /**
     * Passes the same report id and uuid as the basePath overload, so both resolve a file for the
     * same photo.
     */
    fun file(content: Context): File = FileType.ReportPhoto.file(content, siteReportId, uuid)
    override fun file(basePath: String): File = FileType.ReportPhoto.file(basePath, siteReportId, uuid)
    /**
     * All photos of one report share a folder, e.g. siteReportId "42" gives the ReportPhoto asset
     * path, then the separator, then "42".
     */
    override fun folder(): String = AssetType.ReportPhoto.path + File.separator + siteReportId
    /**
     * A uuid of "abc" gives "abc.jpeg", so names only clash if uuids repeat.
     */
    override fun nameFile(): String = uuid + ".jpeg"
    override fun fileUrl(): String = imageUrl
    /**
     * Download state, caption, local path and creation date are all part of the key, so changing
     * any of them gives a different key; the double underscore before downloaded belongs to the
     * format.
     */
    override fun key(): String = "ReportPhoto_$customerId" +
            "_$projectId" +
            "_$uuid" +
            "__$downloaded" +
            "_$downloading" +
            "_$caption" +
            "_$localFile" +
            "_$createdDate"

    /**
     * Runs the base handling first, then marks the photo downloaded with path as its local file.
     */
    override fun setFile(path: String) {
        super.setFile(path)
        downloaded = true
        localFile = path
    }

    /**
     * Use this overload for a newly captured photo: it marks it updated (to be uploaded) and
     * records the creator.
     */
    fun setFile(path: String, creator: String) {
        setFile(path)
        updated = true
        createdBy = creator
    }

    override fun toString(): String {
        return "$localId - $siteReportId - $siteReportUUID - $caption"
    }

    override fun describeContents(): Int = 0

    /**
     * The fields declared here, then the inherited ids, caption, file state and sync flags, in the
     * order CREATOR reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(localId)
        out.writeString(siteReportId)
        out.writeString(siteReportUUID)
        out.writeString(imageUrl)
        out.writeString(mimeType)
        out.writeString(thumbnail)
        // Fields inherited from MediaAsset start here.
        out.writeString(serverId)
        out.writeString(uuid)
        out.writeString(caption)
        out.writeString(createdBy)
        out.writeString(customerId)
        out.writeString(projectId)
        out.writeInt(if (downloaded) 1 else 0)
        out.writeString(localFile)
        out.writeInt(if (syncable) 1 else 0)
        out.writeInt(if (updated) 1 else 0)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ReportPhoto> = object : Parcelable.Creator<ReportPhoto> {

            override
            fun createFromParcel(source: Parcel): ReportPhoto {
                // Reads must follow the write order in writeToParcel exactly; each string but
                // caption and localFile is asserted non-null.
                return ReportPhoto(source.readLong(), source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
                        source.readString()!!).apply {
                    serverId = source.readString()!!
                    uuid = source.readString()!!
                    // caption and localFile are read without a non-null assertion, so a null there
                    // does not throw.
                    caption = source.readString()
                    createdBy = source.readString()!!
                    customerId = source.readString()!!
                    projectId = source.readString()!!
                    downloaded = source.readInt() != 0
                    localFile = source.readString()
                    syncable = source.readInt() != 0
                    updated = source.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<ReportPhoto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Both serverId and uuid get the new random UUID, so the photo can be told apart from one
         * that already has a server id.
         */
        fun create(customerId: String, projectId: String, reportId: String, reportUUID: String, caption: String): ReportPhoto {
            val uuid = UUID.randomUUID().toString()
            val model = ReportPhoto(0, reportId, reportUUID, "", "", "")
            model.customerId = customerId
            model.projectId = projectId
            model.caption = caption
            model.serverId = uuid
            model.uuid = uuid
            // With reportId "17" and reportUUID "u1" the photo is syncable; if both are "u1" it is
            // not.
            model.syncable = reportId != reportUUID
            model.updated = true
            model.createdDate = Date()
            model.updatedDate = Date()
            return model
        }
    }
}
