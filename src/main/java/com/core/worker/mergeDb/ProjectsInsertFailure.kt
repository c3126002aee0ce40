/*
 * Handles a failed project insert. It passes the throwable to handleError as a Projects error with
 * isLocal false, then logs the failure message under methodName.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class ProjectsInsertFailure(
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val methodName: String
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        mergeDatabases.handleError(
            false, MergeDataType.Projects, it, onError
        )
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }
}
