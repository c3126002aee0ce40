/*
 * Handles a failed ticket layout list insert. It passes the throwable to handleError as a
 * ProjectTicketLayoutList error with isLocal false, then logs the failure.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class TicketLayoutListInsertFailure(
    val mergeDatabases: MergeDatabasesImpl,
    val onError: (MergeDataType) -> Unit,
    val methodName: String
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        mergeDatabases.handleError(false, MergeDataType.ProjectTicketLayoutList, it, onError)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }
}
