/*
 * Reads and writes the projects table and the user, customer and ticket data tied to a project,
 * mostly keyed by customer id together with project server id. Writes go through insertOrUpdate:
 * an ignore-insert either yields a new row id, kept as localId, or -1, after which the stored
 * local state is loaded with fetchProjectUpdate and handed to project.update, tickets lose access
 * when that call returns true, and the row is rewritten with privateUpdate. Projects are never
 * deleted here; remove, removeProjects and disableProjects set enable to 0, and several reads then
 * filter on enable = 1. The raw queries run SQL built by callers, and their observable forms
 * re-run only when the projects table changes.
 */
package com.core.db

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.core.dto.enums.UserType

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.ViewProjectAssetsInfo
import com.core.dto.dbViews.ViewProjectGroup
import com.core.dto.dbViews.ViewProjectMemberShip
import com.core.dto.dbViews.ViewProjectTicketsStatus
import com.core.dto.embedded.PermissionDocuments
import com.core.dto.embedded.PermissionProjectMenu
import com.core.dto.embedded.PermissionTickets
import com.core.dto.embedded.ProjectReportPermission
import com.core.dto.info.ProfileInfo
import com.core.dto.info.ProjectInfo
import com.core.dto.relation.ProjectCustomer
import com.core.dto.tables.Project
import com.core.dto.tables.ProjectUpdate
import com.core.worker.syncDb.dto.ProjectSync

import kotlinx.coroutines.flow.Flow

/**
 * Extends DaoBase<Project>; privateInsert and privateUpdate are called in this interface only by
 * insertOrUpdate, which pairs them into one upsert.
 */
