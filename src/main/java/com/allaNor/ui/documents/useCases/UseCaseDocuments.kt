/*
 * Declares the document operations behind the documents screen: fetching, observing, removing,
 * downloading, retitling and permission lookup, with each suspend call returning a Result instead
 * of throwing.
 */
package com.allaNor.ui.documents.useCases

import androidx.lifecycle.LiveData
import com.core.dto.dbViews.ViewDocuments
import com.core.dto.embedded.PermissionDocuments
import com.core.dto.tables.DocumentAsset

interface UseCaseDocuments {
    suspend fun getDocuments(
        customerId: String,
        projectId: String,
        uuid: String
    ): Result<DocumentAsset>

    /**
     * Not suspending, because it returns LiveData that callers observe for changes to the
     * documents tied to the given UUID.
     */
    fun liveViewByTicketUUID(uuid: String): LiveData<List<ViewDocuments>>

    suspend fun removeDocument(document: ViewDocuments): Result<Unit>

    suspend fun download(customerId: String, projectId: String, uuid: String): Result<Unit>

    suspend fun documentTitleUpdate(customerId: String, projectId: String, serverId: String, uuid: String, title: String): Result<Unit>

    suspend fun permission(customerId: String, projectId: String): Result<PermissionDocuments>
}
