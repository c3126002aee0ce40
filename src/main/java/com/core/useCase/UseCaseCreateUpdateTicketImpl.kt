/*
 * Pushes one locally stored ticket to the server and saves the server's copy back into the local
 * database. The uuid overload loads the ticket, its layout and its project permission, then hands
 * them to the full overload. The full overload builds the request, calls create or update, then
 * stores the response. Both overloads report errors as a Result rather than throwing.
 */
package com.core.useCase

import android.content.res.Resources
import com.core.api.ApiTickets
import com.core.db.DaoReportTicket
import com.core.db.DaoTicket
import com.core.dto.embedded.ProjectPermission
import com.core.dto.relation.TicketData
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.tables.TicketLayout
import com.core.dto.tables.Tickets
import com.core.utils.exception.TicketSaveException
import com.core.utils.exception.getFailingFields
import com.core.utils.exception.getMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class UseCaseCreateUpdateTicketImpl(
    private val daoTicket: DaoTicket,
    private val apiTicket: ApiTickets,
    private val daoReportTicket: DaoReportTicket
) : UseCaseCreateUpdateTicket {

    /**
     * Runs in the given scope's context. Any exception, including the NotFoundException for an
     * unknown uuid, ends up as Result.failure instead of propagating.
     */
    override suspend fun invoke(scope: CoroutineScope, uuid: String): Result<Unit> = withContext(scope.coroutineContext) {
        runCatching {
            val ticketData = daoTicket.ticketData(uuid) ?: throw Resources.NotFoundException("no ticket with $uuid")
            // tickets that are not syncable are skipped without error
            if (ticketData.syncable()) {
                // The layout may be null and is passed on as is, since the full overload takes a
                // nullable layout.
                val layout = daoTicket.fetchTicketLayout(ticketData.customerId, ticketData.formId)
                // If no permission is stored, the !! below throws a NullPointerException, which
                // runCatching turns into a failure.
                val permission = daoTicket.permission(ticketData.customerId, ticketData.projectId)
                // getOrThrow rethrows the inner failure, so the outer runCatching returns that
                // same exception; for example, a 422 still arrives as TicketSaveException.
                invoke(scope, ticketData, layout, permission!!).getOrThrow()
            }
        }
    }

    override suspend fun invoke(
        scope: CoroutineScope,
        data: TicketData,
        layout: TicketLayout?,
        permission: ProjectPermission
    ): Result<Unit> {
        return withContext(scope.coroutineContext) {
            runCatching {
                try {
                    val userType = daoTicket.userType(data.customerId)
                    val userId = daoTicket.userIdentity(data.customerId)
                    // The JSON body combines the ticket data with the customer's user type and
                    // identity, the project permission and the optional layout.
                    val params = data.toJson(userType, userId, permission, layout)
                    val request = params.toBaseRequest()

                    // isCreateMode picks the endpoint: create only needs customer and project,
                    // while update also addresses the ticket by its uuid.
                    val apiResult =
                        if (data.isCreateMode)
                            apiTicket.create(data.customerId, data.projectId, request)
                        else // is update
                            apiTicket.update(data.customerId, data.projectId, data.uuid, request)
                    Timber.d("================== apiResult ticket is created ${data.isCreateMode} == ${data.ticket.uuid}")
                    // save after sync
                    val saveTicket = (apiResult.data as Tickets).apply {
                        // The customerId is taken from the local data and overwrites whatever the
                        // response carried.
                        customerId = data.customerId
                        hasAccess = true
                        syncable = true
                        hasChanged = false
                    }

                    // On create, report-ticket records for this uuid get the server id returned by
                    // the API, before the ticket itself is saved.
                    if (data.isCreateMode) {
                        daoReportTicket.updateTicketId(saveTicket.uuid, saveTicket.serverId)
                    }
                    daoTicket.insertOrUpdate(saveTicket, true)
                    // Unit makes the result of runCatching a Result<Unit>.
                    Unit
                } catch (e: HttpException) {
                    // Only 422 is translated, into a TicketSaveException carrying the failing
                    // fields read from the error. 403, 404 and every other code rethrow the same
                    // HttpException.
                    when (e.code()) {
                        403 -> throw e
                        404 -> throw e
                        422 -> throw TicketSaveException(e.getFailingFields()).also {
                            Timber.d("TicketSaveException: original ${e.getMessage()}")
                            Timber.d("TicketSaveException: ${it.msg}")
                        }
                        else -> {
                            throw e
                        }
                    }

                }
            }
        }
    }
}
