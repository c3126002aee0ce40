/*
 * Checks the row ids returned by a ticket layout project insert against the list that was sent. A
 * count mismatch is recorded as a non-fatal TicketLayoutProject failure and onSuccess is skipped,
 * so the chain stops; a full match calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.TicketLayoutProject
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

class TicketLayoutProjectSuccessHandler(
    private val ticketLayoutProjects: List<TicketLayoutProject>,
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val onSuccess: () -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // One id per inserted row is expected, so 5 ids for 6 projects counts as a failure even
        // though the insert threw nothing.
        if (it.size != ticketLayoutProjects.size) {
            Timber.e(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + ticketLayoutProjects.size
            )
            impl.handleError(
                false,
                MergeDataType.TicketLayoutProject,
                MigrationDataCountMatch(),
                onError
            )
        } else {
            Timber.d(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + ticketLayoutProjects.size
            )
            onSuccess.invoke()
        }
    }
}
