/*
 * Dialog-shown error that a ticket update is available, carrying a TicketValidation that defaults
 * to a default-constructed instance.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep
import com.core.dto.TicketValidation
import com.core.utils.exception.BaseException
import com.lorsarix.R

@Keep
class TicketUpdatedException(
    val validation: TicketValidation = TicketValidation()
) : BaseException(
    content = R.string.ticket_update_available_message,
    showDialog = true,
    title = R.string.ticket_update_available_title
)
