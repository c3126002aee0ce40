package com.allaNor.ui.ticketDetails.useCases

import com.core.base.BaseResult
import com.core.db.DaoTicket
import com.core.dto.StaticFieldType
import com.core.dto.dbViews.ViewTicketSubscribers
import com.lorsarix.ui.dialog.dto.Selectable
import com.allaNor.filters.useCases.UseCaseProjectContents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class UseCaseTicketUsersImpl(
    private val daoTicket: DaoTicket,
    private val projectContents: UseCaseProjectContents
) : UseCaseTicketUsers {

    /**
     * Delegates unchanged to projectContents; filtering, self and creator inclusion happen there.
     */
    override fun projectMember(
        customerId: String,
        projectId: String,
        filter: String,
        addSelf: Boolean,
        includeCreator: Boolean
    ): Flow<BaseResult<List<Selectable>>> {
        return projectContents.projectMember(customerId, projectId, filter, addSelf, includeCreator)
    }

    /**
     * Runs on the IO dispatcher and never throws; DAO errors come back as Result.failure.
     */
    override suspend fun setAssignee(uuid: String, userId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Return Result.success or Result.failure depending on the success of this acction
            try {
                // The assignee is written before the input marker so observers of that marker see
                // the new value.
                daoTicket.updateTempAssignee(uuid, userId)
                // To notify the UI layer any changes happened
                daoTicket.updateTempInput(uuid, StaticFieldType.Assigned.value)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Stores the subscribers list for the ticket, then marks the Subscribers field as changed.
     */
    override suspend fun setReceiver(
        uuid: String,
        subscribers: List<ViewTicketSubscribers>
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Return Result.success or Result.failure depending on the success of this acction
            try {
                daoTicket.updateTempReceiver(uuid, subscribers)
                // To notify the UI layer any changes happened
                daoTicket.updateTempInput(uuid, StaticFieldType.Subscribers.value)
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
