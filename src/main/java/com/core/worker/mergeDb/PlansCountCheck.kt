/*
 * Success callback for a plan insert. It checks that the returned id list matches the number of
 * plans handed in. On a mismatch it records a ProjectPlan error, and otherwise it passes control
 * on through onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.Plan
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

internal class PlansCountCheck (

    private val plans: List<Plan>,
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val onSuccess: () -> Unit
) : (List<Long>)-> Unit{

    override fun invoke(it: List<Long>) {
        // If 10 plans return 9 ids, handleError gets MigrationDataCountMatch with flag false. If
        // both lists are empty, the counts match and onSuccess runs.
        if(it.count() != plans.count()){
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.count()} successfully from : ${plans.count()}")
            impl.handleError(
                false, MergeDataType.ProjectPlan,
                MigrationDataCountMatch(), onError
            )
        }else{
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.count()} successfully from : ${plans.count()}")
            onSuccess()
        }
    }
}
