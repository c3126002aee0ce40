/*
 * Declares a paged stream of report templates for one version, identity and project. Callers
 * collect the Flow to receive successive PagingData values.
 */
package com.core.repository.remote

import androidx.paging.PagingData
import com.core.base.BaseRepository
import com.core.dto.ReportTemplate
import kotlinx.coroutines.flow.Flow

abstract class RepositoryReportTemplates  : BaseRepository(){
    abstract fun templatesPaging(
        version: String,
        identity: String,
        project: String,
    ): Flow<PagingData<ReportTemplate>>
}
