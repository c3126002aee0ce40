/*
 * Lists the three schedule view modes with their keys and labels, and keeps the current mode in a
 * shared companion field that defaults to DAY.
 */
package com.allaNor.schedule.dto.settings

import androidx.annotation.Keep
import com.lorsarix.R

@Keep
enum class ViewModeSchedule constructor(val value: String, val resource: Int) {
	DAY("day", R.string.schedule_view_mode_day),
	WEEK("week", R.string.schedule_view_mode_week),
	MONTH("month", R.string.schedule_view_mode_month);

	companion object {
		var viewModeSchedule = DAY

		/**
		 * Unknown or null keys fall back to DAY, so "year" returns DAY.
		 */
		operator fun get(value: String?): ViewModeSchedule {
			for (scheduleViewMode in ViewModeSchedule.values()) {
				if (scheduleViewMode.value == value) {
					return scheduleViewMode
				}
			}
			return DAY
		}

		val viewModes get() = listOf<ScheduleSettings>(
			ScheduleSettings.ViewMode(DAY),
			ScheduleSettings.ViewMode(WEEK),
			ScheduleSettings.ViewMode(MONTH)
		)
	}
}
