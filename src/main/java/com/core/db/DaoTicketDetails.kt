/*
 * Keeps an editable working copy of a ticket in temp_ticket and gathers everything a details view
 * needs around that copy. fetchOrCreate returns the stored active copy for a uuid. If there is
 * none, or its customer or project id is empty, it builds a new copy from the tickets row or from
 * TicketDetailsInfo, picks its form through privateTicketLayout, fills typed values and
 * subscribers, and saves it. fetchTicketDetails takes such a copy and, in one transaction, loads
 * the project, form, values, list entries, customer, component, plan, assignee, author, parent
 * marker and parsed errors into a TicketDetails. Form switches, group collapse state and error
 * reads all go through the same temp_ticket row, keyed by uuid.
 */
package com.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.core.dto.dbViews.ViewTicketLayout
import com.core.dto.dbViews.ViewTicketMarker
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.core.dto.embedded.TypedField
import com.core.dto.embedded.ValueInfo
import com.core.dto.embedded.ids
import com.core.dto.enums.DataType
import com.core.dto.enums.UserType
import com.core.dto.info.ListInfo
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.Component
import com.core.dto.tables.Customer
import com.core.dto.tables.ListEntry
import com.core.dto.tables.Plan
import com.core.dto.tables.Project
import com.core.dto.tables.RecurringReminders
import com.core.dto.tables.TempTicket
import com.core.dto.tables.TicketLayoutProject
import com.core.dto.tables.Tickets
import com.core.dto.tables.toTemp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.allaNor.ui.ticketDetails.dto.AuthorOrAssignee
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * Interface of this DAO; the private-prefixed members are still public and are used as building
 * blocks by the default methods further down.
 */
@Suppress("FunctionName")
@Dao
interface DaoTicketDetails : DaoBase<Tickets> {
    // Declared here rather than in DaoBase, as its implementation provides them.
    @Query("select role_id from projects where customer_id=:customerId and server_id=:projectId ")
    fun roleId(customerId: String, projectId: String?): String?

    @Query("select server_id from users where customer_id=:customerId and current_user = 1")
    fun userIdentity(customerId: String): String



    /**
     * The parameter is compared with users.server_id, so callers pass a user server id; type is
     * always the literal "User", and title is first and last name joined with a space, which
     * SQLite turns into NULL if either part is NULL.
     */
    @Query("select server_id as id, \"User\" as type, (first_name || ' ' || last_name) as title, company as subtitle from users where server_id = :customerId")
    fun privateUser(customerId: String): AuthorOrAssignee?

    @Query("select name from user_group_view where customer_id = :customerId and status = 1")
    fun privateGroup(customerId: String): AuthorOrAssignee?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateTicketLayoutProjectInsert(member: TicketLayoutProject)

    /**
     * Only active rows (status = 1) are matched; null makes saveGroupExpansion return without
     * writing.
     */
    @Query("select * from ticket_layout_project where customer_id = :customerId and form_id = :formId and status = 1")
    fun fetchTicketLayoutProject(customerId: String, formId: String): TicketLayoutProject?

    @Query("select ticket_layout_id from ticket_layout where customer_id = :customerId and is_initial = 1 order by local_id desc limit 1")
    fun customerId(customerId: String): String

    /**
     * REPLACE overwrites an existing row with the same primary key, so fetch-modify-insert works
     * as an update of the whole temp ticket.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun privateInsertTicketTemp(temp: TempTicket)

    /**
     * Same REPLACE insert as privateInsertTicketTemp; updateTempForm saves through this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun detailsUpdateTicketTemp(temp: TempTicket)

    /**
     * fetchTempTicket, fetchTicketTemp and privateTempTicket run the same query: the single active
     * temp row for the uuid, or null.
     */
    @Query("select * from temp_ticket where uuid =:uuid and status = 1 limit 1")
    fun fetchTempTicket(uuid: String): TempTicket?

    @Query("select * from temp_ticket where uuid =:uuid and status = 1 limit 1")
    fun fetchTicketTemp(uuid: String): TempTicket?

