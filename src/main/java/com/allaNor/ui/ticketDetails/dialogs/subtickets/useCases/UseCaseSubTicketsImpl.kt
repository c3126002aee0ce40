/*
 * Implements the sub-ticket operations on DaoSubTicket, reading the user's type, identity and
 * ticket sort settings from SettingManager. Link and unlink run on the IO dispatcher and return
 * any exception, including permission and empty-input errors, as BaseResult.failure. Both searches
 * build raw SQL on ticket_sub_ticket_view, join typed_values only when a keyword is given, and
 * return the DAO's flow moved to IO.
 */
package com.allaNor.ui.ticketDetails.dialogs.subtickets.useCases

import androidx.sqlite.db.SimpleSQLiteQuery
import com.core.base.BaseResult
import com.core.db.DaoSubTicket
import com.core.dto.dbViews.ViewTicketWithSubTickets
import com.core.dto.enums.UserType
import com.core.dto.relation.TicketListInfoWithSubTickets
import com.core.utils.exception.EmptyStatusException
import com.core.utils.exception.PermissionException

import com.lorsarix.ui.SettingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber

class UseCaseSubTicketsImpl(val daoSubTicket: DaoSubTicket, private val settingManager: SettingManager) : UseCaseSubTicket {

	override suspend fun unlinkSubTicket(ticket: ViewTicketWithSubTickets): BaseResult<Any> = withContext(Dispatchers.IO) {

		return@withContext try {
			Timber.d(":::::::::::::::: unlinkSubTicket ${ticket.uuid}")
			val mProject = daoSubTicket.fetchProject(ticket.customerId, ticket.projectId)

			val role = mProject.permission.role_id ?: ""
			val userId = settingManager.userIdentity

			// Watchers and subcontractors may never unlink; everyone else depends on the project's edit mode
			val permitted = when (UserType.get(settingManager.userType)) {
				UserType.Watcher, UserType.SubContractor -> false
				else -> {
					// Modes 1 and 3 allow unlinking. Mode 4 allows it for a created ticket only if
					// isAuthorOrAssignee holds for this user, and always otherwise. Any other mode
					// denies.
					when (mProject.permission.issue_edit_mode) {
						1, 3 -> true
						4 -> if (ticket.isCreated) ticket.isAuthorOrAssignee(userId) else true
						else -> false
					}
				}
			}
			// The user check and the ticket's editableParent check for the role must both pass. A
			// null role_id arrives there as an empty string. PermissionException is caught below
			// and becomes a failure.
			if (permitted && ticket.editableParent(role)) {
				daoSubTicket.unlink(ticket.uuid)
				BaseResult.success(Any())
			} else throw PermissionException()
		} catch (e: Exception) {
			BaseResult.failure(e)
		}
	}

	override suspend fun linkSubTicket(parentId: String, childId: List<String>): BaseResult<Any> = withContext(Dispatchers.IO) {
		return@withContext try {
			// An empty parent id or child list fails before any DAO call.
			if (parentId.isEmpty() || childId.isEmpty()) throw EmptyStatusException()
			// Children are linked one by one in list order. If one throws, the loop stops, nothing
			// here undoes earlier links, and failure is returned.
			childId.forEach {
				Timber.d(":::::::::: linkSubTicket $parentId --- $it")
				daoSubTicket.linkTicket(parentId, it)
			}
			BaseResult.success(Any())
		} catch (ex: Exception) {
			BaseResult.failure(ex)
		}
	}

	override suspend fun fetchSubTickets(ticketId: String, keyword: String): Flow<List<TicketListInfoWithSubTickets>> {

		val orderFilter = settingManager.orderTicket
		val sortFilter = settingManager.sortTicket

		val query = StringBuilder("SELECT * FROM ticket_sub_ticket_view a ")
		val args = mutableListOf<Any?>()
		// The join keeps rows where a typed value, subject, assignee, author or sequential id
		// contains the keyword, ignoring case. Each of the five placeholders is bound to the
		// keyword.
		if (keyword.isNotEmpty()) {
			query.append(
				"INNER JOIN typed_values b ON (b.ticket_uuid = a.uuid " + " and " +
						" (b.value like '%' || ? || '%' COLLATE NOCASE " + " or " +
						" (a.subject like '%' || ? || '%' COLLATE NOCASE " + " or " +
						" a.assignee_name like '%' || ? || '%' COLLATE NOCASE " + " or " +
						" a.author_name like '%' || ? || '%' COLLATE NOCASE " + " or " +
						" a.sequential_id like '%' || ? || '%' COLLATE NOCASE)" + "))"
			)
			args.addAll(listOf(keyword, keyword, keyword, keyword, keyword))
		}
		// The parent id is bound last because its placeholder follows the join's five, e.g. [kw,
		// kw, kw, kw, kw, ticketId].
		args.add(ticketId)
		// Grouping on every view column collapses the duplicate rows that appear when several
		// typed values of one ticket match.
		query.append(" WHERE parent_id = ? ")

			.append(" GROUP by a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, " +
					"a.subject, a.ticket_layout_name, a.parent_ticket_editable, a.parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, a.assigned_to_user_id, a.assignee_name, " +
					"a.author_user_id, a.author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options, a.sub_tickets ")
			.append(" ORDER BY $orderFilter $sortFilter")

		println(":::::::::::::::: query sub-tickets $query")
		// Unlike potentialSubTickets, query errors are not caught here.
		return daoSubTicket.fetch(SimpleSQLiteQuery(query.toString(), args.toTypedArray())).flowOn(Dispatchers.IO)
	}


