/*
 * Logs a failed component insert and passes the Throwable to handleError as a ProjectComponent
 * error with the flag set to false.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class ComponentInsertFailure(
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
        // ComponentInsertFailureFatal differs from this handler only by passing true here.
        mergeDatabases.handleError(false, MergeDataType.ProjectComponent, it, onError)
    }
}
