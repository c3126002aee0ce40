/*
 * Success callback for a site report insert, filed under ProjectReport. It compares the returned
 * id count with the number of SiteReport rows given. A mismatch becomes a ProjectReport error, and
 * a match continues through onSuccess.
 */
package com.core.worker.mergeDb

import com.core.dto.tables.SiteReport
import com.core.utils.exception.MigrationDataCountMatch
import timber.log.Timber

internal class ProjectReportCountCheck (

    private val siteReports: List<SiteReport>,
    private val methodName: String,
    private val impl: MergeDatabasesImpl,
    private val onError: (MergeDataType) -> Unit,
    private val onSuccess: () -> Unit
) : (List<Long>)-> Unit{

    override fun invoke(it: List<Long>) {
        // For example, 4 reports with 3 ids leads to MigrationDataCountMatch being handled with
        // flag false, and onSuccess is not called. Equal counts, including zero and zero, call
        // onSuccess.
        if(it.count() != siteReports.count()){
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.count()} successfully from : ${siteReports.count()}")
            impl.handleError(
                false, MergeDataType.ProjectReport,
                MigrationDataCountMatch(), onError
            )
        }else{
            Timber.d(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> $methodName inserted ${it.count()} successfully from : ${siteReports.count()}")
            onSuccess()
        }
    }
}
