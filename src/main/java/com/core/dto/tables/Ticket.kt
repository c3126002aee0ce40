package com.core.dto.tables

/**
 * Mirror of TempTicket.toTicket: componentId goes to layerId and ticketTypeId to formId. serverId
 * is copied as is, with no uuid substitution, and screenshotUrl is not carried over.
 */
fun Ticket.toTemp(): TempTicket {
    val newTempTicket = TempTicket(
        serverId = this.serverId,
        uuid = this.uuid,
        subject = this.subject,
        errors = this.errors,
        lat = this.lat,
        lng = this.lng,
        hasChanged = this.hasChanged,
        syncable = this.syncable,
        parent_uuid = this.parent_uuid,
        extUri = this.extUri,
        statusId = this.statusId,
        priorityId = this.priorityId,
        customerId = this.customerId,
        projectId = this.projectId,
        sequentialId = this.sequentialId,
        layerId = this.componentId,
        formId = this.ticketTypeId,
        authorId = this.authorId,
        updatedUserId = this.updatedUserId,
        assignedUserId = this.assignedUserId,
        dueDate = this.dueDate,
        extensionDate = this.extensionDate,
        serverUpdatedAt = this.serverUpdatedAt,
        dueDateChangeCount = this.dueDateChangeCount,
        progress = this.progress,
        planX = this.planX,
        planY = this.planY,
        planZ = this.planZ,
        ifcEntityUUID = this.ifcEntityUUID,
        bimIfcModelId = this.bimIfcModelId,
        metaOptions = this.metaOptions
    )

    // Set after construction; typedValues and subscribers are shared with the source ticket rather
    // than copied, so changing one changes the other.
    newTempTicket.typedValues = this.typedValues
    newTempTicket.subscribers = this.subscribers
    newTempTicket.createdDate = this.createdDate
    newTempTicket.updatedDate = this.updatedDate

    return newTempTicket
}
