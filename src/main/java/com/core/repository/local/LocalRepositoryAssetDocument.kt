/*
 * Abstract local store for document assets that mixes callback methods for bulk insert and scoped
 * deletes with one suspending delete.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.DocumentAsset

abstract class LocalRepositoryAssetDocument : BaseRepository() {

    abstract fun insert(
        documents: List<DocumentAsset>,
        onSuccess: (List<Long>) -> Unit,
        onError: (Throwable) -> Unit,
    )

     abstract fun removeByProjectId(
        projectId: String,
        ticketUUID: String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )


     /**
      * Narrower than removeByProjectId: only the ticket UUID selects what is deleted.
      */
     abstract fun removeByTicketUUID(
        ticketUUID:String,
        onSuccess: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    )

    /**
     * Unlike the callback deletes, this one suspends and reports its outcome as a Result, so it
     * must be called from a coroutine.
     */
    abstract suspend fun removeUUID(uuid:String) :Result<Unit>

}
