/*
 * Stores a possibly null list of remote messages through the local remote message repository. It
 * builds the success and failure handlers from the same merge context, methodName and callbacks.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.LocalRemoteMessage
import com.core.repository.local.LocalRepositoryRemoteMessage

class RemoteMessageSaver(
    private val onSuccess: () -> Unit,
    private val mergeDatabases: MergeDatabasesImpl,
    private val methodName: String,
    private val onError: (MergeDataType) -> Unit
) : (MutableList<LocalRemoteMessage>?) -> Unit {

    override fun invoke(list: MutableList<LocalRemoteMessage>?) {
        // A null or empty list counts as finished: onSuccess runs at once and no insert is
        // attempted.
        if (list.isNullOrEmpty()) {
            onSuccess.invoke()
        } else {
            val repository: LocalRepositoryRemoteMessage = mergeDatabases.localRepositoryRemoteMessage
            // The repository reports back through exactly one of two handlers.
            // RemoteMessageInsertSuccess checks the count, and RemoteMessageInsertFailure forwards
            // the throwable to handleError.
            repository.insertWithoutStrategy(
                dataList = list,
                onSuccess = RemoteMessageInsertSuccess(list, methodName, mergeDatabases, onError, onSuccess),
                onFailure = RemoteMessageInsertFailure(mergeDatabases, onError, methodName)
            )
        }
    }
}
