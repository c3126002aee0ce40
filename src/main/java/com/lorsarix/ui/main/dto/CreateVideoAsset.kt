/*
 * Carries what is needed to turn one video into a VideoAsset: the customer, project and ticket
 * ids, a caption, the source uri and optional coordinates. folder gives the directory the file
 * goes under, and toAsset fills a new VideoAsset from these fields plus the caller's id, file and
 * author.
 */
package com.lorsarix.ui.main.dto

import android.net.Uri
import androidx.annotation.Keep
import com.core.dto.enums.FileType
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.VideoAsset
import java.io.File
import java.util.Date

/**
 * Request to store one picked or recorded video against a ticket, as CreateImageAsset does for
 * images; UseCaseAssets.createVideo copies the file and stores the asset for the next push.
 */
@Keep
data class CreateVideoAsset(
    @Keep val customerId: String,
    @Keep val projectId: String,
    @Keep val ticketId: String,
    @Keep val ticketUUID: String,
    @Keep val caption: String,
    @Keep val uri: Uri,
    @Keep val latitude: Double? = null,
    @Keep val longitude: Double? = null,
    @Keep val syncable: Boolean = true,
    @Keep val toRemove: List<Uri?>? = null,
) {

    /**
     * Takes the ids from the ticket details; ticketId is the ticket's serverId and syncable is
     * details.isCreated(), not the default true.
     */
    constructor(
        details: TicketDetails,
        caption: String,
        uri: Uri,
        latitude: Double?,
        longitude: Double?,
        toRemove: List<Uri?>?,
    ) : this(
        details.customerId,
        details.projectId,
        details.ticket.serverId,
        details.uuid,
        caption,
        uri,
        latitude,
        longitude,
        details.isCreated(),
        toRemove
    )

    /**
     * Ends with a separator: for ticketUUID "t1" on a "/" system it gives the videos path followed
     * by "/t1/".
     */
    fun folder(): String = "${FileType.VIDEOS.path}${File.separator}$ticketUUID${File.separator}"

    /**
     * The one uuid argument becomes both serverId and uuid, and createdDate is the moment of the
     * call.
     */
    fun toAsset(uuid: String, file: File, authorId: String): VideoAsset = VideoAsset().apply {
        serverId = uuid
        this.uuid = uuid
        customerId = this@CreateVideoAsset.customerId
        projectId = this@CreateVideoAsset.projectId
        ticketId = this@CreateVideoAsset.ticketId
        ticket_uuid = this@CreateVideoAsset.ticketUUID
        caption = this@CreateVideoAsset.caption
        latitude = this@CreateVideoAsset.latitude
        longitude = this@CreateVideoAsset.longitude
        createdDate = Date()
        localFile = file.absolutePath
        downloaded = true
        updated = true
        syncable = this@CreateVideoAsset.syncable
        createdBy = authorId
    }
}
