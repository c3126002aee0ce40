/*
 * Compares the List<Long> a group insert returns with the submitted groups by size alone. A
 * mismatch calls handleError with the flag false, Groups and a MigrationDataCountMatch, and a
 * match logs the count and calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.Group
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

internal class GroupCountCheck(
    private val groups: List<Group>,
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val onSuccess: () -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // For example, 2 groups with 2 returned values succeed, and an empty result for 2 groups
        // fails.
        if (it.size != groups.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${groups.size}")
            mergeDatabases.handleError(
                false,
                MergeDataType.Groups,
                MigrationDataCountMatch(),
                onError
            )
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${groups.size}")
            onSuccess.invoke()
        }
    }
}
