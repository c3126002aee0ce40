/*
 * Declares how report templates load a project's members: as a flow of results that can optionally
 * include watchers.
 */
package com.allaNor.template.useCases

import com.core.base.BaseResult
import com.core.dto.dbViews.ViewProjectMemberShip
import kotlinx.coroutines.flow.Flow

interface UseCaseReportTemplate {
    fun projectMembers(customerId: String,projectId: String,withWatcher: Boolean = false): Flow<BaseResult<List<ViewProjectMemberShip>>>
}
