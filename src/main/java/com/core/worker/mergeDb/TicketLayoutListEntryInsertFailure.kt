/*
 * Handles a failed ticket layout list entry insert. It forwards the throwable to handleError as a
 * ProjectTicketLayoutListEntry error with isLocal false, then logs it.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class TicketLayoutListEntryInsertFailure(
    val mergeDatabases: MergeDatabasesImpl,
    val onError: (MergeDataType) -> Unit,
    val methodName: String
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        mergeDatabases.handleError(false, MergeDataType.ProjectTicketLayoutListEntry, it, onError)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }
}
