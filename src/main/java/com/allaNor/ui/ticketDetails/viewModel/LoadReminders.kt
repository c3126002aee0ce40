/*
 * Streams reminders found by the view model's customerId and this serverId into
 * _details.recurringReminders.
 */
package com.allaNor.ui.ticketDetails.viewModel

import kotlinx.coroutines.flow.update

internal suspend fun TicketDetailsViewModelImpl.loadReminders(serverId: String) =
    assets.reminder(customerId, serverId).collect { reminders ->
        _details.update { state -> state.copy(recurringReminders = reminders) }
    }
