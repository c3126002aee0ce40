/*
 * Parent ticket deletion message, with isCustomException set and the other BaseException arguments
 * at their defaults.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class ParentTicketDeleteException : BaseException(
    unlocalizedMessage = R.string.delete_parent_ticket_dialog_message,
    isCustomException = true,
)
