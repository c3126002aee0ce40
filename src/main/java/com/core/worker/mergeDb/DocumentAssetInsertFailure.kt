/*
 * Logs a failed document-asset insert and passes the Throwable to handleError as a ProjectDocument
 * error, with the flag false.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class DocumentAssetInsertFailure(
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
        mergeDatabases.handleError(false, MergeDataType.ProjectDocument, it, onError)
    }
}
