/*
 * Sends ticket "seen" marks and read-confirmation lookups to the tickets API, using a local
 * seen-ticket table as a retry queue. fetchTicketHasSeen handles an opened ticket: it calls
 * ticketMarkAsSeen when the current user is the ticket's user assignee, and ticketReadConfirmation
 * when the current user is its author. ticketMarkAsSeen folds any stored, unsent marks for the
 * project into one request. It clears them on success and stores the current mark on failure, so
 * the next call resends it. Each request shows progress under a per-method tag, and the returned
 * Response wraps a LiveData that these methods never post to.
 */
package com.core.repository.remote.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.core.api.ApiTickets
import com.core.base.BaseObserver
import com.core.base.BaseRepository
import com.core.dto.TicketReadConfirmation
import com.core.dto.embedded.InvolveType
import com.core.dto.relation.TicketDetails
import com.core.dto.requestModel.BaseAttribute
import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.requestModel.MarkUUIDS
import com.core.dto.requestModel.TicketMarked
import com.core.dto.tables.TicketSeen
import com.core.repository.local.LocalRepositoryTicket
import com.core.repository.local.LocalRepositoryTicketSeen
import com.core.repository.remote.RepositoryTickets
import com.core.utils.Utils
import com.lorsarix.ui.SettingManager

import java.util.Date

class RepositoryTicketsImpl(val apiTickets: ApiTickets, val settingManager: SettingManager, val localTicket: LocalRepositoryTicket,
                                     val localTicketSeen: LocalRepositoryTicketSeen) : RepositoryTickets() {
    /**
     * ticketsUUID param: is a tickets which user open and observer have.
     */
    override fun ticketMarkAsSeen(customerId: String, projectId: String, ticketsUUID: String?, lastUpdate: Date?, onSuccess: (() -> Unit)?): Response<Any> {
        val liveData = MutableLiveData<Any>()
        val tag = "${RepositoryTicketsImpl::class.java.simpleName}_ticketMarkAsSeen"
        showingProgress(tag)

        localTicketSeen.fetchByProjectIdRx(projectId, { ticketsSeen ->
            val now = Utils.getGMTDate()
            // Falls back to epoch 0 when lastUpdate is null, but this value is only used below
            // when lastUpdate is set.
            val lastUpdate2 = Date(lastUpdate?.time ?: 0)

            val markedUUIDList = mutableListOf<MarkUUIDS>()
            var insertTicket: MarkUUIDS? = null
            // The opened ticket is included only when both its UUID and its last update are known.
            if (ticketsUUID != null && lastUpdate != null) {
                insertTicket = MarkUUIDS(ticketsUUID, Utils.optFormatDate(lastUpdate2), Utils.optFormatDate(now))
                markedUUIDList.add(insertTicket)
            }

            // Stored seen tickets are sent too, skipping the one already added above
            ticketsSeen.forEach { ticketSeen ->
                if (insertTicket == null || insertTicket.uuid != ticketSeen.ticketUUID) {
                    markedUUIDList.add(MarkUUIDS(ticketSeen.ticketUUID, Utils.optFormatDate(ticketSeen.lastUpdate), Utils.optFormatDate(ticketSeen.time)))
                }
            }

            // With no ticket passed in and nothing stored, no request is sent and the progress
            // shown above is hidden straight away.
            if (markedUUIDList.isNotEmpty()) {
                val request = BaseObjectRequest(BaseAttribute(TicketMarked(markedUUIDList)))
                addExecutorThreads(apiTickets.ticketMarkAsSeen(customerId, projectId, request), {
                    hideProgress(tag)
                    // Every stored mark for the project was just sent, so the table is emptied for
                    // that project and the next call starts from an empty queue.
                    localTicketSeen.removeByProjectId(projectId)
                    onSuccess?.invoke()
                }, { throwable ->
                    if (ticketsUUID != null && lastUpdate != null) {
                        // Only the current mark is queued here; earlier stored marks stay in the
                        // table because they were not removed, so the next call resends all of
                        // them together.
                        localTicketSeen.insert(TicketSeen(time = now, lastUpdate = lastUpdate2, ticketUUID = ticketsUUID, customerId = customerId, projectId = projectId))
                    }
                    handleError(tag, throwable)
                })
            } else {
                hideProgress(tag)
            }
        })

        return BaseRepository.Response(liveData, BaseObserver.networkStatus)
    }

    fun ticketReadConfirmation(customerId: String, projectId: String, ticketId: String, ticketUUID: String, onSuccess: (TicketReadConfirmation?) -> Unit): BaseRepository.Response<TicketReadConfirmation> {
        val liveData = MutableLiveData<TicketReadConfirmation>()
        val tag = "${RepositoryTicketsImpl::class.java.simpleName}_ticketReadConfirmation"
        showingProgress(tag)

        val observer = apiTickets.ticketReadConfirmation(customerId, projectId, ticketUUID)
        addExecutorThreads(observer, { response ->
            hideProgress(tag)
            // Any payload other than a TicketReadConfirmation, including null, reaches the caller
            // as null, and so does a failed request.
            if (response.data is TicketReadConfirmation) {
                onSuccess(response.data)
            } else {
                onSuccess(null)
            }
        }, { throwable ->
            handleError(tag, throwable)
            onSuccess(null)
        })
        return BaseRepository.Response(liveData, BaseObserver.networkStatus)
    }

    override fun fetchTicketHasSeen(ticketDetails: TicketDetails): LiveData<Pair<Boolean, Boolean>> {
        val liveData = MutableLiveData<Pair<Boolean, Boolean>>()
        ticketDetails.ticketSeen = true
        val ticket = ticketDetails.ticket
        // Only a user assignee counts; any other assignee type gives an empty id, which skips both
        // lookups below.
        val assigneeId = if (ticket.assigneeType == InvolveType.USER) {
            ticket.assignedUserId ?: ""
        } else ""
        val reporterId = ticketDetails.ticket.authorId ?: ""
        // Example: with assignee u1, reporter u2 and current user u2, the read confirmation is
        // requested and (true, isRead) is posted. If assignee and reporter are both u1, (false,
        // false) is posted at once.
        if (assigneeId.isNotEmpty() && reporterId.isNotEmpty() && assigneeId != reporterId) {
            val userIdentity = settingManager.userIdentity
            // The assignee's seen mark is sent only when the read-confirmation setting is on, and
            // its outcome does not change the posted pair.
            if (userIdentity == assigneeId && settingManager.readConfirmation) {
                ticketMarkAsSeen(ticket.customerId, ticket.projectId, ticket.uuid, ticket.updatedDate)
            }
            if (userIdentity == reporterId) {
                ticketReadConfirmation(ticket.customerId, ticket.projectId, ticket.serverId, ticket.uuid) { ticketReadConfirmation ->
                    liveData.postValue(Pair(true, ticketReadConfirmation?.isRead ?: false))
                }
            } else liveData.postValue(Pair(false, false))
        } else {
            // The first value is true only when the current user is the reporter and the
            // confirmation was looked up.
            liveData.postValue(Pair(false, false))
        }
        return liveData
    }
}
