/*
 * Sends the comment to the ticket API, stamped with the current time. If sending throws, the
 * comment is stored locally and the exception is rethrown, so the Result is a failure.
 */
package com.allaNor.ui.ticketDetails.useCases

import com.core.dto.requestModel.TicketComment
import com.core.dto.requestModel.toBaseRequest
import com.core.dto.tables.Comment
import com.core.utils.extension.toStringZ
import java.util.Date

class CreateComment(private val comment:Comment,private val impl:UseCaseTicketDetailsImpl) {
    suspend operator fun invoke()= runCatching {
        try {
            TicketComment(
                comment = comment.comment,
                created_on = Date().toStringZ()
            ).toBaseRequest().also {
                with(comment){
                    impl.apiTickets.createComment(
                        customerId = customerId,
                        projectId =  projectId,
                        uuid = ticket_uuid,
                        request =    it)
                }
            }
        }catch (e:Exception){
            // Only this failure path writes the comment to the local DAO; a successful send stores
            // nothing here.
            impl.daoComments.insertOrUpdate(comment)
            throw e
        }
        Unit
    }
}
