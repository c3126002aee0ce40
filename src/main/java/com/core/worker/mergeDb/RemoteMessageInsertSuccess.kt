/*
 * Success callback that RemoteMessageSaver passes to insertWithoutStrategy. It compares the number
 * of returned Long values with the number of remote messages submitted. If they differ, it logs an
 * error and reports MigrationDataCountMatch as a RemoteMessage error. If they are equal, it logs
 * the count and calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.LocalRemoteMessage
import com.core.utils.exception.MigrationDataCountMatch

import timber.log.Timber

class RemoteMessageInsertSuccess(
    val remoteMessages: MutableList<LocalRemoteMessage>,
    val methodName: String,
    val mergeDatabases: MergeDatabasesImpl,
    val onError: (MergeDataType) -> Unit,
    val onSuccess: () -> Unit
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // For example, 10 messages with 10 returned values continues the merge. Any other count
        // stops this branch through onError.
        if (it.size != remoteMessages.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${remoteMessages.size}")
            mergeDatabases.handleError(
                isLocal = false,
                mergeDataType = MergeDataType.RemoteMessage,
                exception = MigrationDataCountMatch(),
                onError = onError
            )
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${remoteMessages.size}")
            onSuccess.invoke()
        }
    }
}
