/*
 * Declares suspend queries for a project's members, forms, layers, typed fields and list entries,
 * each returning its data wrapped in Result. Most take projectId and userId, and currentUserId
 * supplies a fixed sentinel by default that implementations may override.
 */
package com.allaNor.filters.useCases

import com.core.dto.dbViews.ViewTicketLayout
import com.core.dto.embedded.TypedField
import com.core.dto.tables.Component
import com.core.dto.tables.ListEntry
import com.allaNor.core.Selectable

interface UseCaseProjectContents {

    // Sentinel id standing for the current user
    fun currentUserId(): String = "IS_ME"

    /**
     * By default the filter is empty, the caller is left out, groups are included and deactivated
     * members are left out, so callers pass only what differs.
     */
    suspend fun projectMember(
        projectId: String,
        userId: String,
        filter: String = "",
        includeSelf: Boolean = false,
        includeGroups: Boolean = true,
        includeDeactivated: Boolean = false,
    ):
            Result<List<@JvmSuppressWildcards Selectable>>

    suspend fun projectFormsWithDeactivated(projectId: String, userId: String)
            : Result<List<@JvmSuppressWildcards ViewTicketLayout>>

    suspend fun projectLayers(projectId: String, userId: String)
            : Result<List<@JvmSuppressWildcards Component>>

    suspend fun typedFields(projectId: String, userId: String):
            Result<Map<String, @JvmSuppressWildcards TypedField>>

    suspend fun projectTicketLayoutListEntry(projectId: String, userId: String, layoutId: String):
            Result<List<@JvmSuppressWildcards ListEntry>>

    /**
     * Unlike projectTicketLayoutListEntry, this takes no userId or layoutId and returns entries
     * keyed by String rather than as a list.
     */
    suspend fun ticketLayoutListEntries(
        projectId: String
    ): Result<Map<String, @JvmSuppressWildcards ListEntry>>

}
