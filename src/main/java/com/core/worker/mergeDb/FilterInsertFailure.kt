/*
 * Logs a failed filter insert and hands the Throwable to handleError as a ProjectFilter error,
 * with the first flag false.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class FilterInsertFailure(
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
        mergeDatabases.handleError(false, MergeDataType.ProjectFilter, it, onError)
    }
}
