/*
 * Maps picked Media into CreateImageAsset values, one per item in list order, so an empty list
 * gives an empty list. The first overload takes the ticket ids from TicketDetails and sets
 * syncable from isCreated(). The second takes the ids and syncable as arguments. The third also
 * applies one caption and image type to every item and leaves imageFrom null. In all three,
 * authorId keeps its empty default.
 */
@file:JvmName("CreateImageAssetKt")

package com.lorsarix.ui.main.dto

import com.core.dto.enums.ImageType
import com.core.dto.relation.TicketDetails
import com.core.utils.extension.toImageType
import com.allanor.mediaPicker.dto.Media
import java.util.Date

fun List<Media>.toCreateImageAsset(
    details: TicketDetails,
    defLatitude: Double? = null,
    defLongitude: Double? = null,
) = map {
    CreateImageAsset(
        customerId = details.ticket.customerId,
        projectId = details.ticket.projectId,
        ticketId = details.ticket.serverId,
        ticketUUID = details.ticket.uuid,
        syncable = details.isCreated(),
        caption = it.caption,
        uri = it.editedUri,
        fileName = it.fileName(),
        imgType = toImageType(it.type, it.isEdited),
        latitude = it.exifGPS?.first ?: defLatitude,
        longitude = it.exifGPS?.second ?: defLongitude,
        imageFrom = it.from,
        createdDate = it.capturedDate?.let { Date(it) },
        urisToDelete = listOf(it.source, it.originalUri, it.editedUri),
    )
}

fun List<Media>.toCreateImageAsset(
    customerId: String,
    projectId: String,
    ticketId: String,
    ticketUUID: String,
    syncable: Boolean,
    defLatitude: Double? = null,
    defLongitude: Double? = null,
) = map {
    CreateImageAsset(
        customerId = customerId,
        projectId = projectId,
        ticketId = ticketId,
        ticketUUID = ticketUUID,
        syncable = syncable,
        caption = it.caption,
        uri = it.editedUri,
        fileName = it.fileName(),
        imgType = toImageType(it.type, it.isEdited),
        latitude = it.exifGPS?.first ?: defLatitude,
        longitude = it.exifGPS?.second ?: defLongitude,
        imageFrom = it.from,
        createdDate = it.capturedDate?.let { Date(it) },
        urisToDelete = listOf(it.source, it.originalUri, it.editedUri),
    )
}

fun List<Media>.toCreateImageAsset(
    customerId: String,
    projectId: String,
    ticketId: String,
    ticketUUID: String,
    caption: String,
    imageType: ImageType,
    syncable: Boolean,
    defLatitude: Double? = null,
    defLongitude: Double? = null,
) = map {
    CreateImageAsset(
        customerId = customerId,
        projectId = projectId,
        ticketId = ticketId,
        ticketUUID = ticketUUID,
        syncable = syncable,
        caption = caption,
        uri = it.editedUri,
        fileName = it.fileName(),
        imgType = imageType,
        latitude = it.exifGPS?.first ?: defLatitude,
        longitude = it.exifGPS?.second ?: defLongitude,
        createdDate = it.capturedDate?.let { Date(it) },
        urisToDelete = listOf(it.source, it.originalUri, it.editedUri),
    )
}
