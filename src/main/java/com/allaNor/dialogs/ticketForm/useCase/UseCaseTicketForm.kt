/*
 * Loads the ticket layouts for a customer and project, and records a chosen formId against a uuid.
 */
package com.allaNor.dialogs.ticketForm.useCase

import com.core.dto.dbViews.ViewTicketLayout

interface UseCaseTicketForm {

    suspend fun forms(
        customerId: String,
        projectId: String,
        isSubTicket: Boolean = false,
        filter: String = ""
    ): Result<List<ViewTicketLayout>>

    suspend fun select(uuid: String, formId: String): Result<Unit>
}
