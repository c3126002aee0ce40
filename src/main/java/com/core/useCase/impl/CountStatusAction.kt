/*
 * Counts the site reports of one customer and project that are in a given state, optionally
 * narrowed by a text filter, and returns the count wrapped in a Result.
 */
package com.core.useCase.impl

import com.core.dto.enums.ReportState

internal class CountStatusAction(
    private val filter: String?,
    private val useCase: UseCaseSiteReportImpl,
    private val customerId: String,
    private val projectId: String,
    private val status: ReportState
) {
    suspend operator fun invoke(): Result<Int> = try {
        // A null or empty filter uses the unfiltered count; otherwise the filter is wrapped in
        // percent signs, so "abc" is passed as "%abc%".
        if(filter.isNullOrEmpty())
            Result.success(
                useCase.daoSiteReport.fetchSizeStatus(
                    customerId,
                    projectId,
                    status
                )
            )
        else
            Result.success(
                useCase.daoSiteReport.fetchSizeStatusFilter(
                    customerId,
                    projectId,
                    status,
                    "%$filter%"
                )
            )
    } catch (e: Exception) {
        // Any exception from the DAO becomes a failed Result instead of propagating.
        Result.failure(e)
    }
}
