/*
 * Checks the row ids returned by a ticket insert against the tickets that were sent. A mismatch is
 * recorded as a non-fatal ProjectTickets failure and onSuccess is skipped; equal counts let the
 * chain continue.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.Tickets
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

class TicketsInsertSuccessHandler(
    private val tickets: List<Tickets>,
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val onSuccess: () -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // Only the count is compared, not which rows got ids. For example, 10 ids for 10 tickets
        // passes, while 9 fails with MigrationDataCountMatch.
        if (it.size != tickets.size) {
            Timber.e(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + tickets.size
            )
            impl.handleError(false, MergeDataType.ProjectTickets, MigrationDataCountMatch(), onError)
        } else {
            Timber.d(
                ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserted " + it.size + " successfully from : " + tickets.size
            )
            onSuccess.invoke()
        }
    }
}
