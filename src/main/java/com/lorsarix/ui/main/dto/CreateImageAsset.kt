/*
 * Describes one image to be attached to a ticket, and turns it into an ImageAsset record once the
 * image has been stored as a file. The caller supplies a single uuid that names the file, via
 * fileName(uuid), and becomes the record's uuid and serverId, via toAsset. folder() gives the
 * ticket's image directory.
 */
package com.lorsarix.ui.main.dto

import android.net.Uri
import androidx.annotation.Keep
import com.core.dto.enums.FileType
import com.core.dto.enums.ImageType
import com.core.dto.tables.ImageAsset
import com.core.utils.extension.imageExtension
import com.allanor.mediaPicker.dto.MediaFrom
import java.io.File
import java.util.Date

@Keep
data class CreateImageAsset(
    @Keep val customerId: String,
    @Keep val projectId: String,
    @Keep val ticketId: String,
    @Keep val ticketUUID: String,
    @Keep val caption: String,
    @Keep val uri: Uri,
    @Keep val fileName: String,
    @Keep val imgType: ImageType,
    @Keep val latitude: Double? = null,
    @Keep val longitude: Double? = null,
    @Keep val syncable: Boolean = true,
    @Keep var authorId: String = "",
    @Keep var imageFrom: MediaFrom? = null,
    @Keep var createdDate: Date? = null,
    @Keep var urisToDelete: List<Uri?>? = null,
) {
    /**
     * Joins the given uuid with the extension that imageExtension() reads from uri. For uuid "a1"
     * and extension "jpg" the result is "a1.jpg". The fileName property is not used here.
     */
    fun fileName(uuid: String): String =
        "$uuid.${uri.imageExtension()}"

    /**
     * Ends with a separator, so appending fileName(uuid) gives the relative path, for example
     * images/T9/a1.jpg.
     */
    fun folder(): String =
        "${FileType.IMAGES.path}${File.separator}$ticketUUID${File.separator}"

    fun toAsset(
        uuid: String,
        file: File,
    ): ImageAsset {
        return ImageAsset().apply {
            // serverId and uuid both get the same uuid, so one value links the stored file and the
            // record.
            serverId = uuid
            customerId = this@CreateImageAsset.customerId
            projectId = this@CreateImageAsset.projectId
            ticketId = this@CreateImageAsset.ticketId
            ticket_uuid = this@CreateImageAsset.ticketUUID
            caption = this@CreateImageAsset.caption
            this.uuid = uuid
            updated = true
            latitude = this@CreateImageAsset.latitude
            longitude = this@CreateImageAsset.longitude
            // When no capture date was set, the record is stamped with the current time.
            createdDate = this@CreateImageAsset.createdDate ?: Date()
            imageType = imgType.type
            localFile = file.absolutePath
            // The file already exists on the device, so the record is marked downloaded and stores
            // that file's absolute path.
            downloaded = true
            syncable = this@CreateImageAsset.syncable
            createdBy = authorId
        }
    }
}