	override suspend fun potentialSubTickets(customerId: String, projectId: String, ticketId: String, keyword: String): Flow<List<TicketListInfoWithSubTickets>> = try {
		val userType = UserType.get(settingManager.userType)
		val userId = settingManager.userIdentity
		val project = daoSubTicket.fetchProject(customerId, projectId)
		val editableMode = project.permission.issue_edit_mode

		// Only normal users in a project whose edit mode is above zero get candidates. All others
		// get one empty list.
		val permitted = userType == UserType.NormalUser && (editableMode > 0)
		if (permitted) {

			val query = StringBuilder("select * from ticket_sub_ticket_view a ")
			val args = mutableListOf<Any?>()

			if (keyword.isNotEmpty()) {
				query.append(
					"INNER JOIN typed_values b ON (b.ticket_uuid = a.uuid " + " and " +
					" (b.value like '%' || ? || '%' COLLATE NOCASE " + " or " +
					" (a.subject like '%' || ? || '%' COLLATE NOCASE " + " or " +
					" a.assignee_name like '%' || ? || '%' COLLATE NOCASE " + " or " +
					" a.author_name like '%' || ? || '%' COLLATE NOCASE " + " or " +
					" a.sequential_id like '%' || ? || '%' COLLATE NOCASE)" + "))")
				args.addAll(listOf(keyword, keyword, keyword, keyword, keyword))
			}
			args.addAll(listOf(customerId, projectId, ticketId))

			// A candidate must share the customer and project, have a null or empty parent, have
			// sub_tickets equal to zero, and not be the ticket itself.
			query.append(" WHERE a.customer_id=? " + " and " + " a.project_id=?")
				.append(" and " + " IFNULL(a.parent_id, '') == ''")
				.append(" and " + " a.sub_tickets == 0")
				.append(" and " + " a.uuid != ?")

			// Mode 4 keeps only tickets authored by or assigned to the user. A null author
			// matches, because ifnull substitutes the user id.
			if (editableMode == 4) {
				query.append(" and " + " (ifnull(author_user_id, ?) = ? or assigned_to_user_id = ?)")
				args.addAll(listOf(userId, userId, userId))
			}

			// parent_ticket_editable must contain the project's role id as a substring.
			query.append(" and " + " a.parent_ticket_editable like '%' || ? || '%'")
			args.add("${project.permission.role_id}")

			query.append(" GROUP by a.server_id, a.customer_id, a.project_id, a.component_id, a.ticket_type_id, a.uuid, a.parent_id, " +
						"a.subject, a.ticket_layout_name, a.parent_ticket_editable, a.parent_ticket_visible, a.plan_x, a.plan_y, a.plan_z, a.lat, a.lng, a.status_id, a.priority_id, a.progress, a.ticket_has_changed, a.assigned_to_user_id, a.assignee_name, " +
						"a.author_user_id, a.author_name, a.sequential_id, a.has_access, a.updated_date, a.created_date, a.updated_by_user_id, a.due_date, a.extension_date, a.ifc_entity_uuid, a.meta_options, a.sub_tickets ")
				.append(" ORDER BY ${settingManager.orderTicket} ${settingManager.sortTicket}")

			println(":::::::::: potential sub-tickets --- $query")
			// A failed query emits one empty list. Errors before this point, for example from
			// fetchProject, are caught below and also give an empty list.
			daoSubTicket.fetchQuery(SimpleSQLiteQuery(query.toString(), args.toTypedArray())).flowOn(Dispatchers.IO).catch { emit(listOf<TicketListInfoWithSubTickets>()) }
		} else
			flowOf(listOf())
	} catch (ex: Exception) {
		flowOf(listOf())
	}
}
