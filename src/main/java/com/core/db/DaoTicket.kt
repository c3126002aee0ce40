/*
 * Stores tickets in Room and reads back the current user's identity, role and permissions. It
 * merges tickets arriving from local edits or server sync, and keeps each ticket's typed_values
 * and ticket_subscribers child rows matching it. It also edits a ticket_temp draft row one field
 * at a time. A sync batch runs syncInsertOrUpdate, then privateSyncInsert, which tries an
 * ignore-on-conflict insert for each ticket. New rows get their child rows from privateInsertInfo.
 * Conflicting rows go through privateSyncUpdate, which skips rows whose ticket_has_changed flag is
 * set, and the rest get their child rows replaced by privateUpdateInfo. That flag is the state
 * shared between local edits, which set it, and server updates, which clear it.
 */
package com.core.db

import com.core.dto.enums.UserType
import com.core.dto.tables.User

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery

import com.core.dto.MetaOptions
import com.core.dto.baseClasses.BaseEntity
import com.core.dto.baseClasses.Inserted
import com.core.dto.baseClasses.customerIdChecker
import com.core.dto.dbViews.ViewMediaAssets
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.core.dto.embedded.ProjectPermission
import com.core.dto.embedded.ValueInfo
import com.core.dto.enums.TicketPriority
import com.core.dto.enums.TicketStatus
import com.core.dto.info.ListInfo
import com.core.dto.info.UpdateMetaData
import com.core.dto.relation.TicketData
import com.core.dto.relation.TicketExportAssets
import com.core.dto.relation.TicketListInfo
import com.core.dto.relation.TicketListInfoWithMedia
import com.core.dto.tables.TempTicket
import com.core.dto.tables.TicketLayout
import com.core.dto.tables.TicketSubscribers
import com.core.dto.tables.Tickets
import com.core.dto.tables.TypedValues
import com.core.utils.extension.diff
import com.core.worker.mergeDb.handleCustomerId

import io.reactivex.Single

import java.util.Date

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

/**
 * Room generates the implementation, so the default-bodied methods below run on the generated
 * class and call its annotated queries directly.
 */
