/*
 * Declares a call that marks a ticket as seen and returns a Response; its ticket id, seen date and
 * onStop callback are optional. Also declares a LiveData of two Boolean flags built from ticket
 * details.
 */
package com.core.repository.remote

import androidx.lifecycle.LiveData
import com.core.base.BaseRepository
import com.core.dto.relation.TicketDetails
import java.util.Date

abstract class RepositoryTickets : BaseRepository() {

    abstract fun ticketMarkAsSeen(
        key: String,
        identity: String,
        ticketId: String? = null,
        seenDate: Date? = null,
        onStop: (() -> Unit)? = null
    ): Response<Any>

    abstract fun fetchTicketHasSeen(ticketDetails: TicketDetails): LiveData<Pair<Boolean, Boolean>>
}
