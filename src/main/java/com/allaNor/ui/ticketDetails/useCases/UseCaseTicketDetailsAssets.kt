/*
 * Declares the reactive sources for what is attached to a ticket: signatures, reminder, audio,
 * sub-tickets, media, documents and linked code. Single-record sources are nullable, while list
 * sources return lists.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.tables.AudioAsset
import com.core.dto.tables.DocumentAsset
import com.core.dto.tables.QRCode
import com.core.dto.tables.RecurringReminders
import com.core.dto.tables.Signatures
import kotlinx.coroutines.flow.Flow

interface UseCaseTicketDetailsAssets {
    fun signatures(uuid: String): Flow<List<Signatures>>
    /**
     * Keyed by customer id and ticket id, where every other source takes a single uuid.
     */
    fun reminder(customerId: String, ticketId: String): Flow<RecurringReminders?>
    fun audio(uuid: String): Flow<AudioAsset?>
    fun subTickets(uuid: String): Flow<List<ViewTicketMarker>>
    fun medias(uuid: String): Flow<List<ViewMediaAssets>>
    fun documents(uuid: String): Flow<List<DocumentAsset>>
    fun links(uuid: String): Flow<QRCode?>
}
