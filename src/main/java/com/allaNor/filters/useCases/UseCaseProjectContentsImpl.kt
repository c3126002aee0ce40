/*
 * Loads project-scoped data from Room DAOs on the IO dispatcher and returns it in a Result, so any
 * exception inside runCatching comes back as a failure instead of being thrown. projectMember
 * builds raw SQL with bound arguments and sorts it by the user's settings. If the UNICODE
 * collation fails, it retries the user query with NOCASE, then appends groups. Each other method
 * wraps a single DAO lookup.
 */
package com.allaNor.filters.useCases

import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.db.DaoComponent
import com.core.db.DaoListEntry
import com.core.db.DaoProject
import com.core.db.DaoTicketLayout
import com.core.db.DaoTicketLayoutList
import com.core.dto.dbViews.ViewTicketLayout
import com.core.dto.embedded.TypedField
import com.core.dto.tables.Component
import com.core.dto.tables.ListEntry
import com.lorsarix.R
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.dialog.dto.SelectableItem
import com.allaNor.core.Selectable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class UseCaseProjectContentsImpl(
    val daoProject: DaoProject,
    val daoComponent: DaoComponent,
    val daoListEntry: DaoListEntry,
    val daoTicketLayout: DaoTicketLayout,
    val daoTicketLayoutList: DaoTicketLayoutList,
    val settingManager: SettingManager
) : UseCaseProjectContents {

    override suspend fun projectMember(
        customerId: String,
        projectId: String,
        filter: String,
        includeWatcher: Boolean,
        includeIsMeUser: Boolean,
        onlyUsers: Boolean
    ): Result<List<Selectable>> = withContext(Dispatchers.IO) {
        runCatching {
            val result = mutableListOf<Selectable>()

            //user
            var users = "select * from project_member_ship_view where customer_id = ? and project_id = ? and is_enable = 1"
            // Placeholders and userArgs must stay in the same order, because later conditions
            // append both the SQL text and its argument together.
            val userArgs = mutableListOf<Any>(customerId, projectId)
            if (filter.isNotEmpty()) {
                // The filter matches anywhere in the full name: "ann" matches "Joanna Smith"
                // because the pattern "%ann%" is applied to "Joanna Smith".
                users += "  and  (first_name || ' ' || last_name) like ?"
                userArgs.add("%$filter%")
            }
            if (!includeWatcher) {
                users += " and watcher = 0"
            }

            val s = settingManager.orderAssignee
            var orderField: String
            // Setting "2" sorts by company and "1" by last name; any other value, including an
            // unset one, falls back to first name.
            orderField = if (s == "2") "company" else if (s == "1") "last_name " else "first_name"
            // Only "0" gives ascending order; every other value sorts descending.
            val sort = if (settingManager.sortAssignee == "0") "ASC" else "DESC"

            val orderAssignee = "$users order by $orderField COLLATE UNICODE $sort"
            // fallback when the UNICODE collation is not available
            val orderAssigneeNoCase = "$users order by $orderField COLLATE NOCASE $sort"

            if (includeIsMeUser) {
                // The current-user entry is added before any query runs, so it stays first
                // whatever the sort order.
                result.add(SelectableItem(currentUserId(), R.mipmap.icon_person, titleStr = R.string.current_users))
            }
            try {
                // If fetchUsers throws, addAll never runs, so the retry below cannot add duplicate
                // users.
                result.addAll(daoProject.fetchUsers(SimpleSQLiteQuery(orderAssignee, userArgs.toTypedArray())))
            } catch (e: Exception) {
                when (e) {
                    is SQLiteException, is IllegalArgumentException -> {
                        Timber.e("::: SQLiteException: ${e.message}", e)
                        // The retry runs the same filter with NOCASE ordering; if it also throws,
                        // that exception escapes the catch and runCatching turns it into a
                        // failure.
                        result.addAll(daoProject.fetchUsers(SimpleSQLiteQuery(orderAssigneeNoCase, userArgs.toTypedArray())))
                    }

                    else -> {
                        Timber.e("::: Exception: ${e.message}", e)
                        // Rethrown so runCatching reports it as a failure instead of returning
                        // partial results.
                        throw e
                    }
                }
            }

            //groups
            val group = "select * from view_project_group where customer_id = ? and project_id = ? "
            val groupArgs = mutableListOf<Any>(customerId, projectId)

            val grpq = StringBuilder(group)
            //for groups
            if (filter.isNotEmpty()) {
                grpq.append("  and  name like ?")
                groupArgs.add("%$filter%")
            }
            grpq.append(" order by name")

            // Groups are appended after all users, sorted by name only and unaffected by the
            // assignee settings.
            if (!onlyUsers) {
                result.addAll(daoProject.fetchGroups(SimpleSQLiteQuery(grpq.toString(), groupArgs.toTypedArray())))
            }

            result.toList()
        }
    }

    override suspend fun projectLayers(
        customerId: String,
        projectId: String
    ): Result<List<Component>> = withContext(Dispatchers.IO) {
        runCatching {
            daoComponent.fetchLayer(customerId, projectId)
        }
    }

    override suspend fun projectFormsWithDeactivated(
        customerId: String,
        projectId: String
    ): Result<List<ViewTicketLayout>> = withContext(Dispatchers.IO) {
        runCatching {
            daoTicketLayout.fetchViewWithDeactivated(customerId, projectId)
        }
    }

    override suspend fun projectTicketLayoutListEntry(
        customerId: String,
        projectId: String,
        fieldId: String
    ): Result<List<ListEntry>> = withContext(Dispatchers.IO) {
        runCatching {
            // When no list info exists for the field, !! throws NullPointerException, which
            // reaches the caller as a failed Result.
            val info = daoTicketLayoutList.fetchListInfo(customerId, projectId, fieldId)!!
            // A non-empty explicit item list wins; only when it is empty are all entries of the
            // referenced list fetched.
            if (info.listItems.isNotEmpty()) {
                daoListEntry.fetch(customerId, info.listItems)
            } else {
                daoListEntry.fetch(customerId, info.listId)
            }
        }
    }

    override suspend fun ticketLayoutListEntries(
        customerId: String
    ): Result<Map<String, ListEntry>> = withContext(Dispatchers.IO) {
        runCatching {
            // Keyed by uniqueId(); if two entries share a key, associateBy keeps the last one.
            daoListEntry.fetch(customerId).associateBy { it.uniqueId() }
        }
    }

    override suspend fun typedFields(
        customerId: String,
        projectId: String
    ): Result<Map<String, TypedField>> = withContext(Dispatchers.IO) {
        runCatching {
            daoTicketLayout.fetchTypedFields(customerId, projectId)
        }
    }
}
