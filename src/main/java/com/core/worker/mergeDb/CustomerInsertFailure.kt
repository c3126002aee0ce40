/*
 * Reports a failed customer insert to handleError as a Customer error with the flag false, then
 * logs the Throwable's message.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class CustomerInsertFailure(
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val methodName: String,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Unlike the component and filter handlers, this calls handleError first and logs
        // afterwards.
        mergeDatabases.handleError(false, MergeDataType.Customer, it, onError)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }
}