@Dao
interface DaoProject : DaoBase<Project> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: Project): Long

    /**
     * ABORT makes a constraint violation throw instead of being skipped; the returned count is the
     * number of rows Room changed, 0 when no row has the entity's primary key.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    fun privateUpdate(entity: Project): Int

    /**
     * The permission type, where an in-house user who owns the account counts as owner.
     */
    @Query("SELECT CASE WHEN (permission_type == 'inhouse' ) THEN (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END) WHEN(ifnull(permission_type, '') == '') THEN (CASE WHEN (subcontractor = 1) THEN 'subcontractor' WHEN (watcher = 1) THEN 'watcher' ELSE  (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END)  END) ELSE permission_type END  as permission_type from customers WHERE server_id = :customerId")
    fun userType(customerId: String): UserType

    /**
     * The same lookup appears as a subquery in userType: a customer whose permission_type is
     * 'inhouse' and whose owner_id equals this id is reported as 'owner'.
     */
    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String

    /**
     * In SQLite, || with a NULL operand yields NULL, so a missing first or last name makes the
     * whole result NULL; fetchSyncTime wraps the same expression in ifnull for that reason.
     */
    @Query("select (first_name || ' ' || last_name) from users where customer_id=:customerId and current_user=1")
    fun userName(customerId: String): String



    /**
     * Room maps the result columns onto ViewProjectGroup by name, so the caller's SQL must alias
     * its columns to that class's field names.
     */
    @RawQuery(observedEntities = [Project::class])
    abstract fun fetchGroups(query: SupportSQLiteQuery): List<ViewProjectGroup>

    /**
     * Same contract as fetchGroups, with rows mapped onto ViewProjectMemberShip.
     */
    @RawQuery(observedEntities = [ViewProjectMemberShip::class])
    abstract fun fetchUsers(query: SupportSQLiteQuery): List<ViewProjectMemberShip>

    /**
     * Runs inside a transaction so everything Room reads to build ProjectInfo comes from one
     * consistent state; null when the SQL matches no row.
     */
    @Transaction
    @RawQuery(observedEntities = [Project::class])
    abstract fun fetchProjectInfo(query: SupportSQLiteQuery): ProjectInfo?

    @RawQuery(observedEntities = [Project::class])
    abstract fun fetchPaging(query: SupportSQLiteQuery): PagingSource<Int, Project>

    /**
     * The flow re-runs only when the projects table changes; changes to other tables the caller's
     * SQL reads do not trigger a new count.
     */
    @RawQuery(observedEntities = [Project::class])
    abstract fun flowTicketSize(query: SupportSQLiteQuery): Flow<Int>

    /**
     * Same re-run rule as flowTicketSize: only writes to projects make it emit again.
     */
    @RawQuery(observedEntities = [Project::class])
    abstract fun flowExportPdfSize(query: SupportSQLiteQuery): Flow<Int>

    /**
     * Transactional like fetchProjectInfo, but observed: each change to projects re-runs the query
     * and emits a fresh ProjectInfo.
     */
    @Transaction
    @RawQuery(observedEntities = [Project::class])
    abstract fun flowProjectInfo(query: SupportSQLiteQuery): Flow<ProjectInfo>

    /**
     * List form of flowProjectInfo; an SQL that matches nothing emits an empty list.
     */
    @RawQuery(observedEntities = [Project::class])
    abstract fun flowProjectsInfo(query: SupportSQLiteQuery): Flow<List<ProjectInfo>>

    /**
     * Returns disabled projects too, unlike fetchProject, which adds enable = 1.
     */
    @Query("select * from projects where server_id=:serverId and customer_id=:customerId")
    abstract fun fetch(customerId: String, serverId: String): Project?

    @Transaction
    @Query("select * from projects where server_id=:serverId and customer_id=:customerId")
    abstract fun fetchProjectWithRelationCustomer(customerId: String, serverId: String): LiveData<ProjectCustomer>

    /**
     * Same query as fetchProjectWithRelationCustomer, but answers once on the calling thread and
     * returns null when the project is not stored.
     */
    @Transaction
    @Query("select * from projects where server_id=:serverId and customer_id=:customerId")
    abstract fun fetchProjectWithRelationCustomerDirect(customerId: String, serverId: String): ProjectCustomer?

    @Query("SELECT issue_creation_mode FROM projects WHERE customer_id = :customerId AND server_id = :projectId")
    /**
     * The project's ticket creation mode; 0 when the project is not stored.
     */
    abstract fun fetchCreateTicketPermission(customerId: String, projectId: String): Int

    /**
     * Returns the projects in input order, each passed through the single-item insertOrUpdate; the
     * loop has no transaction of its own, so a throw partway leaves the earlier projects written.
     */
    fun insertOrUpdate(projects: List<Project>): List<Project> {
        val entitySorted = arrayListOf<Project>()
        projects.forEach { entitySorted.add(insertOrUpdate(it)) }
        return entitySorted
    }

    /**
     * Returns the same object it was given, with localId filled in when a new row was created.
     */
    fun insertOrUpdate(project: Project): Project {
        // The customer id is checked before any write is attempted.
        customerIdChecker(project.customerId)
        // With IGNORE, a conflicting row makes Room return -1 instead of throwing; otherwise the
        // result is the new row id.
        val insert = privateInsert(project)
        if (insert == -1L) {
            // Loads the stored row's local fields (local id, selection, image state, view modes,
            // sync times) for project.update to compare against.
            val oldEntity = fetchProjectUpdate(project.customerId, project.serverId)
            if (project.update(oldEntity)) {
                // Every ticket of this project for this customer gets has_access = 0.
                disableTickets(oldEntity.customerId, oldEntity.serverId)
            }
            // Room's @Update finds the row by the entity's primary key; with no matching key it
            // writes nothing and returns 0.
            privateUpdate(project)
        } else {
            // The new row id is kept on the object so callers can address the row locally.
            project.localId = insert
        }
        return project
    }

    /**
     * Touches only the tickets table; the project row itself is left unchanged.
     */
    @Query("UPDATE tickets SET has_access = 0 WHERE project_id = :serverId AND customer_id = :customerId")
    abstract fun disableTickets(customerId: String, serverId: String)

    @Query("SELECT name FROM projects WHERE customer_id = :customerId AND server_id = :projectId")
    /**
     * Null when the project is not stored.
     */
    abstract fun fetchProjectName(customerId: String, projectId: String): String?

    @Query("UPDATE projects SET enable = 0 WHERE customer_id = :customerId AND server_id NOT IN (:serverIds)")
    abstract fun removeProjects(customerId: String, serverIds: List<String>?)

    /**
     * A soft delete: the row stays, so fetch still finds it while fetchProject and the enable = 1
     * reads do not.
     */
    @Query("UPDATE projects SET enable = 0 WHERE server_id = :serverId AND customer_id = :customerId")
    abstract fun remove(customerId: String, serverId: String)

    /**
     * Same SQL as removeProjects. Disables every project of the customer whose server id is absent
     * from the list: stored A, B, C with list [A] leaves only A enabled. SQLite treats NOT IN over
     * an empty list as true, so an empty list disables all of the customer's projects.
     */
    @Query("UPDATE projects SET enable = 0 WHERE customer_id = :customerId AND server_id NOT IN (:selectedServerIds)")
    abstract fun disableProjects(customerId: String, selectedServerIds: List<String>?)

    /**
     * The current user's name, the oldest sync time of the enabled accounts, and whether an
     * enabled project has never been synced.
     */
    @Query("SELECT ifnull((SELECT first_name || ' ' || last_name FROM users WHERE current_user = 1 LIMIT 1), '') AS name, ifnull((SELECT min(last_sync_date) FROM customers WHERE is_enable = 1), 0) AS lastSync, (SELECT count(*) > 0 FROM projects WHERE enable = 1 AND sync_time = 0) AS forceSync")
    abstract fun fetchSyncTime(): ProfileInfo?

    @Query("SELECT ifnull((SELECT first_name || ' ' || last_name FROM users WHERE current_user = 1 LIMIT 1), '') AS name, ifnull((SELECT min(last_sync_date) FROM customers WHERE is_enable = 1), 0) AS lastSync, (SELECT count(*) > 0 FROM projects WHERE enable = 1 AND sync_time = 0) AS forceSync")
    abstract fun flowSyncTime(): Flow<ProfileInfo>

    /**
     * Applies to enabled projects of every customer at once; afterwards the forceSync flag of
     * fetchSyncTime is false unless updatedAt is 0.
     */
    @Query("UPDATE projects SET sync_time = :updatedAt WHERE enable = 1")
    abstract fun updateSyncTime(updatedAt: Long)

    /**
     * The project's view modes, renamed to the field names of PermissionProjectMenu.
     */
    @Query("SELECT issue_view_mode AS ticket, gantt_task_view_mode AS gantt, project_view_edit_mode AS project, document_view_mode AS document, approval_requests_view_mode AS approvalRequests, site_reports_view_mode AS projectReport, dms_view_mode AS dms FROM projects WHERE server_id = :serverId AND customer_id = :customerId")
    abstract fun fetchProjectMenuPermission(customerId: String, serverId: String): PermissionProjectMenu

    /**
     * The aliases match PermissionTickets' field names, which is how Room fills that class.
     */
    @Query("SELECT issue_view_mode AS viewMode, issue_creation_mode AS creationMode, issue_edit_mode AS editMode, issue_delete_mode AS deleteMode FROM projects WHERE server_id = :serverId AND customer_id = :customerId")
    abstract fun fetchPermissionTickets(customerId: String, serverId: String): PermissionTickets

    /**
     * Document counterpart of fetchPermissionTickets, filled the same way through column aliases.
     */
    @Query("SELECT document_view_mode AS viewMode, document_creation_mode AS creationMode, document_edit_mode AS editMode, document_delete_mode AS deleteMode FROM projects WHERE server_id = :serverId AND customer_id = :customerId")
    abstract fun fetchPermissionDocuments(customerId: String, serverId: String): PermissionDocuments

    /**
     * Used by insertOrUpdate to compare permissions and keep the stored local state.
     */
    @Query("SELECT local_id AS localId, server_id AS serverId, customer_id AS customerId, is_selected AS isSelected, project_image AS projectImage, image_path AS imagePath, issue_view_mode AS issueViewMode, document_view_mode AS documentViewMode, image_downloaded AS imageDownloaded, sync_time AS syncTime, document_sync_time AS documentsSyncTime, sync_time_accessible AS ticketsSyncTime FROM projects WHERE server_id = :serverId AND customer_id = :customerId")
    abstract fun fetchProjectUpdate(customerId: String, serverId: String): ProjectUpdate

    /**
     * Affects at most the one project addressed by customer id and server id.
     */
    @Query("UPDATE projects SET runs_filter = :reportUserFilter WHERE server_id = :serverId AND customer_id = :customerId")
    abstract fun updateProjectRunFilter(customerId: String, serverId: String, reportUserFilter: Int)

    /**
     * Returns null when the project is not stored.
     */
    @Query("SELECT site_reports_view_mode AS viewMode, site_reports_create_mode AS createMode, site_reports_edit_mode AS editMode, site_reports_delete_mode AS deleteMode, (SELECT CASE WHEN (permission_type == 'inhouse' ) THEN (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END) WHEN(ifnull(permission_type, '') == '') THEN (CASE WHEN (subcontractor = 1) THEN 'subcontractor' WHEN (watcher = 1) THEN 'watcher' ELSE  (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END)  END) ELSE permission_type END  as permission_type from customers WHERE customers.server_id = projects.customer_id) AS userType FROM projects WHERE server_id = :serverId AND customer_id = :customerId")
    abstract fun fetchProjectReportPermission(customerId: String, serverId: String): ProjectReportPermission?

    @Query("select * from projects where enable = 0")
    abstract fun fetchDisableProjects(): List<Project>

    /**
     * Covers only enabled projects; the inner join drops any project whose customer row is
     * missing. userType follows the same derivation as userType: an empty permission_type with
     * subcontractor = 1 gives 'subcontractor', with watcher = 1 gives 'watcher'. accountTime is 0
     * when the customer has no last_sync_date. site_view_view_mode has no alias, so it maps by its
     * own column name.
     */
    @Transaction
    @Query("SELECT p.customer_id AS customerId, p.server_id AS projectId, (SELECT CASE WHEN (permission_type == 'inhouse' ) THEN (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END) WHEN(ifnull(permission_type, '') == '') THEN (CASE WHEN (subcontractor = 1) THEN 'subcontractor' WHEN (watcher = 1) THEN 'watcher' ELSE  (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END)  END) ELSE permission_type END  as permission_type from customers WHERE customers.server_id = p.customer_id) AS userType, p.sync_time AS projectSyncTime, p.sync_time_accessible AS ticketTime, p.document_sync_time AS documentTime, ifnull(c.last_sync_date, 0) AS accountTime, p.issue_view_mode AS ticketView, p.document_view_mode AS documentView, p.gantt_task_view_mode AS scheduleView, p.site_view_view_mode, c.paymentPlan AS paymentPlan FROM projects p INNER JOIN customers c ON c.server_id = p.customer_id WHERE p.enable = 1")
    abstract fun projectSyncs(): List<ProjectSync>

    /**
     * Reads a database view; the flow emits again whenever a table behind that view changes.
     */
    @Query("SELECT * FROM project_tickets_status_view WHERE customer_id = :customerId AND project_id = :projectId")
    abstract fun flowProjectStatic(customerId: String, projectId: String): Flow<List<ViewProjectTicketsStatus>>

    /**
     * A null id makes its comparison NULL in SQL, so no row can match.
     */
    @Query("SELECT * FROM project_assets_info_view WHERE project_id = :projectId AND customer_id = :customerId")
    abstract fun flowProjectAssets(projectId: String?, customerId: String?): Flow<ViewProjectAssetsInfo>

    /**
     * Every stored project for every customer, disabled ones included.
     */
    @Query("SELECT * FROM projects")
    abstract fun fetch(): List<Project>

    /**
     * Adds enable = 1, so a disabled project returns null just as a missing one does.
     */
    @Transaction
    @Query("select * from projects where server_id=:serverId and customer_id=:customerId and enable = 1")
    abstract fun fetchProject(customerId: String?, serverId: String?): Project?

    @Transaction
    @Query("select * from projects where image_downloaded = 0 AND ifnull(project_image, '') != '' AND enable = 1")
    abstract suspend fun fetchDownloadList(): MutableList<Project>

    /**
     * Null when the project is not stored; otherwise the enable flag converted to Boolean.
     */
    @Query("select enable from projects where server_id=:serverId and customer_id=:customerId")
    abstract fun isEnable(customerId: String, serverId: String): Boolean?

    @Query("UPDATE projects SET is_selected = CASE WHEN server_id = :serverId THEN 1 ELSE 0 END WHERE customer_id = :customerId")
    abstract suspend fun updateProjectSelected(customerId: String, serverId: String)
}
