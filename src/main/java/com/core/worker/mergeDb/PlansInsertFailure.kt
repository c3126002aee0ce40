/*
 * Failure callback for a plan insert. It first reports the throwable to handleError under
 * ProjectPlan with flag false, then logs its message with the method name.
 */
package com.core.worker.mergeDb

import timber.log.Timber

internal class PlansInsertFailure (

    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val methodName: String
) : (Throwable)-> Unit{

    override fun invoke(it: Throwable) {
        impl.handleError(
            false, MergeDataType.ProjectPlan,it,
            onError
        )
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserting failed with : ${it.message}")
    }
}
