/*
 * Signals a ticket sync push problem through the error_sync_ticket_issue string and default
 * BaseException arguments.
 */
package com.core.utils.exception

import androidx.annotation.Keep

import com.lorsarix.R

@Keep
class PushDataSyncException : BaseException(
    unlocalizedMessage = R.string.error_sync_ticket_issue,
)
