/*
 * Failure callback for a project membership insert. It reports the throwable to handleError under
 * ProjectMemberShip with flag false, then logs the message together with the method name.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class ProjectMemberShipInsertFailure (

    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val methodName: String
) : (Throwable)-> Unit{

    override fun invoke(it: Throwable) {
        impl.handleError(
            false, MergeDataType.ProjectMemberShip,it,
            onError
        )
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }
}
