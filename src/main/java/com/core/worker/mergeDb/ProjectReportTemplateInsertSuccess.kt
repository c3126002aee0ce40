/*
 * Handles a finished project report template insert by checking the returned Long list against the
 * templates that were submitted. If the sizes differ, it reports a MigrationDataCountMatch error
 * through handleError. If they are equal, it logs the count and calls onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.SiteReportTemplate
import com.core.utils.exception.MigrationDataCountMatch

import timber.log.Timber

class ProjectReportTemplateInsertSuccess(
    private val templates: MutableList<SiteReportTemplate>,
    private val methodName: String,
    private val mergeDatabases: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val onSuccess: () -> Unit
) : (MutableList<Long>) -> Unit {

    override fun invoke(it: MutableList<Long>) {
        // Only the sizes are compared. For example, 5 templates with 4 returned values goes to the
        // error path, and onSuccess is not called.
        if (it.size != templates.size) {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${templates.size}")
            mergeDatabases.handleError(false, MergeDataType.ProjectReportTemplate, MigrationDataCountMatch(), onError)
        } else {
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.size} successfully from : ${templates.size}")
            onSuccess.invoke()
        }
    }
}
