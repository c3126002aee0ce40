/*
 * Handles a failure in the report paging flow by emitting empty paging data; the throwable itself
 * is ignored.
 */
package com.core.useCase.impl

import androidx.paging.PagingData
import com.core.dto.info.ProjectReportInfo
import kotlinx.coroutines.flow.FlowCollector

internal class LoadReportsCatch {
    suspend operator fun invoke(collector: FlowCollector<PagingData<ProjectReportInfo>>, e: Throwable) {
        collector.emit(PagingData.empty())
    }
}