    @Query("select * from temp_ticket where uuid =:uuid and status = 1 limit 1")
    fun flowTicketTemp(uuid: String): Flow<TempTicket>

    /**
     * Room re-runs this query and emits again whenever recurring_reminders changes; it emits the
     * first active reminder linked to the ticket uuid.
     */
    @Query("select * from recurring_reminders where ticket_uuid =:uuid and status = 1 limit 1")
    fun flow(customer: String, uuid: String): Flow<RecurringReminders>

    /**
     * Touches only the tickets row with this uuid; an unknown uuid updates nothing.
     */
    @Query("UPDATE tickets SET temp_layer_id =:temp  WHERE uuid =:ticketUuid")
    fun updateTempLayerId(ticketUuid: String, temp: String)

    /**
     * Room stores the Boolean as 1 or 0.
     */
    @Query("UPDATE ticket_temp SET ticket_has_changed = :hasChanged WHERE uuid=:uuid")
    fun updateTempHasChanged(uuid: String, hasChanged: Boolean)

    /**
     * The caller supplies the complete SQL; each result row is mapped to ViewTicketMarker.
     */
    @RawQuery
    fun flowSubTickets(query: SupportSQLiteQuery): Flow<List<ViewTicketMarker>>

    /**
     * Sums is_asset_synced over active pictures of the ticket whose post_status is -1 or -2;
     * total() yields 0 rather than NULL when nothing matches, so an empty set reads as 0.
     */
    @Query("select total(is_asset_synced) from pictures_local  where ticket_uuid = :uuid and status = 1 and post_status in (-1,-2)")
    fun unSyncedAssets(uuid: String): Int

    /**
     * Stores [groups] as the collapsed groups of the temp ticket with the given [uuid].
     * */
    fun toggleGroupExpansion(uuid: String, groups: List<String>) {
        // Returns silently when there is no active temp ticket; the given list replaces the stored
        // collapsed groups instead of being merged with them.
        val temp = fetchTempTicket(uuid) ?: return
        temp.collapsedGroups = groups
        // The whole fetched row is written back, so its other fields stay as they were read.
        privateInsertTicketTemp(temp)
    }

    /**
     * Stores [groups] as the collapsed groups of the ticket layout project of the given form.
     * */
    fun saveGroupExpansion(customerId: String, formId: String, groups: List<String>) {
        // No-op when the customer has no active layout project for this form.
        val project = fetchTicketLayoutProject(customerId, formId) ?: return
        project.collapsedGroups = groups
        privateTicketLayoutProjectInsert(project)
    }

    /**
     * Executes the statement built by privateTicketLayout and maps the first row, or returns null.
     */
    @RawQuery
    fun privateTicketLayoutView(query: SupportSQLiteQuery): ViewTicketLayout?

    fun privateTicketLayout(
        customerId: String, projectId: String,
        isSubTicket: Boolean,
        serverId: String?,
        parentEditable: String?
    ): ViewTicketLayout? {
        // Values are passed as bind arguments instead of being written into the SQL text
        val args = mutableListOf<Any?>(customerId)
        // Each ? below is matched to args in the order it is appended, so a new condition must add
        // its placeholder and its value together.
        val statement =
            StringBuilder("select * from ticket_layout_view where customer_id = ?")
        // Without a form id, the best active form of the project is chosen; with one, that exact
        // form is looked up.
        if (serverId.isNullOrEmpty()) {
            // Fetched only on this path, because the ordering subquery needs the current user.
            val userId = userIdentity(customerId)
            statement.append(" and  project_id = ?")
            args.add(projectId)
            if (isSubTicket) {
                // Subtickets may only use forms whose static_fields text contains ParentTicket.
                statement.append(" and  static_fields like '%ParentTicket%'")
                if (!parentEditable.isNullOrEmpty()) {
                    // The value is wrapped in % wildcards, so a role "r1" matches any
                    // parent_ticket_editable text that contains "r1".
                    statement.append(" and  parent_ticket_editable like '%' || ? || '%'")
                    args.add(parentEditable)
                }
            }

            // Puts first the form whose server_id equals the ticket_type_id of this user's latest
            // ticket (highest local_id) in the project with a non-empty type; all other forms sort
            // after it. Since only one row is read, that recently used form wins when it passes
            // the filters.
            statement.append(
                " and  status = 1 ORDER BY (CASE WHEN server_id == (SELECT ticket_type_id from tickets where author_user_id = ? and customer_id = ? and project_id = ? and IfNull(ticket_type_id, '') != ''  ORDER BY local_id DESC LIMIT 1) THEN 0 ELSE 1 END)"
            )
            // Values for the subquery, in placeholder order: author, customer, project.
            args.add(userId)
            args.add(customerId)
            args.add(projectId)
        } else {
            // An explicit form id is matched by project and server_id, with no status filter.
            statement.append(" and  project_id = ?  and  server_id = ?")
            args.add(projectId)
            args.add(serverId)
        }
        val query = SimpleSQLiteQuery(statement.toString(), args.toTypedArray())
        var response = privateTicketLayoutView(query)
        // Fallback only when a form id was given: privateForm matches it by server_id across all
        // projects, but requires status = 1.
        if (response == null) {
            response = if (serverId.isNullOrEmpty()) {
                null
            } else {
                privateForm(customerId, serverId)
            }
        }
        return response
    }

