/*
 * Success callback for a project membership insert. It checks that one id came back for each
 * ProjectMemberShip passed in. On a shortfall or surplus it reports a ProjectMemberShip error, and
 * otherwise it calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.ProjectMemberShip
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

internal class ProjectMemberShipCountCheck (

    private val projectMembers: List<ProjectMemberShip>,
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val onSuccess: () -> Unit
) : (List<Long>)-> Unit{

    override fun invoke(it: List<Long>) {
        // Any difference counts, for example 7 members and 6 ids. That case sends
        // MigrationDataCountMatch to handleError with flag false, and onSuccess never runs. An
        // empty list paired with empty ids passes.
        if(it.count()  != projectMembers.count()){
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.count()} successfully from : ${projectMembers.count()}")
            impl.handleError(
                false, MergeDataType.ProjectMemberShip,
                MigrationDataCountMatch(), onError
            )
        }else{
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.count()} successfully from : ${projectMembers.count()}")
            onSuccess()
        }
    }
}
