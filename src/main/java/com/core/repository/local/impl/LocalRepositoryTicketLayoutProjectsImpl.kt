/*
 * Stores the links between forms and projects. A merge insert reports through caller callbacks, a
 * single-form delete does not, and both hand the DAO's reactive source to addExecutorThreads.
 */
package com.core.repository.local.impl

import com.core.db.DaoTicketLayoutProject
import com.core.dto.tables.TicketLayoutProject
import com.core.repository.local.LocalRepositoryTicketLayoutProjects

class LocalRepositoryTicketLayoutProjectsImpl(
    private val daoTicketLayoutProject: DaoTicketLayoutProject
) : LocalRepositoryTicketLayoutProjects() {

    override fun insertMergeDb(
        ticketLayoutProjects: List<TicketLayoutProject>,
        success: (List<Long>) -> Unit,
        error: (Throwable) -> Unit
    ) {
        addExecutorThreads(
            daoTicketLayoutProject.insertMergeDb(ticketLayoutProjects),
            success,
            error
        )
    }

    override fun removeByProjectFormId(customerId: String, projectId: String, formId: String) {
        // No callbacks are passed, so the caller learns neither when the delete ends nor whether
        // it failed.
        addExecutorThreads(
            daoTicketLayoutProject.removeByProjectFormId(customerId, projectId, formId)
        )
    }
}