@Dao
interface DaoTicket : DaoBase<Tickets> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsert(entity: Tickets): Long

    /**
     * The permission type, where an in-house user who owns the account counts as owner.
     */
    @Query("SELECT CASE WHEN (permission_type == 'inhouse' ) THEN (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END) WHEN(ifnull(permission_type, '') == '') THEN (CASE WHEN (subcontractor = 1) THEN 'subcontractor' WHEN (watcher = 1) THEN 'watcher' ELSE  (CASE WHEN ((SELECT server_id from users where customer_id = customers.server_id and current_user = 1) == owner_id) THEN 'owner' ELSE permission_type END)  END) ELSE permission_type END  as permission_type from customers WHERE server_id = :customerId")
    fun userType(customerId: String): UserType

    /**
     * This is the same current-user subquery that userType and isOwner embed; it relies on one
     * user per customer being flagged current_user = 1.
     */
    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String

    /**
     * Returns the whole current-user row for the customer instead of only its server_id.
     */
    @Query("select * from users where customer_id=:customerId and current_user = 1")
    fun currentUser(customerId: String?): User

    /**
     * When no current user exists the subquery yields NULL, owner_id = NULL is never true, so the
     * count is 0 and the result is false.
     */
    @Query("select count(*) > 0 from customers where server_id = :customerId and owner_id = (select server_id from users where customer_id = :customerId and current_user = 1)")
    fun isOwner(customerId: String): Boolean

    /**
     * Returns null when no project row matches the customer and project pair.
     */
    @Query("select role_id from projects where customer_id=:customerId and server_id=:projectId ")
    fun roleId(customerId: String, projectId: String?): String?



    @RawQuery(observedEntities = [Tickets::class])
    fun fetchTicketSize(query: SupportSQLiteQuery): Int

    /**
     * A non-null author_user_id reads as true and a null one as false.
     */
    @Query("SELECT author_user_id IS NOT NULL FROM tickets WHERE uuid = :uuid")
    fun isAuthor(uuid: String): Boolean

    /**
     * Clears is_selected on every temp filter of the customer, not on a single filter.
     */
    @Query("UPDATE temp_filters SET is_selected = 0 WHERE customer_id = :customerId")
    fun removeFilterSelected(customerId: String)

    /**
     * With IGNORE, a conflicting row makes this return -1 instead of throwing, which is the signal
     * insertOrUpdate branches on.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(ticket: Tickets): Long

    /**
     * Writes child rows for a ticket whose parent row was just inserted, and wraps each subscriber
     * with the ticket's customerId; with IGNORE, child rows that already exist are kept unchanged.
     */
    fun insertInfo(ticket: Tickets) {
        privateInsertSubscribers(ticket.subscribers.map { TicketSubscribers(ticket.customerId, it) })
        privateInsertValues(ticket.typedValues.map { TypedValues(it) })
    }

    /**
     * A new ticket is inserted with its child rows. An existing row is overwritten only through
     * one of two paths. With local = true the row must have a positive local_id. With local =
     * false its ticket_has_changed must be 0. For example, a server copy of a ticket the user has
     * edited offline writes nothing and returns -1.
     */
    @Transaction
    fun insertOrUpdate(ticket: Tickets, local: Boolean = false): Long {
        customerIdChecker(ticket.customerId)

        // privateClearTickets deletes rows whose has_access is 0, so every ticket passing through
        // here is kept by clearDisableTickets.
        ticket.hasAccess = true
        val id = insert(ticket)
        // -1 means the row already exists and the insert was ignored
        if (id == -1L) {

            // A null local_id becomes 0 and fails the > 0 test, so nothing is written and -1 is
            // still returned.
            if (local) {
                val localTicketId = fetchLocalId(ticket.uuid) ?: 0L
                if (localTicketId > 0) {
                    // The stored local_id replaces the incoming one, so the entity handed to
                    // @Update carries the existing row's value.
                    ticket.localId = localTicketId
                    update(ticket)
                    privateUpdateInfo(ticket)
                    // When uuid differs from serverId, the row is marked ticket_has_changed = 1
                    // after the overwrite.
                    if (ticket.uuid != ticket.serverId) {
                        // Setting the flag makes later server data skip this row, both in the else
                        // branch below and in privateSyncUpdate.
                        updateSubTicketSyncable(ticket.uuid)
                    }
                }
            } else {
                // only overwrite rows without pending local changes
                fetchForUpdate(ticket.uuid)?.apply {
                    if (!has_changed) {
                        // Example: the stored row has has_changed = false and local_id = 42, so
                        // the incoming ticket takes local_id 42 and then overwrites that row.
                        ticket.localId = localId
                        update(ticket)
                        privateUpdateInfo(ticket)
                    }
                }
            }
        } else {
            // Child rows are written only after the parent insert succeeds.
            insertInfo(ticket)
        }

        // Returns the new row id, or -1 whether the existing row was overwritten or left alone, so
        // callers can't tell those two cases apart.
        return id
    }

    @Query("SELECT * FROM tickets WHERE uuid = :uuid")
    fun fetch(uuid: String): Tickets?

    @Query("SELECT group_concat(server_id, ',') FROM (SELECT server_id FROM tickets WHERE customer_id = :customerId AND project_id = :projectId AND server_id != uuid ORDER BY server_id)")
    fun checksum(customerId: String, projectId: String): String?

    @Query("DELETE FROM tickets WHERE uuid = :uuid")
    fun privateRemoveTicket(uuid: String)

    /**
     * IGNORE keeps an existing row with the same key, which is why privateUpdateInfo deletes
     * before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsertValues(values: List<TypedValues>): List<Long>

    /**
     * The list parameter is nullable, but every caller in this DAO passes a mapped, non-null list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun privateInsertSubscribers(subscribers: List<TicketSubscribers>?): List<Long>

    @Query("DELETE FROM typed_values WHERE ticket_uuid = :uuid")
    fun privateRemoveTypedValues(uuid: String)

    @Query("DELETE FROM ticket_subscribers WHERE ticket_uuid = :uuid")
    fun privateRemoveSubscribers(uuid: String)

    fun removeTicket(uuid: String) {

        privateRemoveTicket(uuid)
        privateRemoveTypedValues(uuid)
        privateRemoveSubscribers(uuid)
    }

    /**
     * Replaces rather than merges: old typed values and subscribers are deleted before the new
     * ones go in. An empty list on the ticket therefore leaves it with no child rows.
     */
    fun privateUpdateInfo(ticket: Tickets) {
        privateRemoveTypedValues(ticket.uuid)
        privateInsertValues(ticket.typedValues.map { TypedValues(it) })

        privateRemoveSubscribers(ticket.uuid)
        privateInsertSubscribers(ticket.subscribers.map { TicketSubscribers(ticket.customerId, it) })
    }

    fun privateUpdateInfo(tickets: List<Tickets>) {
        tickets.forEach { privateUpdateInfo(it) }
    }

    /**
     * Used only for tickets the sync just inserted, so it inserts without deleting first.
     */
    fun privateInsertInfo(tickets: List<Tickets>) {
        tickets.forEach { ticket ->

            privateInsertValues(ticket.typedValues.map { TypedValues(it) })
            privateInsertSubscribers(ticket.subscribers.map { TicketSubscribers(ticket.customerId, it) })
        }
    }

    /**
     * The whole batch commits in one transaction. Example: 10 tickets, 7 are new and 3 conflict;
     * one of the 3 has ticket_has_changed = 1. Seven get fresh child rows, and the other 2 are
     * overwritten and have their child rows replaced.
     */
    @Transaction
    fun syncInsertOrUpdate(customerId: String, items: List<BaseEntity>) {

        // Logged at error level so start and finish, with the elapsed time from diff, bracket the
        // batch in the log.
        Timber.e("::::::::::::::: tickets inserting $customerId -  ${items.size} started")


        val t = System.currentTimeMillis()

        val result = privateSyncInsert(customerId, items)


        privateInsertInfo(result.inserted)
        if (result.ignored.isNotEmpty()) {
            // Only tickets that privateSyncUpdate actually rewrote get their child rows replaced;
            // skipped rows keep their local child rows.
            privateUpdateInfo(privateSyncUpdate(result.ignored))
        }


        val f = System.currentTimeMillis()
        Timber.e("::::::::::::::: tickets inserting $customerId -  ${items.size} finished - ${diff(t, f)}")
    }

    /**
     * Each item is checked with is Tickets and all others are dropped. Each ticket's customerId is
     * overwritten with the batch customerId before the insert.
     */
    @Transaction
    fun privateSyncInsert(customerId: String, items: List<BaseEntity>): Inserted<Tickets> {

        val ignore = arrayListOf<BaseEntity>()
        val inserted = arrayListOf<BaseEntity>()
        items.forEach {
            if (it is Tickets) {
                it.customerId = customerId
                handleCustomerId(it.customerId)
                // -1 means a conflict, so the ticket is sent on to privateSyncUpdate instead of
                // being inserted.
                val id = privateInsert(it)
                if (id == -1L) {
                    ignore.add(it)
                } else {
                    inserted.add(it)
                }
            }
        }

        // Only Tickets instances are ever added to these lists, so both casts see tickets only.
        return Inserted(inserted as List<Tickets>, ignore as List<Tickets>)
    }


    @Transaction
    fun privateSyncUpdate(tickets: List<Tickets>): List<Tickets> {

        val modifiedList = arrayListOf<Tickets>()
        tickets.forEach {

            customerIdChecker(it.customerId)

            // rows with pending local changes keep their local values
            if (fetchForUpdate(it.uuid)?.has_changed == true) return@forEach

            // updateTicketPartial takes non-null values for these columns. Nulls are therefore
            // written as defaults: UNDEFINE for status and priority, an empty string for a missing
            // screenshot URL, and 0 for a missing due-date change count.
            val statusId = it.statusId ?: TicketStatus.UNDEFINE
            val priorityId = it.priorityId ?: TicketPriority.UNDEFINE
            val isometricUrl = it.screenshotsUrl.isometric ?: ""
            val topUrl = it.screenshotsUrl.top ?: ""
            val dueDateChangeCount = it.dueDateChangeCount ?: 0

            // Returns the number of rows the UPDATE matched, which is 1 when the uuid row exists
            // even if every value is unchanged.
            val changes = updateTicketPartial(
                it.uuid,
                it.subject,
                it.lat, it.lng,
                it.parent_uuid,
                it.extUri,
                statusId,
                priorityId,
                it.sequentialId,
                it.componentId,
                it.ticketTypeId,
                it.authorId,
                it.updatedUserId,
                it.assignedUserId,
                it.assigneeType,
                it.dueDate,
                it.extensionDate,
                it.serverUpdatedAt,
                dueDateChangeCount,
                it.progress,
                it.planX, it.planY, it.planZ,
                it.ifcEntityUUID,
                it.bimIfcModelId,
                it.metaOptions,
                isometricUrl,
                topUrl,
                it.isLocked,
                it.updatedDate,
                it.siteViewThumb
            )

            // A count of 0 means no row with that uuid exists at update time, so the ticket gets
            // no child-row update.
            if (changes > 0) {
                modifiedList.add(it)
            }

        }

        return modifiedList
    }

    /**
     * project_id, customer_id, local_id and has_access are not in the SET list, so a server update
     * never moves a ticket to another project or customer and never changes its access flag.
     */
    @Query(
        "UPDATE tickets SET subject = :subject, lat = :lat, lng = :lng, parent_id = :parentUuid, ext_uri = :extUri, status_id = :statusId, priority_id = :priorityId, sequential_id = :sequentialId, component_id = :componentId, ticket_type_id = :ticketTypeId, author_user_id = :authUserId, updated_by_user_id = :updatedUserId, assigned_to_user_id = :assignedUserId, assignee_type = :assignType, due_date = :dueDate, extension_date = :extensionDate, server_updated_at = :serverUpdatedAt, due_date_change_count = :dueDateChangeCount, progress = :progress, plan_x = :planX, plan_y = :planY, plan_z = :planZ, ifc_entity_uuid = :epRef, bim_ifc_model_id = :bimRef, meta_options = :metaOptions, isometric = :isometricUrl, top = :topUrl, is_locked = :isLocked, updated_date = :updatedDateDisplay, site_view_thumb = :siteViewThumb, ticket_has_changed = 0 WHERE uuid = :uuid"
    )
    /**
     * Overwrites the listed columns with server values and clears ticket_has_changed, so after
     * this the row counts as in sync with the server. Columns not listed,
     * such as filter and access flags, keep their local values.
     */
    fun updateTicketPartial(
        uuid: String,
        subject: String?,
        lat: Double?,
        lng: Double?,
        parentUuid: String?,
        extUri: String?,
        statusId: TicketStatus,
        priorityId: TicketPriority,
        sequentialId: Int,
        componentId: String?,
        ticketTypeId: String?,
        authUserId: String?,
        updatedUserId: String?,
        assignedUserId: String?,
        assignType: InvolveType?,
        dueDate: Date?,
        extensionDate: Date?,
        serverUpdatedAt: Date?,
        dueDateChangeCount: Int,
        progress: Int?,
        planX: Double?,
        planY: Double?,
        planZ: Double?,
        epRef: String?,
        bimRef: String?,
        metaOptions: MetaOptions?,
        isometricUrl: String,
        topUrl: String,
        isLocked: Boolean,
        updatedDateDisplay: Date?,
        siteViewThumb: String?,

        ): Int

    /**
     * This raw query has no observedEntities and returns a plain list, so it runs once and never
     * re-emits.
     */
    @RawQuery
    fun suggestedSubject(query: SupportSQLiteQuery): List<String>

    /**
     * Observes typed_values so that any reactive use is invalidated when values change.
     */
    @RawQuery(observedEntities = [TypedValues::class])
    fun suggestedValues(query: SupportSQLiteQuery): List<String>


    /**
     * Because it observes tickets, Room invalidates this PagingSource on any write to the tickets
     * table, and the pager then reloads.
     */
    @RawQuery(observedEntities = [Tickets::class])
    fun pagingTicketListInfoWithMedia(query: SupportSQLiteQuery): PagingSource<Int, TicketListInfoWithMedia>

    /**
     * The Flow re-runs the query and emits again after each write to tickets.
     */
    @RawQuery(observedEntities = [Tickets::class])
    fun fetchViewTicketMarker(query: SupportSQLiteQuery): Flow<List<ViewTicketMarker>>

    @RawQuery(observedEntities = [Tickets::class])
    fun fetchViewTicketMarkerPaging(query: SupportSQLiteQuery): PagingSource<Int, ViewTicketMarker>

    /**
     * Returns null when the view has no row for the uuid.
     */
    @Query("SELECT * FROM ticket_marker_view WHERE uuid = :uuid")
    fun fetchView(uuid: String): ViewTicketMarker?

    @Query("SELECT * FROM tickets WHERE customer_id = :customerId AND project_id LIKE :projectId AND lat IS NOT NULL AND lng IS NOT NULL")
    fun fetchTicketLocationLive(
        customerId: String,
        projectId: String
    ): LiveData<List<Tickets>>

    /**
     * Like pagingTicketListInfoWithMedia, but it maps rows to TicketListInfo without the media
     * relation.
     */
    @RawQuery(observedEntities = [Tickets::class])
    fun fetchTicketListInfo(query: SupportSQLiteQuery): PagingSource<Int, TicketListInfo>

    /**
     * It observes typed_values as well as tickets, so editing a typed value alone makes the Flow
     * emit again.
     */
    @RawQuery(observedEntities = [Tickets::class, TypedValues::class])
    fun ticketsView(query: SupportSQLiteQuery): Flow<List<ViewTicketMarker>>

    /**
     * Emits the ticket's media rows again whenever the tables behind media_assets_view change.
     */
    @Query("SELECT * FROM media_assets_view WHERE ticket_uuid = :uuid")
    fun mediaAssets(uuid: String): Flow<List<ViewMediaAssets>>

    /**
     * Returns only uuid strings, and the query argument is declared nullable.
     */
    @RawQuery(observedEntities = [Tickets::class])
    fun fetchTicketUUID(query: SupportSQLiteQuery?): List<String>

    @Transaction
    @Query("SELECT * FROM tickets")
    fun fetchTicketsExportAsset(): List<TicketExportAssets>

    /**
     * Returns null when no ticket has the uuid or its server_id is null.
     */
    @Query("SELECT server_id FROM tickets WHERE uuid = :uuid")
    fun fetchServerId(uuid: String): String?

    @Query("SELECT uuid FROM tickets WHERE customer_id = :customerId AND server_id = :serverId")
    fun fetchTicketUUID(customerId: String, serverId: String): String?

    @Query("UPDATE tickets SET is_locked = :isLocked WHERE uuid = :uuid")
    fun updateLock(uuid: String, isLocked: Boolean)


    /**
     * project_id is matched with LIKE, so a pattern containing % can cover several projects.
     * customer_id uses IN with a single bound value.
     */
    @Query("DELETE FROM tickets WHERE uuid IN(:ids) AND project_id LIKE :projectId AND customer_id IN (:customerId)")
    fun removeIds(customerId: String, projectId: String, ids: List<String>)

    /**
     * Deletes every ticket whose has_access is 0 and then empties all four asset tables in the
     * same transaction, whichever ticket each asset belongs to.
     */
    @Transaction
    fun clearDisableTickets() {

        privateClearTickets()
        clearAssets()
    }

    /**
     * Matches by the entity's primary key and returns the count of updated rows; a null ticket is
     * accepted by the signature.
     */
    @Update
    fun update(ticket: Tickets?): Int

    @Query("DELETE FROM image_assets")
    fun clearImageAssets()

    @Query("DELETE FROM video_assets")
    fun clearVideoAssets()

    @Query("DELETE FROM audio_assets")
    fun clearAudioAssets()

    @Query("DELETE FROM document_assets")
    fun clearDocuments()

    fun clearAssets() {

        clearImageAssets()
        clearVideoAssets()
        clearAudioAssets()
        clearDocuments()
    }

    /**
     * LIKE 0 compares by text, so it matches rows whose stored flag reads as 0.
     */
    @Query("DELETE FROM tickets WHERE has_access LIKE 0")
    fun privateClearTickets()

    /**
     * A null customerId makes customer_id LIKE NULL yield NULL, so no layout is returned.
     */
    @Transaction
    @Query("SELECT * FROM ticket_layouts WHERE customer_id LIKE :customerId AND server_id LIKE :formId")
    fun fetchTicketLayout(customerId: String?, formId: String): TicketLayout?

    @Transaction
    @Query("SELECT * FROM tickets WHERE uuid = :uuid")
    fun ticketData(uuid: String?): TicketData?

    @Transaction
    @Query("SELECT * FROM projects WHERE customer_id = :customerId AND server_id = :projectId")
    fun permission(customerId: String, projectId: String): ProjectPermission?

    @Query("SELECT list_id, list_items, is_hierarchy, allow_multiple_selection  from ticket_layout_list where customer_id = :customerId and project_id = :projectId and field_name = :uuid")
    fun privateListInfo(customerId: String?, projectId: String?, uuid: String?): ListInfo?

    @Insert
    fun insertTicketMigrationDBRx(tickets: List<Tickets>?): Single<List<Long>>

    /**
     * These migration inserts use the default ABORT strategy, so a duplicate key fails the Single
     * rather than being skipped.
     */
    @Insert
    fun insertTypedValueMigrationDBRx(typedValues: List<TypedValues>?): Single<List<Long>>

    @Insert
    fun insertSubscriberMigrationDBRx(subscribers: List<TicketSubscribers>?): Single<List<Long>>

    /**
     * The column aliases line up with UpdateMetaData's fields, so has_changed carries
     * ticket_has_changed; the result is null when no row has the uuid.
     */
    @Query("SELECT uuid, local_id AS localId, ticket_has_changed AS has_changed FROM tickets WHERE uuid = :uuid")
    fun fetchForUpdate(uuid: String): UpdateMetaData?


    @Query("SELECT * FROM ticket_temp WHERE uuid = :uuid")
    fun fetchTempTicket(uuid: String): TempTicket

    /**
     * REPLACE rewrites the whole draft row, so every field of the TempTicket passed in overwrites
     * what was stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateTemp(ticket: TempTicket)

    /**
     * Reads only the draft's status, not the status stored on the ticket.
     */
    @Query("SELECT status_id FROM ticket_temp WHERE uuid = :uuid")
    fun fetchTempStatus(uuid: String): TicketStatus?

    @Query("SELECT ticket_type_id FROM ticket_temp WHERE uuid = :uuid")
    fun fetchTempFormId(uuid: String): String?

    @Query("UPDATE ticket_temp SET subject = :subject WHERE `uuid` = :uuid")
    fun updateTempSubject(uuid: String, subject: String?)

    /**
     * Each updateTemp* query sets one or two draft columns and leaves the rest of the draft
     * untouched.
     */
    @Query("UPDATE ticket_temp SET progress = :progress WHERE `uuid` = :uuid")
    fun updateTempProgress(uuid: String, progress: Int)

    @Query("UPDATE ticket_temp SET status_id = :statusId WHERE `uuid` = :uuid")
    fun updateTempStatus(uuid: String, statusId: TicketStatus?)

    @Query("UPDATE ticket_temp SET due_date = :dueDate WHERE `uuid` = :uuid")
    fun updateTempDueDate(uuid: String, dueDate: Date?)

    @Query("UPDATE ticket_temp SET extension_date = :extensionDate WHERE `uuid` = :uuid")
    fun updateTempExtensionDate(uuid: String, extensionDate: Date?)

    @Query("SELECT extension_date FROM ticket_temp WHERE uuid = :uuid")
    fun fetchTempExtensionDate(uuid: String): Date?

    @Query("UPDATE ticket_temp SET assigned_to_user_id = :assigneeId, assignee_type = :type WHERE `uuid` = :uuid")
    fun updateTempAssignee(uuid: String, assigneeId: String?, type: InvolveType?)

    @Query("UPDATE ticket_temp SET priority_id = :priority WHERE `uuid` = :uuid")
    fun updateTempPriority(uuid: String, priority: TicketPriority?)

    /**
     * The list is written into a single column, so the whole list replaces the stored one.
     */
    @Query("UPDATE ticket_temp SET userInput = :userInput WHERE `uuid` = :uuid")
    fun privateUpdateTempInput(uuid: String, userInput: List<String>)

    /**
     * This reads, appends and writes back outside any transaction. The key is added even if it is
     * already in the list, so repeated calls store duplicates.
     */
    fun updateTempInput(uuid: String, key: String) {
        val temp = fetchTempTicket(uuid)
        temp.userInput.add(key)
        privateUpdateTempInput(uuid, temp.userInput)
    }

    @Query("UPDATE ticket_temp SET typed_value = :typedValues WHERE `uuid` = :uuid")
    fun privateUpdateTempTypedValue(uuid: String, typedValues: List<ValueInfo>)

    /**
     * Example: if the draft holds a value for field F, calling this with F and "3" changes that
     * entry to "3". For a new field a ValueInfo is built that carries the field's list settings
     * from the layout. Either way the full list is written back.
     */
    fun updateTempTypedValue(uuid: String, uniqueId: String, value: String) {
        val temp = fetchTempTicket(uuid)
        val current: ValueInfo? = temp.typedValues.firstOrNull { it.fieldId == uniqueId }
        if (current != null) {
            current.value = value
        } else {

            // Looks up the layout list row whose field_name equals uniqueId; the result is null
            // for fields that are not list fields.
            val listInfo = privateListInfo(temp.customerId, temp.projectId, uniqueId)
            temp.typedValues.add(ValueInfo(uuid, uniqueId, value, listInfo))
        }

        privateUpdateTempTypedValue(uuid, temp.typedValues)
    }

    @Query("UPDATE ticket_temp SET lat = :lat, lng = :lng WHERE `uuid` = :uuid")
    fun updateTempLocation(uuid: String, lat: Double, lng: Double)

    /**
     * Sets the 2D plan position and the linked entity together; plan_z is not touched.
     */
    @Query("UPDATE ticket_temp SET plan_x = :planX, plan_y = :planY, ifc_entity_uuid = :entityUuid WHERE `uuid` = :uuid")
    fun updateTempPlanPosition(uuid: String, entityUuid: String, planX: Double, planY: Double)

    /**
     * Stores the complete subscriber list in the draft's subscribers column, replacing what was
     * there.
     */
    @Query("UPDATE ticket_temp SET subscribers = :users WHERE `uuid` = :uuid")
    fun updateTempReceiver(uuid: String, users: List<ViewTicketSubscribers>?)

    @Query("UPDATE ticket_temp SET parent_id = :parentId WHERE `uuid` = :uuid")
    fun updateTempParent(uuid: String, parentId: String?)


    @Query("UPDATE ticket_temp SET is_locked = :isLocked WHERE `uuid` = :uuid")
    fun updateTempLock(uuid: String, isLocked: Boolean)


    /**
     * Marks a ticket as having local changes, which makes sync skip its server copy until
     * updateTicketPartial clears the flag.
     */
    @Query("UPDATE tickets SET `ticket_has_changed` = 1 WHERE uuid = :uuid")
    fun updateSubTicketSyncable(uuid: String)

    /**
     * Counts draft rows for the customer, and the Flow emits again whenever ticket_temp changes.
     */
    @Query("SELECT count(*) FROM ticket_temp WHERE customer_id = :customerId")
    fun flowFailedTicketSize(customerId: String): Flow<Int>

    /**
     * Clears the assignee only when its type equals the given type. A null type matches nothing
     * because = NULL is never true. Returns the number of rows cleared and flags them as changed.
     */
    @Query("UPDATE tickets SET assigned_to_user_id = NULL, assignee_type = NULL, ticket_has_changed = 1 WHERE customer_id = :customerId AND uuid = :uuid AND assignee_type = :type")
    fun clearAssigneeGroup(customerId: String, uuid: String, type: String?): Int

    /**
     * Pages marker-view rows only for tickets that also have a draft row for the same customer.
     */
    @Query("SELECT * FROM ticket_marker_view WHERE customer_id = :customerId AND uuid IN (SELECT uuid FROM ticket_temp WHERE customer_id = :customerId)")
    fun failedListFlow(customerId: String?): PagingSource<Int, TicketListInfo>


    /**
     * Returns null when no row has the uuid; insertOrUpdate treats that null as 0.
     */
    @Query("SELECT local_id FROM tickets WHERE uuid = :uuid")
    fun fetchLocalId(uuid: String): Long?

}
