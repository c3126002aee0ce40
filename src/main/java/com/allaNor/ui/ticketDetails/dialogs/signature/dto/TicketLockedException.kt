/*
 * Dialog-shown error for a locked ticket, carrying canUnLock and a message resource that defaults
 * to the short text.
 */
package com.allaNor.ui.ticketDetails.dialogs.signature.dto

import androidx.annotation.Keep
import com.core.utils.exception.BaseException
import com.lorsarix.R

@Keep
class TicketLockedException(val canUnLock: Boolean, val content: Int = R.string.locked_ticket_failed_message_short) : BaseException(
    content = content,
    showDialog = true,
    title = R.string.dialog_locked_ticket_title
)