    /**
     * This will delete the temp ticket
     * */
    @Query("DELETE FROM temp_ticket WHERE uuid =:uuid")
    fun removeTempTicket(uuid: String)

    /**
     * The role parameter is compared with server_id, so it receives a form id; used as the
     * fallback above and by updateTempForm.
     */
    @Query("select * from ticket_layout_view where customer_id = :customerId and server_id = :role and status = 1")
    fun privateForm(customerId: String, role: String): ViewTicketLayout?

    @Query("select typed_values from temp_ticket where uuid =:uuid and status = 1 limit 1")
    fun privateTypedValues(uuid: String): Map<String, String>

    /**
     * Reads from the active temp row of the uuid only.
     */
    @Query("select error_code from temp_ticket where uuid =:uuid and status = 1 limit 1")
    fun fetchErrorCode(uuid: String): Int

    /**
     * Raw error text that fetchErrorsMapped parses.
     */
    @Query("select errors from temp_ticket where uuid =:uuid and status = 1 limit 1")
    fun fetchErrors(uuid: String): String

    /**
     * At most one active component per customer, project and component server id.
     */
    @Query("select * from ticket_component where customer_id = :customerId and project_id = :projectId and server_id = :componentId and status = 1 limit 1")
    fun privateComponent(customerId: String, projectId: String, componentId: String): Component?

    @Query("select * from ticket_marker_ticket where server_id = :ticketUuid and is_active = 1")
    fun privateTicketView(ticketUuid: String): ViewTicketMarker?

    @Query("select local_id,customer_id,server_id,org_id,author_user_id,project_id,type_id,title,severity_id,source_id,description,assignee_user_id,assignee_user_type,additional_data,plan_id,layer_id,contract_id,parent_id,local_interaction_status,server_interaction_status,marker_updated_at,marker_state_id,creation_type,creation_date_time,creation_wifi_bssid,creation_wifi_ssid,last_diff_date_time,new_assignee_user_id,new_assignee_user_type,post_status,status,field_vibration_count,field_vibration_power_duration,parent_server_id,parent_marker_uuid,conditions,recurring_reminder_id,ticket_type_id,uuid,isInteractiveMode,hasRecurringReminders,siteViewThumb,currentState,groups  from ticket_marker_subscribers where is_active = 1 and marker_uuid = :masterUuid")
    fun privateSubscribers(masterUuid: String): List<ViewTicketSubscribers>

