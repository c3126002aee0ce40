package com.allaNor.ui.documents.useCases

import androidx.lifecycle.LiveData
import com.core.dto.dbViews.ViewDocuments
import com.core.dto.embedded.PermissionDocuments
import com.core.dto.tables.DocumentAsset

/**
 * Contract for ticket document operations; every call except the live view is suspending and
 * reports failure through Result instead of throwing.
 */
interface UseCaseDocuments {
    suspend fun getDocuments(
        projectUUID: String,
        ticketUUID: String,
        payload: String?
    ): Result<DocumentAsset>

    /**
     * Emits a new list whenever the stored documents for this ticket change, so observers need no
     * manual refresh.
     */
    fun liveViewByTicketUUID(ticketUUID: String): LiveData<List<ViewDocuments>>

    suspend fun removeDocument(document: ViewDocuments): Result<Unit>

    suspend fun download(projectUUID: String, ticketUUID: String, documentUUID: String): Result<Unit>

    suspend fun documentTitleUpdate(projectUUID: String, ticketUUID: String, payload: String, title: String, description: String?): Result<Unit>

    suspend fun permission(projectUUID: String, ticketUUID: String): Result<PermissionDocuments>
}
