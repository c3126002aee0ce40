/*
 * Compares the List<Long> a component insert reports back with the submitted components. A size
 * mismatch calls handleError with the flag false, ProjectComponent and a MigrationDataCountMatch.
 * A match logs at debug level and calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.Component
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

internal class ComponentCountCheck(
    private val components: List<Component>,
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (mergeDataType: MergeDataType) -> Unit,
    private val onSuccess: () -> Unit,
) : (List<Long>) -> Unit {
    override fun invoke(it: List<Long>) {
        // Only counts matter: 3 components and 3 returned values pass, and 2 values fail
        // regardless of their contents.
        if (it.size != components.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${components.size}")
            mergeDatabases.handleError(
                false,
                MergeDataType.ProjectComponent,
                MigrationDataCountMatch(),
                onError
            )
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${components.size}")
            onSuccess.invoke()
        }
    }
}