    /**
     * Loads the form, values, related entities and errors of the given ticket.
     * **/
    @Transaction
    fun fetchTicketDetails(ticket: TempTicket): TicketDetails {
        val customerId = ticket.customerId
        val projectId = ticket.projectId
        val componentId = ticket.layerId
        // A ticket counts as a subticket whenever parent_uuid is non-empty.
        val isSubTicket = !ticket.parent_uuid.isNullOrEmpty()
        val thisUuid = ticket.uuid
        val thumb = ticket.siteViewThumb
        // The current user is used for the form ordering and as author fallback below.
        val userId = userIdentity(customerId)

        Timber.d("::::::::::::::: customerId  $customerId")
        Timber.d("::::::::::::::: projectId   $projectId")
        Timber.d("::::::::::::::: componentId $componentId")
        Timber.d("::::::::::::::: isSubTicket $isSubTicket")
        Timber.d("::::::::::::::: uuid        $thisUuid")
        Timber.d("::::::::::::::: thumb       $thumb")

        // Its permission.role_id becomes parentEditable, so which subticket forms qualify depends
        // on the user's role in this project.
        val project = privateProject(customerId, projectId)

        val currentForm = privateTicketLayout(
            customerId,
            projectId,
            isSubTicket,
            ticket.formId,
            project.permission.role_id,
        )

        Timber.d("::::::::::::::: current Form Id ${ticket.formId}")
        Timber.d("::::::::::::::: current Form Name ${currentForm?.name}")

        // Returns the values already stored on the temp ticket when it has any; otherwise builds
        // them from the form fields.
        val typedValues = privateValueInfo(ticket, currentForm)

        // Loads list entries for the field ids of those values in one query built by
        // ListEntry.queryWithPath.
        val listTypedValues = privateLayoutListEntry(
            SimpleSQLiteQuery(
                ListEntry.queryWithPath(
                    customerId,
                    typedValues.ids()
                )
            )
        )

        // May be null; the result then gets an empty Customer() instead.
        val customer = privateCustomer(customerId)
        val component = privateComponent(
            customerId = customerId,
            projectId = projectId,
            componentId = ticket.layerId
        )

        // A plan is looked up only when the ticket's layer resolves to a component.
        val plan = if (component != null) privatePlan(
            customerId = customerId,
            projectId = projectId,
            componentId = componentId,
            isStrict = true
        ) else null

        val assignedUserId = ticket.assignedUserId
        // Null without an assigned id; a missing assigneeType counts as USER, so only an explicit
        // GROUP goes through privateGroup.
        val assignee = if (assignedUserId.isNullOrEmpty()) null else
            if ((ticket.assigneeType ?: InvolveType.USER) == InvolveType.GROUP) {
                privateGroup(
                    customerId = assignedUserId
                )
            } else {
                privateUser(
                    customerId = assignedUserId
                )
            }

        // An empty authorId falls back to the current user only when uuid equals serverId;
        // otherwise there is no author.
        val createdBy = if (ticket.authorId.isNullOrEmpty()) {
            if (ticket.uuid == ticket.serverId) {
                privateUser(userId)
            } else {
                null
            }
        } else {
            privateUser(ticket.authorId!!)
        }

        val parentUuid = ticket.parent_uuid
        // Parent marker from ticket_marker_ticket, limited to active rows, and only for
        // subtickets.
        val parentMarker =
            if (parentUuid.isNullOrEmpty()) null else privateTicketView(
                parentUuid
            )

        val subscribers: List<ViewTicketSubscribers>? = null
        val staticFields = null
        // Reminders are always returned as null here; errors and error code come from the active
        // temp row.
        return TicketDetails(
            userType = UserType.get(customer),
            userIdentity = userId,
            tempTicket = ticket,
            typedValues = typedValues,
            listEntries = listTypedValues,
            customer = customer ?: Customer(),
            project = project,
            component = component,
            layout = currentForm,
            assignee = assignee,
            authorUser = createdBy,
            plan = plan,
            marker = parentMarker,
            reminders = null,
            creationMode = ticket.isInteractiveMode(),
            errors = fetchErrorsMapped(thisUuid),
            errorCode = fetchErrorCode(thisUuid),
            siteViewThumb = thumb
        )
    }

