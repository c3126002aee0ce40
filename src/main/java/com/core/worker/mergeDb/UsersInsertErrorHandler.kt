/*
 * Logs a failed user insert and then records Users as a non-fatal failure through handleError,
 * which does not call onError.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class UsersInsertErrorHandler(
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + methodName + " inserting failed with : " + it.message)
        impl.handleError(false, MergeDataType.Users, it, onError)
    }
}
