/*
 * Receives note text changes and picker requests tagged with the active recurrence tab.
 */
package com.lorsarix.ui.recurringReminder.dto

import com.lorsarix.ui.recurringReminder.dto.enums.RecurringTab

interface RecurringReminderListener {
    fun noteUpdated(value: String)

    fun navigation(
        tab: RecurringTab,
        value: NavigationRecurringReminder
    )
}
