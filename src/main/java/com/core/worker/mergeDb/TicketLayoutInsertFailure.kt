/*
 * Handles a failed ticket layout insert. It reports the throwable to handleError as a
 * ProjectTicketLayout error with isLocal false, then logs the message.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class TicketLayoutInsertFailure(
    val mergeDatabases: MergeDatabasesImpl,
    val onError: (MergeDataType) -> Unit,
    val methodName: String
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        mergeDatabases.handleError(false, MergeDataType.ProjectTicketLayout, it, onError)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }

}