    /**
     * Parses the stored errors as a JSON object of field to message, for example
     * {"title":"required"} gives title mapped to required. Null or empty text makes Gson return
     * null, which becomes an empty map.
     */
    fun fetchErrorsMapped(uuid: String): Map<String, String> {
        val errors: String? = fetchErrors(uuid)

        val errorsFields = object : TypeToken<Map<String, String>>() {}.type

        return try {
            Gson().fromJson<Map<String, String>?>(errors, errorsFields) ?: emptyMap()
        } catch (e: Exception) {
            // Text that is not such a JSON object, for example "timeout", is kept whole under the
            // key "" so it is not lost.
            if (errors.isNullOrEmpty()) emptyMap() else {
                mapOf("" to errors)
            }
        }
    }

    /**
     * LIMIT 15 applies in the inner select, so at most 15 active values are joined by
     * group_concat's default comma separator; no matching rows gives NULL.
     */
    @Query("select group_concat(fields_value) from (select fields_value from ticket_layout_list_view where project_id = :projectId and customer_id = :customerId and field_name = :fieldName and status = 1 LIMIT 15)")
    fun privateListInfo(
        customerId: String,
        projectId: String,
        fieldName: String
    ): ListInfo?

    fun fetchOrCreate(info: TicketDetailsInfo): TempTicket {
        // An empty uuid is rejected with IllegalArgumentException before any database access.
        if (info.ticket_uuid.isEmpty()) {
            throw IllegalArgumentException("You can not create a ticket with empty uuid")
        }

        val uuid: String = info.ticket_uuid
        var tempTicket: TempTicket? = privateTempTicket(uuid)

        // A stored copy without customer or project id is deleted, and a new copy is built below.
        tempTicket?.run {
            if (customerId.isEmpty() || projectId.isEmpty()) {
                removeTempTicket(uuid = uuid)
                tempTicket = null
            }
        }

        // A synced tickets row is preferred as the source; only when none exists is a fresh copy
        // made from info.
        return tempTicket ?: run {
            val ticket = privateTicket(uuid)
            val newTemp = ticket?.run { toTemp() } ?: privateCreate(info)
            val isSubTicket = newTemp.parent_uuid.isNullOrEmpty().not()
            // The project's role_id is used as parentEditable when choosing the form.
            val projectRoleId = roleId(newTemp.customerId, newTemp.projectId)
            val currentForm = privateTicketLayout(
                customerId = newTemp.customerId,
                projectId = newTemp.projectId,
                isSubTicket = isSubTicket,
                serverId = newTemp.formId,
                parentEditable = projectRoleId,
            )

            // Interactive mode seeds static defaults from the form; otherwise the form's collapsed
            // groups are adopted.
            if (newTemp.isInteractiveMode()) {
                newTemp.setStaticDefaultValue(currentForm)
            } else {
                newTemp.collapsedGroups = currentForm?.collapsedGroups
            }

            // Typed values are computed after the defaults are set, from the new copy and the
            // chosen form.
            newTemp.typedValues = privateValueInfo(
                ticket = newTemp,
                currentForm = currentForm
            ).toMutableList()

            // Subscribers are matched on marker_uuid equal to this ticket uuid.
            newTemp.subscribers =
                privateSubscribers(uuid).toMutableList()

            // Saved so that later calls return this copy directly through privateTempTicket.
            privateInsertTicketTemp(temp = newTemp)

            newTemp
        }
    }

    /**
     * Declared non-null: callers use the result directly without a null check.
     */
    @Query("select * from projects where customer_id =:customerId and server_id =:projectId limit 1")
    fun privateProject(customerId: String, projectId: String): Project

    /**
     * Active plans of the component for this customer.
     */
    @Query("select * from plan where customer_id =:customerId AND component_id =:componentId AND status = 1")
    fun privatePlan(
        customerId: String,
        projectId: String,
        componentId: String?,
        isStrict: Boolean
    ): Plan?

    @Query("select phone, name,  customer_id, user_id, status, local_id, CASE WHEN email_2 != '' THEN email_1 ||'@@'|| email_2 ELSE email_1 END AS email  from user where user_id =:customerId AND status = 1")
    fun privateCustomer(customerId: String): Customer?

    @Query("select * from tickets where uuid = :uuid")
    fun privateTicket(uuid: String): Tickets?

