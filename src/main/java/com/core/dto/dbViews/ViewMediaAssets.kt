/*
 * Describes an image or video attached to a ticket and resolves where its local picture lives and
 * which URL to show. Videos map to a screenshot file and images to uuid.jpeg, both inside a
 * per-ticket folder. setFile records a download, after which fileUrl returns the local path
 * instead of thumbUrl.
 */
package com.core.dto.dbViews

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable

import androidx.annotation.Keep

import com.core.dto.baseClasses.MediaAsset
import com.core.dto.enums.AssetType
import com.core.dto.enums.FileType
import com.core.dto.tables.VideoAsset
import com.core.utils.extension.baseFolder

import java.io.File

import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@Keep
data class ViewMediaAssets(
        val ticketUUID: String,
        var thumbUrl: String? = null,
        val mediaType: MediaType,
        var streamUrl: String? = null,
        val authorName: String? = null,
        val localId: Long
) : MediaAsset(),  Parcelable {

    /**
     * Suspending variant that builds the path from the context's base folder rather than a
     * caller-given base path.
     */
    suspend fun thumbPath(context: Context): File {
        return if (mediaType == MediaType.Video) {
            FileType.VIDEOS.file(context.baseFolder(), ticketUUID, VideoAsset.screenshotName(this.uuid))
        } else {
            FileType.IMAGES.file(context.baseFolder(), ticketUUID, uuid + ".jpeg")
        }
    }

    /**
     * Both known media types share one rule; any other type, or a null local path or thumbUrl,
     * yields an empty string.
     */
    override fun fileUrl(): String {
        return when (mediaType) {
            MediaType.Video -> {
                if (downloaded) localFile
                else thumbUrl
            }

            MediaType.Image -> {
                if (downloaded) localFile
                else thumbUrl
            }

            else -> {
                ""
            }
        } ?: ""
    }

    /**
     * Chooses by isVideo() rather than mediaType; e.g. image uuid u1 in ticket t gives <images
     * path>/t/u1.jpeg.
     */
    override fun file(basePath: String): File {
        val assetType = if (isVideo()) FileType.VIDEOS else FileType.IMAGES
        val nameFile = if ( isVideo())
            VideoAsset.screenshotName( uuid) else nameFile()
        return File(assetType.typePath(basePath) + File.separator + ticketUUID + File.separator + nameFile)
    }

    override fun nameFile(): String {
        return if (mediaType == MediaType.Video) {
            VideoAsset.screenshotName(this.uuid)
        } else uuid + ".jpeg"
    }

    override fun folder(): String {
        val assetType = if (mediaType == MediaType.Video) AssetType.Video.path else AssetType.Image.path
        return "$assetType${File.separator}$ticketUUID"
    }

    override fun setFile(path: String) {
        downloaded = true
        localFile = path
    }
}
