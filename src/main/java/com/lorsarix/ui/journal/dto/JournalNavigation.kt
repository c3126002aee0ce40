/*
 * Navigation events the journal screen emits; currently only opening a ticket.
 */
package com.lorsarix.ui.journal.dto

import androidx.annotation.Keep

sealed interface JournalNavigation {
    @Keep
    data class JournalTicket(val customerId: String, val uuid: String) : JournalNavigation
}
