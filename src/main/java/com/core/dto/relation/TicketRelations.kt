/*
 * Gives list items a shared contract for a ticket marker view, its asset flags and its media.
 */
package com.core.dto.relation

import com.core.dto.baseClasses.MediaAsset
import com.core.dto.dbViews.ViewTicketMarker

interface TicketRelations {
    fun ticketView():ViewTicketMarker
    fun hasLocation():Boolean
    fun hasQrCodeLinked():Boolean
    fun isLocked():Boolean
    fun hasAttachment():Boolean
    fun hasPlanPosition():Boolean
    fun mediaList():List<MediaAsset>
}
