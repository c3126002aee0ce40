package com.core.dto.tables

/**
 * Copies a ticket into a TempTicket with localId 0, so Room assigns a new id on insert, and
 * location text left null.
 */
fun Tickets.toTemp(): TempTicket {
    return TempTicket(
        0L, serverId, uuid, subject, null, lat, lng, hasChanged, syncable, parent_uuid, extUri, isLocked,
        statusId, priorityId, customerId, projectId, sequentialId, componentId, ticketTypeId, authorId, updatedUserId,
        assignedUserId, assigneeType, dueDate, extensionDate, serverUpdatedAt, dueDateChangeCount, progress, planX, planY, planZ,
        ifcEntityUUID, bimIfcModelId, metaOptions, siteViewThumb = siteViewThumb
    ).also {
        // Typed values, subscribers and dates are set after construction rather than passed as
        // arguments.
        it.typedValues = typedValues
        it.subscribers = subscribers
        it.createdDate = createdDate
        it.updatedDate = updatedDate
    }
}
