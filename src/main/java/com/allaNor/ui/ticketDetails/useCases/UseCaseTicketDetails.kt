/*
 * Declares the operations the ticket details screen relies on: one streamed load of the details
 * plus suspend actions for locking, clipboard copy and paste, edits to the temporary ticket,
 * comments and the final save or cancel. Every method wraps its outcome in Result, so callers must
 * unwrap success or failure before using the value, and the suspend members have to be called from
 * a coroutine.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.embedded.StaticFieldType
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.Comment
import com.core.dto.tables.TempTicket
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import kotlinx.coroutines.flow.Flow

interface UseCaseTicketDetails {
    /**
     * Unlike the other members this returns a Flow, so the caller collects a stream of Result
     * values instead of awaiting a single answer.
     */
    fun fetchTicketDetails(infoTicket: TicketDetailsInfo): Flow<Result<TicketDetails>>
    suspend fun markAsSelected(customerId: String, uniqueKey: String, uuid: String): Result<Unit>
    suspend fun toggleGroupExpansion(ticketId:String, groupIds: List<String>): Result<Unit>
    suspend fun unlock(customerId: String, projectId: String, uuid: String): Result<Unit>
    suspend fun lock(ticketDetails: TicketDetails): Result<Unit>
    suspend fun hasLockError(uuid: String): Result<Unit>
    suspend fun copyTicket(uuid: String): Result<Boolean>
    suspend fun hasCopiedTicket(): Result<Boolean>
    suspend fun addSignaturePermission(ticketDetails: TicketDetails): Result<Unit>
    suspend fun createComment(comment: Comment): Result<Unit>
    suspend fun clearPushLogEntry(uuid: String): Result<Unit>
    /**
     * Hands back a TempTicket in the Result, so the caller takes the pasted ticket from the return
     * value instead of reusing the argument.
     */
    suspend fun pasteTicket(tempTicket: TempTicket): Result<TempTicket>
    suspend fun updateTicketForThumb(customerId: String, projectId: String, uuid: String): Result<String>
    suspend fun projectName(customerId: String, projectId: String): Result<String>
    suspend fun updateTempTypedField(uuid: String, fieldName: String, value: String): Result<Unit>
    suspend fun updateLayer(uuid: String, layerId: String): Result<Unit>
    suspend fun updateTempStaticField(uuid: String, field: StaticFieldType, value: String): Result<Unit>
    suspend fun updateTemp(tempTicket: TempTicket): Result<Boolean>
    suspend fun remove(tempTicket: TempTicket): Result<Unit>
    /**
     * clearTemp defaults to true, which removes the temporary ticket after saving; pass false to
     * keep it.
     */
    suspend fun createOrUpdate(
        details: TicketDetails,
        clearTemp: Boolean = true
    ): Result<NavigationTicketDetails>
    /**
     * Returns the same NavigationTicketDetails type as createOrUpdate, so cancelling and saving
     * both give the caller a navigation result to act on.
     */
    suspend fun cancel(tempTicket: TempTicket): Result<NavigationTicketDetails>
    suspend fun clearClipboard(): Result<Boolean>
}
