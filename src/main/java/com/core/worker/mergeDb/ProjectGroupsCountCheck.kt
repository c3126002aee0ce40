/*
 * Success callback for a project group insert. It compares the count of returned ids against the
 * groups submitted. A mismatch is reported as a ProjectGroups error, and equal counts invoke
 * onSuccess so the next merge step can run.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.ProjectGroups
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

internal class ProjectGroupsCountCheck (

    private val projectGroups: List<ProjectGroups>,
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val onSuccess: () -> Unit
) : (List<Long>)-> Unit{

    override fun invoke(it: List<Long>) {
        // With 3 groups and only 2 ids, a MigrationDataCountMatch goes to handleError with flag
        // false and onSuccess is skipped. Zero groups with zero ids counts as success.
        if(it.count() != projectGroups.count()){
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.count()} successfully from : ${projectGroups.count()}")
            impl.handleError(
                false, MergeDataType.ProjectGroups,
                MigrationDataCountMatch(), onError
            )
        }else{
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.count()} successfully from : ${projectGroups.count()}")
            onSuccess()
        }
    }
}
