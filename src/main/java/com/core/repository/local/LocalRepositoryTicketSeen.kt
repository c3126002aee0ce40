/*
 * Declares project-scoped reads and deletes of ticket-seen records plus a single insert; apart
 * from onSuccess in fetchByProjectIdRx, every callback defaults to null, so callers may leave it
 * out.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.TicketSeen

abstract class LocalRepositoryTicketSeen : BaseRepository() {
    abstract fun fetchByProjectIdRx(
        project_id: String, onSuccess: (List<TicketSeen>) -> Unit, onError: ((Throwable) -> Unit)? = null
    )

    abstract fun removeByProjectId(project_id: String, onSuccess: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null)

    abstract fun insert(ticketSeen: TicketSeen, onSuccess: ((Long) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null)
}
