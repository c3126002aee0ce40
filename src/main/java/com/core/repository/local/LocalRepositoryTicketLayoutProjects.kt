/*
 * Declares a batch merge insert of ticket layout projects that reports through callbacks, and a
 * removal keyed by customer, project and form that returns nothing.
 */
package com.core.repository.local

import com.core.base.BaseRepository
import com.core.dto.tables.TicketLayoutProject

abstract class LocalRepositoryTicketLayoutProjects : BaseRepository() {
    abstract fun insertMergeDb(ticketLayoutProjects: List<TicketLayoutProject>, onSuccess: (List<Long>) -> Unit, onError: (Throwable) -> Unit)
    abstract fun removeByProjectFormId(customer_id: String, project_id: String, form_id: String)
}
