/*
 * Maps each emitted ProjectMenu to a menu list, using the selection and site-view flag set at
 * construction, and forwards it as a success.
 */
package com.allaNor.navigation.useCases

import com.allaNor.navigation.dto.MenuInfo
import com.allaNor.navigation.dto.ProjectMenu
import com.allaNor.navigation.dto.ProjectMenuType

import kotlin.Result

import kotlinx.coroutines.flow.FlowCollector

class ProjectMenuCollector(
    private val downstream: FlowCollector<Result<List<MenuInfo>>>,
    private val selected: ProjectMenuType?,
    private val siteViewPermission: Boolean
) : FlowCollector<ProjectMenu> {
    /**
     * selected may be null and is passed on unchanged.
     */
    override suspend fun emit(value: ProjectMenu) {
        downstream.emit(Result.success(value.list(selected, siteViewPermission)))
    }
}
