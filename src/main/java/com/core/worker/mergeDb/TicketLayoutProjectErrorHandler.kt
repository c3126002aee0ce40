/*
 * Turns a failed ticket layout project insert into a non-fatal merge failure: handleError records
 * TicketLayoutProject in the impl's failed set and logs it, but does not call onError.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class TicketLayoutProjectErrorHandler(
    private val impl: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val methodName: String,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        impl.handleError(false, MergeDataType.TicketLayoutProject, it, onError)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserting failed with : " + it.message)
    }
}
