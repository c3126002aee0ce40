/*
 * Carries the ticket uuid and an optional formId when the project has no ticket layout, shown
 * under a warning title with isCustomException set.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class TicketLayoutException(
    val uuid: String = "",
    val formId: String? = null,
) : BaseException(
    unlocalizedMessage = R.string.no_ticket_ayout_in_project,
    isCustomException = true,
    titleRes = R.string.warning
)
