/*
 * Callback that receives the OptionsSchedule that was selected.
 */
package com.allaNor.schedule.dto.settings

interface ScheduleOptionsPresenter {
	fun onOptionSelected(option: OptionsSchedule)
}
