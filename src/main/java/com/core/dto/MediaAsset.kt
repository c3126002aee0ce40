/*
 * Models a media item (image, video, report photo or database view row) for JSON, Parcel and
 * list-diff use, and adds placeholder entries for the camera tile and loading slots. Type-specific
 * answers such as parent id, file, stream URL and upload state come from runtime type checks
 * against the known subclasses. Placeholders from the factory methods match none of those
 * subclasses. So getParentUUID and mediaFile throw for them, and hasFile throws when nothing is
 * downloaded. Parcel output is read back in the same order by CREATOR.
 */
package com.core.dto

import android.content.res.Resources
import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

import com.core.dto.dbViews.MediaType
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.tables.ImageAsset
import com.core.dto.tables.ReportPhoto
import com.core.dto.tables.VideoAsset
import com.google.gson.annotations.SerializedName

import java.io.File
import java.text.SimpleDateFormat
import java.util.UUID

@Keep
open class MediaAsset(
    @Keep
    @SerializedName("id")
    var serverId: String = "",

    @Keep
    @SerializedName(value = "caption", alternate = ["image-caption"])
    var caption: String? = "",

    @Keep
    @SerializedName("created-by")
    var createdBy: String = "",

    @Keep
    @SerializedName("customer-id")
    var customerId: String = "",

    @Keep
    @SerializedName("processing")
    var processing: Boolean = false,

    @Keep
    @Transient
    var projectId: String = ""

    ) : BaseAsset() {
    /**
     * Marks the camera tile entry. Being transient, it is skipped by Gson and is not written to
     * the Parcel.
     */
    @Keep
    @Transient
    var cameraPlaceHolder = false

    /**
     * Marks a loading-slot entry. Like cameraPlaceHolder, it is lost on serialization and
     * parcelling.
     */
    @Keep
    @Transient
    var loadingImages = false

    companion object {
        val diffUtils = object : DiffUtil.ItemCallback<MediaAsset>() {
            override fun areItemsTheSame(oldItem: MediaAsset, newItem: MediaAsset): Boolean {
                // Identity is the uuid. The factories copy their random id into uuid so that
                // placeholders stay stable across list updates.
                return oldItem.uuid == newItem.uuid
            }

            // Only the old item's type is checked. A ReportPhoto is always reported as changed, so
            // its row is rebound on every diff. Other items compare by key(), so a change in any
            // field folded into key() triggers a rebind.
            override fun areContentsTheSame(oldItem: MediaAsset, newItem: MediaAsset): Boolean {
                return when (oldItem as Any) {
                    is ReportPhoto -> false
                    else -> oldItem.key() == newItem.key()
                }
            }

        }

        @JvmField
        val CREATOR: Parcelable.Creator<MediaAsset> = object : Parcelable.Creator<MediaAsset> {
            // Reads fields in the exact order writeToParcel writes them. It always builds a plain
            // MediaAsset, never a subclass, and BaseAsset state such as uuid is not restored. The
            // !! calls throw if a non-null string field was written as null.
            override fun createFromParcel(input: Parcel): MediaAsset {
                return MediaAsset(
                    serverId = input.readString()!!,
                    caption = input.readString(),
                    createdBy = input.readString()!!,
                    customerId = input.readString()!!,
                    processing = input.readInt() != 0,
                    projectId = input.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MediaAsset?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun createLoadingMediaAsset(
            customerId: String,
            projectId: String,
        ): MediaAsset {
            // The single random id fills both serverId and uuid.
            val uuid = UUID.randomUUID().toString()
            return MediaAsset(
                serverId = uuid,
                customerId = customerId,
                projectId = projectId
            ).apply {
                // Not downloaded, with an empty local path and loadingImages set, so the row
                // renders as a loading slot rather than a real file.
                downloaded = false
                updated = true
                localFile = ""
                loadingImages = true
                this.uuid = uuid
            }
        }
        @JvmStatic
        fun createCamerHolder(): MediaAsset =
            UUID.randomUUID().toString().let { uuid ->
                MediaAsset(
                    serverId = uuid
                ).apply {
                    // Customer and project ids stay at their empty defaults for the camera tile.
                    cameraPlaceHolder = true;
                    this.uuid = uuid
                }
            }
    }

    override fun key(): String {
        // Joins every displayed attribute with underscores, so equal keys mean no visible change.
        // For example, a caption edit from "a" to "b" changes the key and areContentsTheSame
        // returns false.
        return "${uuid}_${downloaded}_${downloading}_${caption}_${location()}_${localFile}_${author()}_$createdDate"
    }

    fun getParentUUID(): String {
        // Any type outside the four listed, including the factory placeholders, throws
        // IllegalArgumentException.
        return when (val self: Any = this) {
            is VideoAsset -> self.ticket_uuid
            is ImageAsset -> self.ticket_uuid
            is ReportPhoto -> self.siteReportUUID
            is ViewMediaAssets -> self.ticketUUID
            else -> throw IllegalArgumentException("Wrong type to fetch ticket-uuid: ${javaClass}")
        }
    }

    fun getMediaType(): String {
        // Returns a class simple name. Every type other than VideoAsset and ReportPhoto reports
        // ImageAsset's name.
        return when (val self: Any = this) {
            is VideoAsset -> VideoAsset::class.java.simpleName
            is ReportPhoto -> ReportPhoto::class.java.simpleName
            else -> ImageAsset::class.java.simpleName
        }
    }

    fun getVideoLiveStreamingUrl(): String? {
        // A ViewMediaAssets row yields its streamUrl only when its mediaType is Video. Otherwise
        // the result is null.
        return when (val self: Any = this) {
            is VideoAsset -> self.hlsUrl
            is ViewMediaAssets -> self.takeIf { self.mediaType == MediaType.Video }?.streamUrl
            else -> null
        }
    }

    fun isVideo(): Boolean {
        val self: Any = this
        // && binds tighter than ||, so the mediaType check applies only to the ViewMediaAssets
        // branch.
        return self is VideoAsset || self is ViewMediaAssets && self.mediaType == MediaType.Video
    }

    fun isImage(): Boolean {
        val self: Any = this
        return self is ImageAsset || self is ViewMediaAssets && self.mediaType == MediaType.Image
    }

    fun isPhotoReport(): Boolean {
        return (this as Any) is ReportPhoto
    }

    fun author(): String {
        // Only view rows carry an author. A null authorName and every other type give "".
        return when (val self: Any = this) {
            is ViewMediaAssets -> self.authorName ?: ""
            else -> ""
        }
    }

    fun createdOn(format: SimpleDateFormat): String {
        return when (val self: Any = this) {
            is ViewMediaAssets -> {
                // A null createdDate gives "" rather than "null".
                self.createdDate?.let { format.format(it) }.orEmpty()
            }

            else -> ""
        }
    }

    fun location(): String {
        // A null latitude or longitude falls back to 0.0. Each coordinate becomes a decimal-degree
        // string via Location.convert, joined by ", ".
        return if (hasLocation()) {
            "${Location.convert(latitude ?: 0.0, Location.FORMAT_DEGREES)}, ${Location.convert(longitude ?: 0.0, Location.FORMAT_DEGREES)}"
        } else {
            ""
        }
    }

    fun hasMetaData(): Boolean {
        // True if any of the caption, author, creation date or location is present.
        return caption?.isNotEmpty() == true
            || author().isNotEmpty()
            || createdDate != null
            || location().isNotEmpty()
    }

    fun fileUploaded(): Boolean {
        return when (val self: Any = this) {
            is ViewMediaAssets -> self.isCreated()
            is ImageAsset -> self.isCreated()
            is VideoAsset -> self.isCreated()
            is ReportPhoto -> self.isCreated()
            else -> false
        }
    }

    fun mediaFile(basePath: String): File {
        return when (val self: Any = this) {
            is VideoAsset -> File(self.fileScreenshot(basePath))
            is ImageAsset -> self.file(basePath)
            is ReportPhoto -> self.file(basePath)
            is ViewMediaAssets -> self.file(basePath)
            else -> throw Resources.NotFoundException()
        }
    }

    fun hasFile(basePath: String): Boolean {
        // The downloaded flag short-circuits. When it is false, the file lookup runs and throws
        // Resources.NotFoundException for types mediaFile does not handle.
        return downloaded || mediaFile(basePath).exists()
    }

    /**
     * The write order must match createFromParcel. The transient placeholder flags are not
     * written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(serverId)
        out.writeString(caption)
        out.writeString(createdBy)
        out.writeString(customerId)
        out.writeInt(if (processing) 1 else 0)
        out.writeString(projectId)
    }
}
