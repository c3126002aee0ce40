/*
 * Handles a finished project insert. Unlike the other success handlers here, it receives a list of
 * Project objects rather than Long values. It compares that list's size with the projects that
 * were submitted. A mismatch becomes a MigrationDataCountMatch error through handleError, and a
 * match logs the count and calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.Project
import com.core.utils.exception.MigrationDataCountMatch

import timber.log.Timber

class ProjectsInsertSuccess(
    private val projects: MutableList<Project>,
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val onSuccess: () -> Unit
) : (MutableList<Project>) -> Unit {
    override fun invoke(it: MutableList<Project>) {
        // For example, 3 submitted projects with 3 returned passes. 3 submitted with 2 returned
        // reports a Projects error and skips onSuccess.
        if (it.size != projects.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${projects.size}")
            mergeDatabases.handleError(false, MergeDataType.Projects, MigrationDataCountMatch(), onError
            )
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${projects.size}")
            onSuccess.invoke()
        }
    }
}
