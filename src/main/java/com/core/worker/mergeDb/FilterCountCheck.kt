/*
 * Checks the List<Long> a filter insert returns against the submitted filters by size alone. A
 * mismatch calls handleError with ProjectFilter and a MigrationDataCountMatch, and a match logs
 * the count and calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.Filter
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

internal class FilterCountCheck(
    private val filters: List<Filter>,
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val onSuccess: () -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        if (it.size != filters.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${filters.size}")
            // The flag is true here, as in DocumentAssetCountCheck, and unlike the other count
            // checks.
            mergeDatabases.handleError(
                true,
                MergeDataType.ProjectFilter,
                MigrationDataCountMatch(),
                onError
            )
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${filters.size}")
            onSuccess.invoke()
        }
    }
}
