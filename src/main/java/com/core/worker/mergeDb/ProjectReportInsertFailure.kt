/*
 * Failure callback for a site report insert. It reports the throwable to handleError under
 * ProjectReport with flag false, then logs its message with the method name.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class ProjectReportInsertFailure (

    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val methodName: String
) : (Throwable)-> Unit{

    override fun invoke(it: Throwable) {
        impl.handleError(
            false, MergeDataType.ProjectReport,it,
            onError
        )
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }
}
