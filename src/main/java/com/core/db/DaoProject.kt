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
 * Room DAO for the project table; every lookup is scoped by customerId plus the project's
 * serverId, since a serverId alone does not pick one row here.
 */
@Dao
interface DaoProject : DaoBase<Project> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: Project): Long

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun privateUpdate(entity: Project): Int

    /**
     * The permission type, where an in-house user who owns the account counts as owner.
     */
    @Query("SELECT CASE WHEN (permission_type == 'inhouse' ) THEN (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END) WHEN(ifnull(permission_type, '') == '') THEN (CASE WHEN (subcontractor = 1) THEN 'subcontractor' WHEN (watcher = 1) THEN 'watcher' ELSE  (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END)  END) ELSE permission_type END  as permission_type from customers WHERE server_id = :customerId")
    fun userType(customerId: String): UserType

    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String

    @Query("select (first_name || ' ' || last_name) from users where customer_id=:customerId and current_user=1")
    fun userName(customerId: String): String



    /**
     * Raw queries are built by the caller; observedEntities lists the tables whose changes make
     * Room re-run observable results.
     */
    @RawQuery(observedEntities = [Project::class])
    abstract fun fetchGroups(query: SupportSQLiteQuery): List<ViewProjectGroup>

    /**
     * Results are observed through the membership view rather than the project table.
     */
    @RawQuery(observedEntities = [ViewProjectMemberShip::class])
    abstract fun fetchUsers(query: SupportSQLiteQuery): List<ViewProjectMemberShip>

    /**
     * The transaction keeps the project row and any relations loaded into ProjectInfo consistent
     * with each other.
     */
    @Transaction
    @RawQuery(observedEntities = [Project::class])
    abstract fun fetchProjectInfo(query: SupportSQLiteQuery): ProjectInfo?

    @RawQuery(observedEntities = [Project::class])
    abstract fun fetchPaging(query: SupportSQLiteQuery): PagingSource<Int, Project>

    /**
     * Emits a new count each time the project table changes, as declared in observedEntities.
     */
    @RawQuery(observedEntities = [Project::class])
    abstract fun flowTicketSize(query: SupportSQLiteQuery): Flow<Int>

    @RawQuery(observedEntities = [Project::class])
    abstract fun flowExportPdfSize(query: SupportSQLiteQuery): Flow<Int>

    /**
     * Emits again on each project change; the query must return a row, since the element type is
     * not nullable.
     */
    @Transaction
    @RawQuery(observedEntities = [Project::class])
    abstract fun flowProjectInfo(query: SupportSQLiteQuery): Flow<ProjectInfo>

    /**
     * One ProjectInfo per row the caller's query returns; the list may be empty.
     */
    @RawQuery(observedEntities = [Project::class])
    abstract fun flowProjectsInfo(query: SupportSQLiteQuery): Flow<List<ProjectInfo>>

    /**
     * Returns null when this customer has no project with that serverId.
     */
    @Query("select * from project where serverId=:serverId and :customerId=customerId")
    abstract fun fetch(customerId: String, serverId: String): Project?

    @Transaction
    @Query("select * from project where serverId=:serverId and :customerId=customerId")
    abstract fun fetchProjectWithRelationCustomer(customerId: String, serverId: String): LiveData<ProjectCustomer>

    /**
     * Non-observable variant for callers that need the result at once; returns null when nothing
     * matches.
     */
    @Transaction
    @Query("select * from project where serverId=:serverId and :customerId=customerId")
    abstract fun fetchProjectWithRelationCustomerDirect(customerId: String, serverId: String): ProjectCustomer?

    @Query(value = """
        SELECT project.createTicketPermission as value FROM project
        INNER JOIN project_group ON project_group.projectId = project.serverId
        INNER JOIN category_role_ref on category_role_ref.role_id = project_group.roleId
        WHERE project_group.customerId = :customerId AND project.serverId = :projectId""")
    /**
     * The joins return rows only when the customer has a project_group with a role in
     * category_role_ref.
     */
    abstract fun fetchCreateTicketPermission(customerId: String, projectId: String): Int

    /**
     * Upserts one at a time; the returned list keeps the input order, with each project's localId
     * filled in.
     */
    fun insertOrUpdate(projects: List<Project>): List<Project> {
        val entitySorted = arrayListOf<Project>()
        projects.forEach { entitySorted.add(insertOrUpdate(it)) }
        return entitySorted
    }

    /**
     * Insert first; a result of -1 means the row already exists, so the stored permissions are
     * compared and the row is updated instead.
     */
    fun insertOrUpdate(project: Project): Project {
        // Rejects a malformed customerId before anything is written.
        customerIdChecker(project.customerId)
        val insert = privateInsert(project)
        if (insert == -1L) {
            // Read before privateUpdate so that the old permissions are still on disk.
            val oldEntity = fetchProjectUpdate(project.customerId, project.serverId)
            // When update reports a change against the stored permissions, the project's tickets
            // are disabled so they are fetched again under the new rules.
            if (project.update(oldEntity)) {
                disableTickets(oldEntity.customerId, oldEntity.serverId)
            }
            // Runs whether or not the permissions changed, so the project's other fields are
            // always refreshed.
            privateUpdate(project)
        } else {
            // A new row takes the row id the insert returned as its localId.
            project.localId = insert
        }
        return project
    }

    @Query(value = """
        UPDATE ticket
        SET enable =0
        WHERE projectId=:serverId AND :customerId=customerId""")
    /**
     * Soft delete: tickets are kept but flagged enable=0 for this project and customer.
     */
    abstract fun disableTickets(customerId: String, serverId: String)

    @Query(value = """
        Select * From project INNER JOIN project_group on project_group.projectId = project.serverId
         INNER JOIN category_role_ref on category_role_ref.role_id = project_group.roleId where project_group.customerId = :customerId AND project.serverId = :projectId
    """)
    /**
     * Needs the same project_group and role join as the create-ticket permission, so a project
     * without a group role has no name here.
     */
    abstract fun fetchProjectName(customerId: String, projectId: String): String

    /**
     * Disables every project of the customer that is not in serverIds and resets its localId to 0.
     */
    @Query("UPDATE project SET isEnable=0, localId=0 WHERE (:customerId=customerId) AND serverId NOT IN (:serverIds)")
    abstract fun removeProjects(customerId: String, serverIds: List<String>?)

    /**
     * Soft delete of a single project; localId is reset to 0 in the same way.
     */
    @Query("UPDATE project SET isEnable=0, localId=0 WHERE serverId=:serverId AND :customerId=customerId")
    abstract fun remove(customerId: String, serverId: String)

    /**
     * Unlike removeProjects, this keeps localId so the projects can be enabled again in place.
     */
    @Query("UPDATE project SET isEnable=0 WHERE (:customerId=customerId) AND serverId NOT IN (:selectedServerIds)")
    abstract fun disableProjects(customerId: String, selectedServerIds: List<String>?)

    /**
     * Reads from the info table and returns null when it has no row.
     */
    @Query("SELECT updatedAt FROM info")
    abstract fun fetchSyncTime(): ProfileInfo?

    @Query("SELECT updatedAt FROM info")
    abstract fun flowSyncTime(): Flow<ProfileInfo>

    abstract fun updateSyncTime(updatedAt: Long)

    /**
     * Menu flags come from project_update and are renamed to the field names of
     * PermissionProjectMenu; a project without a project_update row gives no result.
     */
    @Query("Select project_update.modifyAttachmentPermission,project_update.modifyCaptionPermission,project_update.modifyTagPermission,project_update.createTicketPermission,project_update.menu_create_checklist as createChecklist,project_update.menu_add_asset as addAsset,project_update.menu_bulk_assets_swap as assetBulkSwap,project_update.menu_bulk_asset_update as assetBulkUpdate,project_update.menu_set_up as setUp,project_update.menu_qr as qr,project_update.menu_import_asset as importAsset,project_update.menu_export_asset as exportAsset,project_update.menu_checklist as checkList,project_update.menu_resource as resource,project_update.menu_faq as faq,project_update.menu_documents as documents,project_update.menu_create_site_report as createSiteReport,project_update.menu_site_report_list as siteReportList,project_update.menu_create_ticket as createTicket,project_update.menu_ticket_list as ticketList,project_update.menu_map as map,project_update.menu_inventory as inventory,project_update.menu_notification as notification,project_update.projectStatus from project inner join project_update on project.serverId=project_update.projectUuid where project.serverId=:serverId and project.customerId =:customerId")
    abstract fun fetchProjectMenuPermission(customerId: String, serverId: String): PermissionProjectMenu

    @Query("Select project_update.deleteAttachmentPermission,project_update.addAttachmentPermission from project inner join project_update on project.serverId=project_update.projectUuid  where project.serverId=:serverId and project.customerId=:customerId")
    abstract fun fetchPermissionTickets(customerId: String, serverId: String): PermissionTickets

    @Query("Select project_update.createDocumentGroupAccess,project_update.uploadDocumentAccess from project inner join project_update on project.serverId=project_update.projectUuid  where project.serverId=:serverId and project.customerId=:customerId")
    abstract fun fetchPermissionDocuments(customerId: String, serverId: String): PermissionDocuments

    /**
     * Used by insertOrUpdate to compare permissions; requires a matching project_update row.
     */
    @Query("Select project_update.* from project inner join project_update on project.serverId=project_update.projectUuid  where project.serverId=:serverId and project.customerId=:customerId")
    abstract fun fetchProjectUpdate(customerId: String, serverId: String): ProjectUpdate

    @Query("update project set reportUserFilter =:reportUserFilter where serverId=:serverId and customerId=:customerId")
    abstract fun updateProjectRunFilter(customerId: String, serverId: String, reportUserFilter: Int)

    /**
     * Returns null when the project has no project_update row.
     */
    @Query("Select project_update.exportCsv, project_update.exportPdf , project_update.csvTime,project_update.pdfTime from project inner join project_update on  project.serverId=project_update.projectUuid  where project.serverId=:serverId and project.customerId=:customerId")
    abstract fun fetchProjectReportPermission(customerId: String, serverId: String): ProjectReportPermission?

    @Query("select * from project where isEnable= 0")
    abstract fun fetchDisableProjects(): List<Project>

    /**
     * Gives just the key and modification time of every project, so sync can tell which projects
     * changed.
     */
    @Transaction
    @Query("select serverId, customerId, lastModified from project")
    abstract fun projectSyncs(): List<ProjectSync>

    /**
     * Counts tickets by status: 1 is open, 2 is resolve, 3 is reject. Only enabled, non-draft
     * tickets of a project with a displayed status are counted.
     */
    @Query(value = """
        SELECT   project.serverId AS serverId, 
           project.customerId AS customerId,
           project.projectName AS projectName,
           project.projectDescription As projectDescription,
           SUM(case when ticket.status = 1 then 1 ELSE 0 END) AS openTicket, 
           SUM(case when ticket.status = 3 then 1 ELSE 0 END) AS rejectTicket,
           SUM(case when ticket.status = 2 then 1 ELSE 0 END)  AS resolveTicket
           FROM project
           INNER JOIN ticket ON ticket.projectId = project.serverId
           WHERE  project.customerId=:customerId AND project.serverId=:projectId AND Ticket.enable = 1 AND Ticket.draft = 0 AND  project.statusId IN (SELECT statusId FROM project_status WHERE :customerId =libId  AND display = 1) """)
    /**
     * The inner join means a project with no matching ticket gives no row.
     */
    abstract fun flowProjectStatic(customerId: String, projectId: String): Flow<List<ViewProjectTicketsStatus>>

    /**
     * Adds counts by priority, 1 low, 2 medium and 3 high, and also requires published tickets;
     * grouped by project so a single row comes back.
     */
    @Query(value = """
        SELECT   project.serverId AS serverId, 
           project.customerId AS customerId,
           project.projectName AS projectName,
           project.projectDescription As projectDescription,
           SUM(case when ticket.status = 1 then 1 ELSE 0 END) AS openTicket, 
           SUM(case when ticket.status = 3 then 1 ELSE 0 END) AS rejectTicket,
           SUM(case when ticket.status = 2 then 1 ELSE 0 END)  AS resolveTicket,
           SUM(case when ticket.priority = 1 then 1 ELSE 0 END) AS lowTicket,
           SUM(case when ticket.priority = 2 then 1 ELSE 0 END)  AS mediumTicket,
           SUM(case when ticket.priority = 3 then 1 ELSE 0 END) AS highTicket
           FROM project
           INNER JOIN ticket ON ticket.projectId = project.serverId
           WHERE  project.customerId=:customerId
           AND project.serverId=:projectId AND image_asset.deleteStatus = 0 AND Ticket.enable = 1 AND Ticket.draft = 0 AND Ticket.publish = 1 GROUP BY project.serverId""")
    abstract fun flowProjectAssets(projectId: String?, customerId: String?): Flow<ViewProjectAssetsInfo>

    abstract fun fetch(): List<Project>

    /**
     * Returns null unless the project is enabled.
     */
    @Transaction
    @Query("select * from project where serverId=:serverId and customerId=:customerId and enable = 1")
    abstract fun fetchProject(customerId: String?, serverId: String?): Project?

    @Transaction
    @Query("select * from project where backUpDownloadComplete=0 OR projectLogoDownloaded=0 AND enable = 1 ")
    abstract suspend fun fetchDownloadList(): MutableList<Project>

    /**
     * Gives a Boolean for one project of a customer, or null when none is found.
     */
    @Query("select * from project where serverId=:serverId and customerId=:customerId ")
    abstract fun isEnable(customerId: String, serverId: String): Boolean?

    abstract suspend fun updateProjectSelected(customerId: String, serverId: String)
}
