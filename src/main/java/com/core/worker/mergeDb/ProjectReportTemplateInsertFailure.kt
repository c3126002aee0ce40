/*
 * Handles a failed project report template insert. It reports the throwable to
 * mergeDatabases.handleError as a ProjectReportTemplate error with isLocal false, then logs the
 * message under methodName.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class ProjectReportTemplateInsertFailure(
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val methodName: String
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // The error is handed to handleError before logging, so onError is reached even if the
        // message is null.
        mergeDatabases.handleError(false, MergeDataType.ProjectReportTemplate, it, onError)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }
}
