/*
 * Handles a failed remote message insert. It reports the throwable to handleError as a
 * RemoteMessage error with isLocal false, then logs its message.
 */
package com.core.worker.mergeDb

import timber.log.Timber

class RemoteMessageInsertFailure(
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val methodName: String
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        mergeDatabases.handleError(false, MergeDataType.RemoteMessage, it, onError)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }
}
