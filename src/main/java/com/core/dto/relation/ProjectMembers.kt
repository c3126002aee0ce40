/*
 * Holds a project's member users and groups, and each list defaults to empty.
 */
package com.core.dto.relation

import androidx.annotation.Keep
import com.core.dto.dbViews.ViewProjectGroup
import com.core.dto.dbViews.ViewProjectMemberShip

@Keep
data class ProjectMembers(
    @Keep
    val users: List<ViewProjectMemberShip> = emptyList(),
    @Keep
    val groups: List<ViewProjectGroup> = emptyList()
)
