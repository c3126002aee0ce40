/*
 * Failure callback for a Groups insert. It reports the throwable to handleError under Groups with
 * flag false, then logs the throwable's message with the given method name.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class GroupsInsertFailure (

    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val methodName: String
) : (Throwable)-> Unit{

    override fun invoke(it: Throwable) {
        impl.handleError(false, MergeDataType.Groups,it,onError)
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }
}
