/*
 * Passes member lookups on to UseCaseProjectContents and runs DaoTicket calls on Dispatchers.IO.
 * Each write stores a value for a ticket uuid and then records which static field changed.
 * Exceptions from those calls come back as Result.failure instead of being thrown.
 */
package com.allaNor.ui.ticketDetails.dialogs.ticketUsers.useCases

import com.core.db.DaoTicket
import com.core.dto.dbViews.ViewTicketSubscribers
import com.core.dto.embedded.InvolveType
import com.core.dto.embedded.StaticFieldType
import com.allaNor.core.Selectable
import com.allaNor.filters.useCases.UseCaseProjectContents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UseCaseTicketUsersImpl(private val daoTicket: DaoTicket,
    private val projectContents: UseCaseProjectContents) : UseCaseTicketUsers {

    /**
     * Delegates directly: the parameters and the Result pass through unchanged, with no dispatcher
     * switch here.
     */
    override suspend fun projectMember(
        customerId: String,
        projectId: String,
        searchText: String,
        isMyAccount: Boolean,
        isDeleted: Boolean
    ): Result<List<Selectable>> =
        projectContents.projectMember(customerId, projectId, searchText, isMyAccount, isDeleted)

    override suspend fun setAssignee(uuid: String,userId: String, type: InvolveType) : Result<Unit> = withContext(Dispatchers.IO){
        return@withContext try {
            daoTicket.updateTempAssignee(uuid, userId, type)
            // Runs only if updateTempAssignee returned. If this call throws, the assignee is
            // already written but the caller still gets a failure.
            daoTicket.updateTempInput(uuid, StaticFieldType.Assigned.value)
            Result.success(Unit)
        } catch (error : Exception){
            Result.failure(error)
        }
    }

    override suspend fun setReceiver(uuid: String,subscribers: List<ViewTicketSubscribers>) : Result<Unit> = withContext(Dispatchers.IO) {
        return@withContext try {
            daoTicket.updateTempReceiver(uuid, subscribers)
            // Marks Subscribers as the changed field. An empty list is not rejected here and still
            // reaches updateTempReceiver.
            daoTicket.updateTempInput(uuid, StaticFieldType.Subscribers.value)
            Result.success(Unit)
        } catch (error : Exception){
            Result.failure(error)
        }
    }

    override suspend fun isMe(customerId: String, uuid: String): Result<ViewTicketSubscribers> = withContext(Dispatchers.IO) {
        return@withContext try {
            val currentUser = daoTicket.currentUser(customerId)
            // Pairs the given ticket uuid with the user that currentUser returns for customerId.
            // Any Throwable, not only an Exception, becomes a failure.
            Result.success(ViewTicketSubscribers(uuid, currentUser))
        } catch (error : Throwable){
            Result.failure(error)
        }
    }
}
