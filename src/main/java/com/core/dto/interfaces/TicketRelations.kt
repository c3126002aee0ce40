/*
 * Exposes a ticket's view row, its media assets and three relation flags, and derives from them
 * whether the ticket has a location.
 */
package com.core.dto.interfaces

import com.core.dto.baseClasses.MediaAsset
import com.core.dto.dbViews.ViewTicketMarker

interface TicketRelations {
    fun ticketView(): ViewTicketMarker
    fun mediaList(): List<MediaAsset>
    fun hasPlanPosition(): Boolean
    fun hasQrCodeLinked(): Boolean
    fun hasAttachment(): Boolean
    /**
     * A coordinate of exactly 0.0 counts as missing, just like null.
     */
    fun hasLocation() = ticketView().lat != null && ticketView().lng != null
            && ticketView().lat != 0.0 && ticketView().lng != 0.0
}
