/*
 * Holds the editing state of a recurring reminder: load status, enabled flag, selected tab, note
 * and a single schedule. The secondary constructor builds it from a stored RecurringReminders,
 * setting the status to NoStatus and taking the schedule for that record's tab. recurringReminder
 * turns it back into a new RecurringReminders. Only the selected tab's schedule and note are kept,
 * so reads for any other tab return defaults.
 */
package com.lorsarix.ui.recurringReminder.dto

import androidx.annotation.Keep

import com.core.dto.tables.RawSchedule
import com.core.dto.tables.RecurringReminders
import com.core.dto.tables.ScheduleParams
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus
import com.lorsarix.ui.recurringReminder.dto.enums.RecurringTab

@Keep
data class RecurringUIState(
    val state: BaseStatus = LoadingStatus(0),
    val enabled: Boolean = false,
    val tab: RecurringTab = RecurringTab.Daily,
    val note: String = "",
    val scheduleParams: ScheduleParams = ScheduleParams(),
) {
    /**
     * A null note becomes "", and a missing schedule for the record's tab becomes a default
     * ScheduleParams.
     */
    constructor(value: RecurringReminders) : this(
        state = NoStatus,
        enabled = value.hasData(),
        tab = value.tab(),
        note = value.notes ?: "",
        scheduleParams = value.rawSchedule.get(value.tab()) ?: ScheduleParams()
    )

    /**
     * Example: with tab Weekly and note "x", note(Weekly) gives "x" while note(Daily) gives "".
     */
    fun note(tab: RecurringTab): String = note.takeIf { this.tab == tab } ?: ""

    /**
     * Builds an active reminder with id 0L and an empty second argument. Only the selected tab's
     * schedule is filled in, through rawSchedule.
     */
    fun recurringReminder(customerId: String, projectId: String, ticketId: String) = RecurringReminders(
        0L,
        "",
        notes = note,
        rawSchedule = rawSchedule(),
        isActive = true,
        customerId = customerId,
        projectId = projectId,
        ticketId = ticketId,
    )

    // Only the schedule of the selected tab is set; the others stay null.
    private fun rawSchedule(): RawSchedule {
        return RawSchedule(
            if (tab == RecurringTab.Daily) scheduleParams else null,
            if (tab == RecurringTab.Weekly) scheduleParams else null,
            if (tab == RecurringTab.Monthly) scheduleParams else null,
            if (tab == RecurringTab.Yearly) scheduleParams else null
        )
    }

    /**
     * Same rule as note: any tab other than the selected one reads as a fresh default
     * ScheduleParams.
     */
    operator fun get(tab: RecurringTab): ScheduleParams {
        return scheduleParams.takeIf { this.tab == tab } ?: ScheduleParams()
    }
}
