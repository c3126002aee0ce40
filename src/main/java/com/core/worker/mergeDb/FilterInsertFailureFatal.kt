/*
 * Logs a failed filter insert and hands the Throwable to handleError as a ProjectFilter error,
 * with the first flag true.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class FilterInsertFailureFatal(
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
        mergeDatabases.handleError(true, MergeDataType.ProjectFilter, it, onError)
    }
}
