/*
 * Runs every DAO call for seen-ticket records through addExecutorThreads from the base repository,
 * which takes the DAO result together with the caller's success and error callbacks. Each method
 * adapts the DAO result to the callback shape its caller expects.
 */
package com.core.repository.local.impl

import com.core.db.DaoTicketSeen
import com.core.dto.tables.TicketSeen
import com.core.repository.local.LocalRepositoryTicketSeen

class LocalRepositoryTicketSeenImpl(private val daoTicketSeen: DaoTicketSeen) :
    LocalRepositoryTicketSeen() {
    override fun insert(
        ticketsSeen: TicketSeen,
        onSuccess: ((Long) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        addExecutorThreads(
            daoTicketSeen.insert(listOf(ticketsSeen)),
            { date -> onSuccess?.invoke(date[0]) },
            onError
        )
    }


    override fun removeByProjectId(
        projectId: String,
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ) {
        addExecutorThreads(
            daoTicketSeen.removeByProjectId(projectId),
            onSuccess,
            onError
        )
    }

    override fun fetchByProjectIdRx(
        projectId: String,
        onSuccess: (List<TicketSeen>) -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        addExecutorThreads(
            daoTicketSeen.fetchByProjectIdRx(projectId),
            { onSuccess(it) },
            onError
        )
    }
}
