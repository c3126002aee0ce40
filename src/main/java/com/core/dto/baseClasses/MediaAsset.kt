/*
 * Gives images, videos, report photos and media-view rows one base type, so list and detail code
 * can ask about type, upload state, files and display metadata without branching itself. Most
 * methods test which subclass this is and read that subclass's own fields, so results depend on
 * whether the instance is a VideoAsset, ImageAsset, ReportPhoto or ViewMediaAssets. key() joins
 * the displayed fields into one string, and the companion's DiffUtil callback compares those
 * strings to decide whether a list row must be redrawn. The two factories build placeholders whose
 * serverId equals their uuid, so isCreated() reports them as not created.
 */
package com.core.dto.baseClasses

import android.content.res.Resources
import android.location.Location
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.core.dto.dbViews.MediaType
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.VideoAsset
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.io.File
import java.text.SimpleDateFormat
import java.util.UUID

@Keep
@Parcelize
open class MediaAsset(
    @SerializedName("id") @Keep var serverId: String = "",
    @SerializedName(value = "caption", alternate = ["image-caption"]) @Keep var caption: String? = "",
    @SerializedName("created-by") @Keep var createdBy: String = "",
    @SerializedName("customer-id") @Keep var customerId: String = "",
    @SerializedName("processing") @Keep var processing: Boolean = false,
    @Transient @Keep var projectId: String = ""
) : BaseAsset() {

    /**  true for the placeholder item created by [createCamerHolder] */
    @IgnoredOnParcel
    @Keep
    @Transient
    var cameraPlaceHolder = false

    /**  true for the placeholder item created by [createLoadingMediaAsset] */
    @IgnoredOnParcel
    @Keep
    @Transient
    var loadingImages: Boolean = false

    /* Created once the server id is set and differs from the local uuid;
    * a video must also be uploaded */
    fun isCreated(): Boolean {
        // A video also needs uploaded; for example, serverId "a", uuid "b" and uploaded false
        // gives false.
        return if (this is VideoAsset) {
            this.serverId.isNotEmpty() && this.uploaded && this.serverId != this.uuid
        } else {
            this.serverId.isNotEmpty() && this.serverId != this.uuid
        }
    }

    /**
     * Ticket uuid for videos, images and view rows, the site report uuid for a ReportPhoto; a
     * plain MediaAsset, including both placeholders, throws IllegalArgumentException.
     */
    fun getParentUUID(): String? {
        return when (this) {
            is VideoAsset -> ticket_uuid
            is ImageAsset -> ticket_uuid
            is ReportPhoto -> siteReportUUID
            is ViewMediaAssets -> this.ticketUUID
            else -> throw java.lang.IllegalArgumentException("Wrong type to fetch ticket-uuid: " + this.javaClass)
        }
    }

    /**
     * Every type other than VideoAsset and ReportPhoto, including ViewMediaAssets of either media
     * type, is tagged with ImageAsset's class name.
     */
    @Keep
    fun getMediaType(): String {
        return when {
            this is VideoAsset -> VideoAsset::class.java.simpleName
            this is ReportPhoto -> ReportPhoto::class.java.simpleName
            else -> ImageAsset::class.java.simpleName
        }
    }

    @Keep
    fun getVideoLiveStreamingUrl(): String? = when {
        this is VideoAsset -> this.hlsUrl
        this is ViewMediaAssets && this.mediaType == MediaType.Video -> this.streamUrl
        else -> null
    }

    /**
     * Any change to a displayed field changes this string, which is what areContentsTheSame relies
     * on; null values join in as the text "null".
     */
    @Keep
    override fun key(): String {
        return uuid +
                "_" + downloaded +
                "_" + downloading +
                "_" + caption +
                "_" + location() +
                "_" + localFile +
                "_" + author() +
                "_" + createdDate
    }

    /** returns true for [VideoAsset] and for [ViewMediaAssets] of type video */
    @Keep
    fun isVideo() = this is VideoAsset
            || (this is ViewMediaAssets && this.mediaType == MediaType.Video)

    @Keep
    fun isImage() = this is ImageAsset ||
            (this is ViewMediaAssets && this.mediaType == MediaType.Image)

    @Keep
    fun isPhotoReport(): Boolean {
        return when (this) {
            is ReportPhoto -> true
            else -> false
        }
    }

    @Keep
    fun author(): String = when {
        // Only view rows carry an author, so every other type returns an empty string.
        this is ViewMediaAssets -> this.authorName ?: ""
        else -> ""
    }

    @Keep
    fun createdOn(format: SimpleDateFormat): String = when {
        this is ViewMediaAssets -> this.createdDate?.let { format.format(it) }
            ?: ""
        else -> ""
    }

    /**
     * Missing latitude or longitude fall back to 0.0 only once hasLocation() has passed; each is
     * printed in plain degrees.
     */
    @Keep
    fun location() = if (hasLocation()) {
        val lat = latitude ?: 0.0
        val lng = longitude ?: 0.0
        Location.convert(lat, 0) + ", " + Location.convert(lng, 0)
    } else
        ""

    @Keep
    fun hasMetaData(): Boolean {
        // True when at least one displayed field (caption, author, created date or location) has a
        // value.
        return (!this.caption.isNullOrEmpty()
                || this.author().isNotEmpty()
                || createdDate != null || location().isNotEmpty())
    }

    @Keep
    fun fileUploaded(): Boolean {
        // A plain MediaAsset, such as either placeholder, returns false without calling
        // isCreated().
        return when (this) {
            is ImageAsset -> this.isCreated()
            is ViewMediaAssets -> this.isCreated()
            is VideoAsset -> this.isCreated()
            is ReportPhoto -> this.isCreated()
            else -> false
        }
    }

    fun mediaFile(basePath: String): File {
        // For a video this is the screenshot file, not the video itself; a plain MediaAsset throws
        // Resources.NotFoundException.
        return when (this) {
            is VideoAsset -> File(this.fileScreenshot(basePath))
            is ImageAsset -> file(basePath)
            is ReportPhoto -> file(basePath)
            is ViewMediaAssets -> file(basePath)
            else -> throw Resources.NotFoundException()
        }
    }

    @Keep
    fun hasFile( basePath: String): Boolean {
        // When downloaded is true, mediaFile() is not called, so a plain MediaAsset throws only
        // when downloaded is false.
        return downloaded || mediaFile(basePath).exists()
    }

    companion object {

        val diffUtils = object : DiffUtil.ItemCallback<MediaAsset>() {
            override fun areItemsTheSame(oldItem: MediaAsset, newItem: MediaAsset): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: MediaAsset, newItem: MediaAsset): Boolean {
                // Report photos always count as changed, so their rows rebind on every diff; only
                // oldItem's type is checked.
                return when (oldItem) {
                    is ReportPhoto -> false
                    else -> oldItem.key() == newItem.key()
                }
            }
        }

        @JvmStatic
        fun createLoadingMediaAsset(customerId: String, projectId: String): MediaAsset {
            val newUuid = UUID.randomUUID().toString()
            return MediaAsset(
                serverId = newUuid,
                caption = "",
                customerId = customerId,
                projectId = projectId
            )
                .apply {
                    // updated is set and downloaded cleared so the placeholder shows a loading
                    // state with no local file.
                    this.downloaded = false
                    this.updated = true
                    this.localFile = ""
                    this.loadingImages = true
                    this.uuid = newUuid
                }
        }

        @JvmStatic
        fun createCamerHolder(): MediaAsset {
            val newUuid = UUID.randomUUID().toString()
            // serverId and uuid get the same random value, so isCreated() stays false and DiffUtil
            // tells each holder apart.
            return MediaAsset(serverId = newUuid).apply {
                this.cameraPlaceHolder = true
                this.uuid = newUuid
            }
        }
    }
}