    /**
     * This create the temp ticket from ticket info
     * */
    fun privateCreate(info: TicketDetailsInfo): TempTicket {
        // require throws IllegalArgumentException for an empty customer id; the current user of
        // that customer is passed to the TempTicket constructor.
        require(info.customerId.isNotEmpty()) { "You have to define the customer id while creating a new ticket" }
        val userId: String = userIdentity(info.customerId)
        return TempTicket(info, userId)
    }

    /**
     * This will bring the temp_ticket from temp_ticket with ticket_uuid
     * */
    @Query("select * from temp_ticket where uuid =:uuid and status = 1 limit 1")
    fun privateTempTicket(uuid: String): TempTicket?

    /**
     * bring list of typed values
     * */
    fun privateValueInfo(
        ticket: TempTicket,
        currentForm: ViewTicketLayout?,
        isInitialLayoutValues: Boolean = false,
    ): List<ValueInfo> {
        // Stored values win unless isInitialLayoutValues forces a rebuild from the form, as
        // updateTempForm does.
        return if (ticket.typedValues.isNotEmpty() && !isInitialLayoutValues) {
            ticket.typedValues
        } else {
            // Without a form there are no fields, so the result is an empty list.
            val fields = currentForm?.typedFields?.fields ?: listOf()
            // The typed_values column is read as a map keyed by field id.
            val typedValues = privateTypedValues(ticket.uuid)
            fields.map { field: TypedField ->
                val value: String = (if (ticket.isInteractiveMode()) {
                    field.defaultValue
                } else typedValues[field.id])
                    ?: ""
                // List fields get their options attached; if that lookup throws, the value is kept
                // without list info, so one failing field does not abort the whole list.
                if (field.type == DataType.ListType) {
                    try {
                        val listInfo: ListInfo? = privateListInfo(
                            customerId = ticket.customerId,
                            projectId = ticket.projectId,
                            fieldName = field.id
                        )
                        ValueInfo(
                            ticket.uuid,
                            field.id,
                            value,
                            listInfo
                        )
                    } catch (e: Exception) {
                        ValueInfo(
                            uuid = ticket.uuid,
                            fieldId = field.id,
                            value = value
                        )
                    }
                } else {
                    ValueInfo(
                        uuid = ticket.uuid,
                        fieldId = field.id,
                        value = value
                    )
                }
            }
        }
    }

    @Query("delete from ticket_marker where customer_id = :customerId and server_id = :customerId and status = 1")
    fun deletePushLogTicket(customerId: String)

    /**
     * Caller-built SQL mapped to ValueInfo; used by fetchTicket with ValueInfo.query.
     */
    @RawQuery
    fun privateTypedValuesQuery(query: SupportSQLiteQuery): List<ValueInfo>

    /**
     * Caller-built SQL mapped to ListEntry; used with ListEntry.queryWithPath.
     */
    @RawQuery
    fun privateLayoutListEntry(query: SupportSQLiteQuery): List<ListEntry>

    /**
     * Builds a TempTicket from the tickets row with its values and subscribers, without writing
     * temp_ticket; null when no such row exists.
     */
    fun fetchTicket(uuid: String): TempTicket? {
        return privateTicket(uuid)?.run {
            val query = SimpleSQLiteQuery(ValueInfo.query(customerId, projectId, uuid))
            this.typedValues = privateTypedValuesQuery(query)
            this.subscribers = privateSubscribers(uuid).toMutableList()
            toTemp()
        }
    }

    /**
     * Switches the temp ticket to another form: clears user input, applies the new form's static
     * defaults, rebuilds values with isInitialLayoutValues = true so the old values are not
     * reused, then saves.
     */
    fun updateTempForm(uuid: String, formId: String) {
        // Returns silently when no active temp ticket exists.
        val temp = fetchTicketTemp(uuid) ?: return
        temp.formId = formId
        temp.clearUserInput()
        val currentForm = privateForm(temp.customerId, formId)
        temp.setStaticDefaultValue(currentForm)
        temp.typedValues =
            privateValueInfo(temp, currentForm, true).toMutableList()
        detailsUpdateTicketTemp(temp)
    }
}
