/*
 * Records a failed ticket insert as a non-fatal ProjectTickets failure through handleError, so
 * onError is not called and no success callback follows.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class TicketsInsertErrorHandler(
    private val impl: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val methodName: String,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        impl.handleError(false, MergeDataType.ProjectTickets, it, onError)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserting failed with : " + it.message)
    }
}
