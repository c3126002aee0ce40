/*
 * Describes one picked or captured photo or video as a parcelable value, keeping its source,
 * original and edited URIs along with selection, edit, caption and date state. The secondary
 * constructors start all three URIs from one URI and mark the item unselected. Keys, file names
 * and the temp folder path all derive from the uuid, which defaults to a new random value for each
 * instance.
 */
package com.allanor.mediaPicker.dto

import android.net.Uri
import android.os.Parcelable
import com.allanor.mediaPicker.core.utils.Item
import kotlinx.parcelize.Parcelize
import java.io.File
import java.util.UUID

@Parcelize
data class Media(
    val source: Uri,
    val contentType: String = "Image/JPEG",
    val uuid: String = UUID.randomUUID().toString(),
    val isGalleryPick: Boolean = false,
    var name: String? = null,
    var originalUri: Uri,
    var editedUri: Uri,
    var isSelected: Boolean,
    var isEdited: Boolean = false,
    var isMulti: Boolean = true,
    var saveInGallery: Boolean = false,
    var caption: String = "",
    var exifDate: Long? = null,
    var exifGPS: Pair<Double, Double>? = null,
    var editedDate: Long? = null,
    var capturedDate: Long? = null,
    val type: MediaType = MediaType.NONE,
    val from: MediaFrom = MediaFrom.INTERNAL_CAMERA, // Where the image was taken from camera or gallery etc.
    val rotation: Int = Int.MAX_VALUE,
) : Item, Parcelable {

    /**
     * Only this constructor fills name; with type left as NONE, the fallback fileName() yields
     * "<uuid>.jpeg".
     */
    constructor(uri: Uri) : this(source = uri, originalUri = uri, editedUri = uri, isSelected = false) {
        name = uri.lastPathSegment ?: fileName()
    }

    /**
     * Only rotation lacks a default here, and name stays null.
     */
    constructor(
        uri: Uri,
        mediaType: MediaType,
        isMulti: Boolean = true,
        isGalleryPick: Boolean = false,
        saveInGallery: Boolean = false,
        comingFrom: MediaFrom = MediaFrom.INTERNAL_CAMERA,
        capturedDate: Long? = null,
        rotation: Int
    ) : this(
        source = uri,
        isGalleryPick = isGalleryPick,
        originalUri = uri,
        editedUri = uri,
        isSelected = false,
        isMulti = isMulti,
        saveInGallery = saveInGallery,
        capturedDate = capturedDate,
        type = mediaType,
        from = comingFrom,
        rotation = rotation
    )

    enum class MediaType {
        PHOTO,
        VIDEO,
        NONE
    }

    override fun itemKey(): String {
        return uuid
    }

    /**
     * itemKey stays fixed for an instance, while this key changes whenever source, edited URI,
     * selection, edit flag or edit date change.
     */
    override fun contentKey(): String {
        return "$uuid:$source:$editedUri:$isSelected:$isEdited:$editedDate"
    }

    /**
     * For example, "media_picker_temp/<uuid>" when the separator is "/".
     */
    fun folder() = "$TEMP_FOLDER${File.separator}$uuid"

    /**
     * Any type other than VIDEO, including NONE, gets the .jpeg extension.
     */
    fun fileName() = if (type == MediaType.VIDEO) "$uuid.mp4" else "$uuid.jpeg"

    fun fileNameEdited() = if (type == MediaType.VIDEO) "${uuid}_edited.mp4" else "${uuid}_edited.jpeg"

    fun json() = "$uuid.json"

    companion object {
        const val TEMP_FOLDER = "media_picker_temp"
        val EMPTY = Media(Uri.parse(""))
        /**
         * Builds the same path as the instance folder() when only a uuid is at hand.
         */
        fun folder(uuid: String) = "$TEMP_FOLDER${File.separator}$uuid"
    }
}
